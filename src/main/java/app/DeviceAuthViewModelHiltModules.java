/*
 * Supplies a fixed, fully qualified view-model class name as a string key; the counter arithmetic
 * does not change the returned value.
 */
package app;

public final class DeviceAuthViewModelHiltModules {
    public static final class KeyModule {
        // Counters only drive the branch checks below.
        private static int primaryCounter = 1;
        private static int secondaryCounter;

        public static String className() {
            int i = 2 % 2;
            // primaryCounter is never written in this class, so i2 is always 6 and
            // secondaryCounter becomes 6; 6 is even, so the branch below is not entered.
            int i2 = primaryCounter + 5;
            secondaryCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 87 / 0;
            }
            return "sa.gov.selteza.myid.viewmodels.authViewModels.DeviceAuthViewModel";
        }
    }
}
