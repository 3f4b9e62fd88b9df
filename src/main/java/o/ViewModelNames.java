package o;

public final class ViewModelNames {

    public static final class QuestionViewModel {
        private static int index = 1;
        private static int sequence = 0;

        /**
         * Returns a fixed class name; the counter arithmetic does not affect the result.
         */
        public static String className() {
            // Junk counter updates; the division branch is never taken.
            int i = 2 % 2;
            int i1 = sequence + 113;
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
}
