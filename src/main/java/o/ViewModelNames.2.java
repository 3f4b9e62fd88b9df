package o;

public final class ViewModelNames {
    public static final class Names {
        private static int counter = 1;
        private static int seed;

        public static String getAuthSuccessViewModelName() {
            // Counter updates whose results are not used.
            int i = 2 % 2;
            // After this runs, counter is (seed + 33) % 128. For example, seed 0 leaves 33.
            int current = seed;
            int first = current + 31;
            counter = first % 128;
            int firstParity = first % 2;
            int second = current + 33;
            counter = second % 128;
            int secondParity = second % 2;
            // The same fixed name is returned whatever seed holds.
            return "sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel";
        }
    }
}
