/*
 * Maintains a goal row for an equation solver as a list of EquationVariables, each with a
 * nine-slot strengthVector compared from index 8 downward. addErrorVariable seeds a unit strength
 * and adds the variable. updateFromRow substitutes a solved row, accumulating scaled strengths and
 * the constant and dropping variables whose strengths cancel. findPivotCandidate then chooses
 * among the remaining variables. All methods share one scratch SampleHolder, so calls must not
 * overlap.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

public final class LeastSquaresVelocityTracker extends EquationRow {

    /**
     * Scratch view re-pointed at whichever variable is being examined; its value only means
     * something inside the method that set it.
     */
    private LeastSquaresVelocityTracker.SampleHolder holder;

    private SolverCache measured;

    private int maxSize;

    /**
     * Members of the goal occupy indices 0 to sampleCount - 1, and slots beyond that are stale.
     */
    private EquationVariable[] samples;

    private int sampleCount;

    private EquationVariable[] sortedSamples;

    /**
     * compareTo expects a bare EquationVariable, not another holder, and returns the difference of
     * ids. The tracker back-reference lets updateFromRow remove the held variable.
     */
    final class SampleHolder implements Comparable {

        EquationVariable sample;
        private LeastSquaresVelocityTracker tracker;

        public SampleHolder(LeastSquaresVelocityTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final int compareTo(Object obj) {
            EquationVariable other = (EquationVariable) obj;
            return this.sample.id - other.id;
        }

        @Override
        public final String toString() {
            String str = "[ ";
            if (this.sample != null) {
                for (int i = 0; i < 9; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    float value = this.sample.strengthVector[i];
                    sb.append(value);
                    sb.append(" ");
                    str = sb.toString();
                }
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append("] ");
            sb2.append(this.sample);
            return sb2.toString();
        }
    }

    public LeastSquaresVelocityTracker(SolverCache cache) {
        super(cache);
        this.maxSize = 128;
        this.samples = new EquationVariable[this.maxSize];
        this.sortedSamples = new EquationVariable[this.maxSize];
        this.sampleCount = 0;
        this.holder = new LeastSquaresVelocityTracker.SampleHolder(this);
        this.measured = cache;
    }

    /**
     * Empties the goal by resetting the count only. Old entries stay in the array until they are
     * overwritten.
     */
    @Override
    public final void clear() {
        this.sampleCount = 0;
        this.constantValue = 0.0f;
    }

    /**
     * Returns the non-avoided variable with the smallest vector among those whose highest non-zero
     * strength is negative, or null if none qualifies. For example, tops of [8]=0,[7]=-1 and
     * [8]=0,[7]=-3 yield the second. On ties the earlier variable is kept. Every member id must be
     * a valid index into avoid.
     */
    @Override
    public final EquationVariable findPivotCandidate(boolean[] avoid) {
        int minIndex = -1;
        for (int i = 0; i < this.sampleCount; i++) {
            EquationVariable candidate = this.samples[i];
            int id = candidate.id;
            if (!avoid[id]) {
                this.holder.sample = candidate;
                if (minIndex == -1) {
                    // The first candidate qualifies when its highest non-zero strength is negative.
                    LeastSquaresVelocityTracker.SampleHolder sampleHolder = this.holder;
                    for (int k = 8; k >= 0; k--) {
                        float current = sampleHolder.sample.strengthVector[k];
                        if (current > 0.0f) {
                            break;
                        }
                        if (current < 0.0f) {
                            minIndex = i;
                            break;
                        }
                    }
                } else {
                    // Later candidates win when smaller, compared from the highest strength down.
                    LeastSquaresVelocityTracker.SampleHolder sampleHolder2 = this.holder;
                    EquationVariable currentMin = this.samples[minIndex];
                    for (int k2 = 8; k2 >= 0; k2--) {
                        float min = currentMin.strengthVector[k2];
                        float current2 = sampleHolder2.sample.strengthVector[k2];
                        if (current2 == min) {
                            continue;
                        } else if (current2 < min) {
                            minIndex = i;
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        if (minIndex == -1) {
            return null;
        }
        return this.samples[minIndex];
    }

    /**
     * Turns the vector into a unit vector at index strength, which must be 0 to 8. For example,
     * strength 3 gives 1.0 at index 3 and zeros elsewhere.
     */
    @Override
    public final void addErrorVariable(EquationVariable variable) {
        this.holder.sample = variable;
        Arrays.fill(this.holder.sample.strengthVector, 0.0f);
        variable.strengthVector[variable.strength] = 1.0f;
        insertSample(variable);
    }

    private void insertSample(EquationVariable variable) {
        // Doubles capacity when full: adding the 129th variable grows samples from 128 to 256
        // slots.
        if (this.sampleCount + 1 > this.samples.length) {
            this.samples = Arrays.copyOf(this.samples, this.samples.length << 1);
            this.sortedSamples = Arrays.copyOf(this.samples, this.samples.length << 1);
        }
        int count = this.sampleCount;
        this.sampleCount = count + 1;
        this.samples[count] = variable;
        if (this.sampleCount > 1 && this.samples[count].id > variable.id) {
            for (int i = 0; i < this.sampleCount; i++) {
                this.sortedSamples[i] = this.samples[i];
            }
            Arrays.sort(this.sortedSamples, 0, this.sampleCount, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    EquationVariable first = (EquationVariable) obj;
                    EquationVariable second = (EquationVariable) obj2;
                    return first.id - second.id;
                }
            });
            for (int i2 = 0; i2 < this.sampleCount; i2++) {
                this.samples[i2] = this.sortedSamples[i2];
            }
        }
        // Sets inGoal so that updateFromRow adds into this vector instead of overwriting it.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * Removes by identity and shifts later entries left to keep their order: removing b from [a,
     * b, c] leaves [a, c] with a count of 2. A variable that is not present is ignored.
     */
    private void removeSample(EquationVariable variable) {
        for (int i = 0; i < this.sampleCount; i++) {
            if (this.samples[i] == variable) {
                while (i < this.sampleCount - 1) {
                    int i2 = i + 1;
                    this.samples[i] = this.samples[i2];
                    i = i2;
                }
                this.sampleCount--;
                variable.inGoal = false;
                return;
            }
        }
    }

    // Substitutes the definition row into the strength vectors of its variables.
    @Override
    public final void updateFromRow(EquationRow definition, boolean flag) {
        // A definition row without a variable has nothing to substitute, so the goal is left
        // unchanged.
        EquationVariable definitionVariable = definition.variable;
        if (definitionVariable == null) {
            return;
        }
        EquationRow.Terms terms = definition.terms;
        int sampleCount = terms.size();
        for (int i = 0; i < sampleCount; i++) {
            EquationVariable rowVariable = terms.variableAt(i);
            float time = terms.coefficientAt(i);
            this.holder.sample = rowVariable;
            LeastSquaresVelocityTracker.SampleHolder sampleHolder = this.holder;
            // For a member, adds the definition strengths times this term's coefficient and snaps
            // magnitudes below 0.0001 to zero. For example, 1.0 plus 2.0 × -0.5 gives 0. If all
            // nine slots become zero, the variable leaves the goal.
            if (sampleHolder.sample.inGoal) {
                boolean allZero = true;
                for (int j2 = 0; j2 < 9; j2++) {
                    sampleHolder.sample.strengthVector[j2] = sampleHolder.sample.strengthVector[j2] + (definitionVariable.strengthVector[j2] * time);
                    if (Math.abs(sampleHolder.sample.strengthVector[j2]) < 0.0001F) {
                        sampleHolder.sample.strengthVector[j2] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    sampleHolder.tracker.removeSample(sampleHolder.sample);
                }
            } else {
                // For a non-member, overwrites the vector with the scaled definition strengths and
                // then inserts the variable, even when every slot is zero.
                for (int j = 0; j < 9; j++) {
                    float value = definitionVariable.strengthVector[j];
                    if (value != 0.0f) {
                        sampleHolder.sample.strengthVector[j] = value * time;
                        if (Math.abs(sampleHolder.sample.strengthVector[j]) < 0.0001F) {
                            sampleHolder.sample.strengthVector[j] = 0.0f;
                        }
                    } else {
                        sampleHolder.sample.strengthVector[j] = 0.0f;
                    }
                }
                insertSample(rowVariable);
            }
            // Runs once per term: a definition constant of 2 with coefficients 0.5 and -1 adds 1
            // and then -2, a net change of -1.
            this.constantValue += definition.constantValue * time;
        }
        // The definition's own variable is removed last, after its strengths have been spread over
        // the other variables.
        removeSample(definitionVariable);
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.sampleCount; i++) {
            EquationVariable variable = this.samples[i];
            this.holder.sample = variable;
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            LeastSquaresVelocityTracker.SampleHolder sampleHolder = this.holder;
            sb.append(sampleHolder);
            sb.append(" ");
            str = sb.toString();
        }
        return str;
    }
}
