/*
 * Supplies a fixed view-model class name as a string key through a static method, and advances two
 * static counters on each call.
 */
package o;

public final class FlowColumnScopeInstance {

    public static final class KeyProvider {
        private static int guardCounter;
        private static int guardState = 1;

        public static String provideKey() {
            int zero = 2 % 2;
            int next = guardCounter + 65;
            int state = next % 128;
            guardState = state;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            state += 85;
            guardCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // On a normal return the key is always this same fully qualified class name.
            return "sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel";
        }
    }
}
