/*
 * Empty subclass of CalibrationErrorBase with only a no-argument constructor.
 */
package o;

class CalibrationDelegate extends CalibrationErrorBase {
    public CalibrationDelegate() {
    }
}
