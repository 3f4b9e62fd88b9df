/*
 * A plain holder of five public, mutable doubles, set in the constructor in the order centre x,
 * centre y, width, height, angle; nothing is derived from them.
 */
package bcm.core.runner.dtos;

/**
 * Rectangle: a box given by its centre, its size and its rotation angle, in image pixels.
 */
public class Rectangle {
    public double centerX;
    public double centerY;
    public double width;
    public double height;
    public double angle;

    public Rectangle(double centerX, double centerY, double width, double height, double angle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }
}
