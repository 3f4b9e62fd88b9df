/*
 * Pixel bytes with width, height and channel count stored as longs; the constructor keeps the
 * array reference and does not check its length against the dimensions.
 */
package bcm.core.runner.dtos;

/**
 * ImageBuffer
 */
public class ImageBuffer {

    public byte[] data;

    public long width;

    public long height;

    public long channels;

    public ImageBuffer(byte[] data, long width, long height, long channels) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.channels = channels;
    }
}
