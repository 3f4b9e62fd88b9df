/*
 * Supplies a fixed, fully qualified view-model class name as a string key; the counters change on
 * each call but the result does not.
 */
package app;

public final class NFCViewModelHiltModules {
    public static final class KeyModule {
        // Counters only drive the branch checks below.
        private static int primaryCounter = 1;
        private static int secondaryCounter;

        public static String className() {
            int i = 2 % 2;
            // Starting from secondaryCounter 0: i2 is 61, primaryCounter becomes 61, i5 is 174 and
            // secondaryCounter becomes 46.
            int i2 = secondaryCounter + 61;
            int i3 = primaryCounter = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 113;
            secondaryCounter = i5 % 128;
            int i6 = i5 % 2;
            return "sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel";
        }
    }
}
