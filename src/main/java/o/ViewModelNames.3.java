package o;

public final class ViewModelNames
{
    public static final class ViewModelNameHolder
    {
        private static int shadowCounter = 1;

        private static int counter;

        /**
         * Returns the same class name every time. Counters advance modulo 128: starting from 0, n1
         * is 27 and counter ends at 58.
         */
        public static String getClassName() {
            final int n = 2 % 2;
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
