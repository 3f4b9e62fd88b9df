/*
 * Wraps a native controller: the constructor passes the configuration to a native initializer, and
 * apply and reset are native instance methods working on that object.
 */
package bcm.core.pid;

import bcm.core.pid.dtos.PidControllerConfiguration;

public class PidController {

    static {
        System.loadLibrary("ae50fe");
    }

    /**
     * No Java code in this class assigns or reads this field.
     */
    private long pidControllerPtr;

    public PidController(PidControllerConfiguration configuration) {
        this.nativeConstructor(configuration);
    }

    private native void nativeConstructor(PidControllerConfiguration configuration);

    /**
     * Takes a target and a current value and returns one double.
     */
    public native double apply(double setpoint, double current);

    public native void reset();
}
