/*
 * Mutable x and y pair that the constructor stores without any range check.
 */
package bcm.core.calibration.dtos;

/**
 * NormalizedVertex
 */
public class NormalizedVertex {
    public double x;
    public double y;

    public NormalizedVertex(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
