/*
 * Returns fixed, fully qualified view model class names from three nested holders. Each call also
 * steps private static counters kept in the range 0 to 127. These counters are shared only within
 * each holder, and no returned name depends on them.
 */
package o;

public final class ViewModelNames {

    public static final class QuestionViewModel {
        private static int index = 1;
        private static int sequence = 0;

        public static String className() {
            // Junk counter updates; the division branch is never taken.
            int i = 2 % 2;
            int i1 = sequence + 113;
            // Worked: from sequence 0, i1 is 113 and index becomes 113, then i4 is 200 and
            // sequence becomes 72; the next call gives index 57 and sequence 16.
            int i2 = index = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 87;
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 61 / 0;
            }
            return "sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel";
        }
    }

    public static final class Names {
        private static int counter = 1;
        private static int seed;

        public static String getAuthSuccessViewModelName() {
            // Counter updates whose results are not used.
            int i = 2 % 2;
            // seed is never written here, so each call leaves counter at seed plus 33, mod 128,
            // which is 33 when seed is 0.
            int current = seed;
            int first = current + 31;
            counter = first % 128;
            int firstParity = first % 2;
            int second = current + 33;
            counter = second % 128;
            int secondParity = second % 2;
            return "sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel";
        }
    }

    public static final class ViewModelNameHolder
    {
        private static int shadowCounter = 1;

        private static int counter;

        public static String getClassName() {
            final int n = 2 % 2;
            // Worked: from counter 0, n1 is 27 (odd) and shadowCounter becomes 27, then n2 is 58
            // and counter becomes 58.
            final int n1 = ViewModelNameHolder.counter + 27;
            int n2 = n1 % 128;
            ViewModelNameHolder.shadowCounter = n2;
            // Throws ArithmeticException whenever the advanced counter is even.
            if (n1 % 2 == 0) {
                final int n3 = 82 / 0;
            }
            n2 += 31;
            ViewModelNameHolder.counter = n2 % 128;
            final int n3 = n2 % 2;
            return "sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel";
        }
    }
}
