/*
 * Immutable value pairing an image string with an int position; the image goes through NullChecks
 * before it is stored.
 */
package o;

public final class PositionedImage
{
    public static final int $stable = 0;
    private final String image;
    private final int position;
    
    public PositionedImage(final int position, final String image) {
        NullChecks.checkParameter((Object)image, "");
        this.position = position;
        this.image = image;
    }
}
