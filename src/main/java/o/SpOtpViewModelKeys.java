/*
 * Always returns the same class-name string, and each call also advances two static counters kept
 * between 0 and 127.
 */
package o;

public final class SpOtpViewModelKeys {
    public static final class Key {
    	private static int googleVerificationState = 0;
    	private static int googleVerificationStateNextAction = 1;

        public static String getClassName() {
            int zero = 2 % 2;
            // From the start values 0 and 1, one call stores 5 in
            // googleVerificationStateNextAction and then 56 in googleVerificationState.
            int next = googleVerificationState + 5;
            int stored = googleVerificationStateNextAction = next % 128;
            int nextParity = next % 2;
            int following = stored + 51;
            googleVerificationState = following % 128;
            int followingParity = following % 2;
            return "sa.gov.selteza.myid.viewmodels.authViewModels.SpOtpViewModel";
        }
    }
}
