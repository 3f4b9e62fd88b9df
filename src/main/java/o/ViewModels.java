/*
 * Holds a nested class whose getName returns a fixed class name string and updates a static
 * counter.
 */
package o;

public final class ViewModels {

    public static final class PinChallengeViewModel {
        private static int sequence = 1;
        private static int sequenceBase;

        public static String getName() {
            int unused = 2 % 2;
            int next = sequenceBase + 111;
            // sequence becomes (sequenceBase + 111) mod 128, which is 111 while sequenceBase is 0.
            sequence = next % 128;
            if (next % 2 == 0) {
                int crash = 94 / 0;
            }

            return "sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel";
        }
    }
}
