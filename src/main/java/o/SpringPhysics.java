/*
 * Computes the position and velocity of a damped spring moving toward finalPosition. The
 * closed-form solution is chosen by the damping ratio: overdamped above 1, critically damped at
 * exactly 1, underdamped below 1. The stiffness and damping setters clear the solved flag, and
 * computeState recomputes the derived roots or damped frequency before use. One result object is
 * reused and overwritten by every computeState call.
 */
package o;

public final class SpringPhysics {
    private double dampedFrequency;
    double dampingRatio = 0.5d;
    /**
     * Double.MAX_VALUE marks an unset final position, and solve throws until one is given.
     */
    double finalPosition = Double.MAX_VALUE;
    private double gammaMinus;
    private double gammaPlus;
    /**
     * Natural frequency is the square root of stiffness, so the default stiffness is 1500.
     */
    private double naturalFrequency = Math.sqrt(1500.0d);
    /**
     * Callers must copy the values out before the next computeState call overwrites them.
     */
    private final SpringMotion.MotionState result = new SpringMotion.MotionState();
    private boolean solved = false;
    double startPosition;
    double startVelocity;

    public SpringPhysics() {
    }

    public SpringPhysics(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public final SpringPhysics setStiffness(float stiffness) {
        // Zero or negative stiffness is rejected, since its square root would give no positive
        // frequency.
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.naturalFrequency = Math.sqrt(stiffness);
        this.solved = false;
        return this;
    }

    // Sets the damping ratio; a ratio of exactly 1 is critical damping.
    public final SpringPhysics setDampingRatio(float ratio) {
        this.dampingRatio = ratio;
        this.solved = false;
        return this;
    }

    private void solve() {
        if (!this.solved) {
            if (this.finalPosition != Double.MAX_VALUE) {
                double zeta = this.dampingRatio;
                if (zeta > 1.0d) {
                    double omega = this.naturalFrequency;
                    // These are the overdamped roots: for zeta 2 and omega 10, gammaPlus = -20 +
                    // 10·sqrt(3) ≈ -2.68 and gammaMinus ≈ -37.32.
                    this.gammaPlus = (-zeta * omega) + (Math.sqrt((zeta * zeta) - 1.0d) * omega);
                    zeta = this.dampingRatio;
                    double omega2 = this.naturalFrequency;
                    this.gammaMinus = (-zeta * omega2) - (omega2 * Math.sqrt((zeta * zeta) - 1.0d));
                } else if (zeta >= 0.0d && zeta < 1.0d) {
                    // This is the underdamped case: for zeta 0.5 and omega 10, dampedFrequency =
                    // 10·sqrt(0.75) ≈ 8.66. Critical damping needs no extra value.
                    this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0d - (zeta * zeta));
                }
                this.solved = true;
                return;
            }
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
    }

    final SpringMotion.MotionState computeState(double x, double v, long elapsedMillis) {
        double displacement;
        solve();
        // Time is converted to seconds, and x becomes the offset from finalPosition, so each
        // formula decays toward 0.
        double t = elapsedMillis / 1000.0d;
        x -= this.finalPosition;
        double zeta = this.dampingRatio;
        double newVelocity;
        if (zeta > 1.0d) {
            double minus = this.gammaMinus;
            double plus = this.gammaPlus;
            // v is reused as the gammaPlus coefficient, and x then becomes the gammaMinus
            // coefficient, both taken from the start offset and velocity.
            v = ((minus * x) - v) / (minus - plus);
            x -= v;
            displacement = (Math.pow(2.718281828459045d, this.gammaMinus * t) * x) + (v * Math.pow(2.718281828459045d, this.gammaPlus * t));
            newVelocity = (Math.pow(2.718281828459045d, this.gammaMinus * t) * (minus * x)) + (Math.pow(2.718281828459045d, plus * t) * (plus * v));
        } else if (zeta == 1.0d) {
            // v becomes the linear coefficient B and x becomes A + B·t, giving a displacement of
            // (A + B·t)·e^(-omega·t).
            v += this.naturalFrequency * x;
            x += t * v;
            displacement = x * Math.pow(2.718281828459045d, (-this.naturalFrequency) * t);
            newVelocity = (v * Math.pow(2.718281828459045d, (-this.naturalFrequency) * t)) + ((x * Math.pow(2.718281828459045d, (-this.naturalFrequency) * t)) * (-this.naturalFrequency));
        } else {
            // zeta is reused for the sine coefficient (zeta·omega·x + v) / dampedFrequency, and x
            // serves as the cosine coefficient.
            zeta = (1.0d / this.dampedFrequency) * ((this.dampingRatio * this.naturalFrequency) * x + v);
            displacement = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * t) * ((Math.cos(this.dampedFrequency * t) * x) + (Math.sin(this.dampedFrequency * t) * zeta));
            newVelocity = (((-this.naturalFrequency) * displacement) * this.dampingRatio) + ((((-this.dampedFrequency) * x) * Math.sin(this.dampedFrequency * t)) + ((zeta * this.dampedFrequency) * Math.cos(this.dampedFrequency * t))) * Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * t);
        }
        // The displacement is added back to finalPosition, and both values are narrowed to float.
        this.result.value = (float) (this.finalPosition + displacement);
        this.result.velocity = (float) newVelocity;
        return this.result;
    }
}
