/*
 * Returns one fixed, fully qualified class name string from a nested static holder, and updates a
 * static counter on each call.
 */
package o;

public final class ClassNames {

    public static final class Names {
        private static int nextSeed;
        private static int seed = 1;

        public static String className() {
            int i = 2 % 2;
            // With seed left at 1, next is 30, so nextSeed becomes 30 on every call.
            int next = seed + 29;
            nextSeed = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "sa.gov.selteza.myid.viewmodels.authViewModels.DisclaimerViewModel";
        }
    }
}
