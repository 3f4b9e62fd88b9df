/*
 * Finds the last value an int progression from first toward last actually reaches for a given
 * nonzero step.
 */
package o;

public final class ProgressionUtils {
    public static final int lastValue(int first, int last, int step) {
        if (step > 0) {
            if (first < last) {
                // Example: first 1, last 10, step 4 gives 10 minus 1, which is 9, matching 1, 5,
                // 9.
                return last - moduloDifference(last, first, step);
            }
        } else if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (first > last) {
            // Example: first 10, last 1, step -4 gives 1 plus 1, which is 2, matching 10, 6, 2.
            return last + moduloDifference(first, last, -step);
        }
        // An empty progression, or one with first equal to last, returns last unchanged.
        return last;
    }

    /**
     * Returns (a - b) mod m in [0, m), reducing each operand first so the subtraction cannot
     * overflow.
     */
    private static final int moduloDifference(int a, int b, int mod) {
        int ak = a % mod;
        if (ak < 0) {
            ak += mod;
        }
        int bk = b % mod;
        if (bk < 0) {
            bk += mod;
        }
        int diff = (ak - bk) % mod;
        if (diff < 0) {
            return diff + mod;
        }
        return diff;
    }
}
