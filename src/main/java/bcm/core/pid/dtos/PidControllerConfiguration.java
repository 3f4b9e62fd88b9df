/*
 * Six doubles that the constructor stores as given, with no checks, so a min above max, for
 * example, is not rejected here.
 */
package bcm.core.pid.dtos;

/**
 * PidControllerConfiguration
 */
public class PidControllerConfiguration {
    public double kp;
    public double ki;
    public double kd;
    public double dt;
    public double min;
    public double max;

    public PidControllerConfiguration(double kp, double ki, double kd, double dt, double min, double max) {
        this.kp = kp;
        this.ki = ki;
        this.kd = kd;
        this.dt = dt;
        this.min = min;
        this.max = max;
    }
}
