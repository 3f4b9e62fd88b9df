/*
 * A rectangle paired with a double score, both stored as given.
 */
package bcm.core.runner.dtos;

/**
 * RatedBoundingBox
 */
public class RatedBoundingBox {
    public Rectangle rectangle;
    public double score;

    public RatedBoundingBox(Rectangle rectangle, double score) {
        this.rectangle = rectangle;
        this.score = score;
    }
}
