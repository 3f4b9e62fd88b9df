/*
 * Stateless shared action whose invoke returns UnitValue.INSTANCE. StatusMessage uses it as its
 * default provider.
 */
package o;

final class StatusMessage$3 extends BaseLambda implements Action {
    public static final StatusMessage$3 INSTANCE = new StatusMessage$3();

    @Override 
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    StatusMessage$3() {
        super(0);
    }
}
