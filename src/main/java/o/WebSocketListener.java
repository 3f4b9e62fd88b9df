/*
 * Holder that returns one fixed, fully qualified class-name string. Each call updates the counter
 * and state fields, and neither affects the result.
 */
package o;

public final class WebSocketListener {

    public static final class ClassNameHolder {
        private static int counter = 0;
        private static int state = 1;

        public static String getClassName() {
            int i = 2 % 2;
            int i2 = counter;
            int i3 = i2 + 97;
            state = i3 % 128;
            int i4 = i3 % 2;
            int i5 = i2 + 77;
            state = i5 % 128;
            int i6 = i5 % 2;
            return "sa.gov.selteza.myid.viewmodels.activationViewModels.OtpViewModel";
        }
    }
}
