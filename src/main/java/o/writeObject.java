/*
 * Abstract base whose three constructors pass their arguments unchanged to getSpanUnitR2X_6o. It
 * also takes on the CalibrationIdCardFragmentd interface.
 */
package o;

public abstract class writeObject extends getSpanUnitR2X_6o implements CalibrationIdCardFragmentd {
    public writeObject() {
    }

    public writeObject(Object obj) {
        super(obj);
    }

    public writeObject(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
