/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

}
