/*
 * Holds a bitmap packet and a JPEG quality as the input of a JPEG conversion, with value-style
 * equals, hashCode and toString built from those two fields.
 */
package o;

import android.graphics.Bitmap;

final class JpegInput extends JpegConversion.In
{
    private final Packet<Bitmap> packet;
    private final int jpegQuality;
    
    JpegInput(final Packet<Bitmap> packet, final int jpegQuality) {
        // The packet must not be null, since equals and hashCode call methods on it without a
        // check.
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
    
    @Override
    final Packet<Bitmap> packet() {
        return this.packet;
    }
    
    @Override
    final int jpegQuality() {
        return this.jpegQuality;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("In{packet=");
        sb.append(this.packet);
        sb.append(", jpegQuality=");
        sb.append(this.jpegQuality);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any JpegConversion.In can match, not just JpegInput, because the other side is read
        // through its accessors.
        if (o instanceof JpegConversion.In) {
            final JpegConversion.In other = (JpegConversion.In)o;
            return this.packet.equals(other.packet()) && this.jpegQuality == other.jpegQuality();
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003. The packet hash is XORed with it, multiplied by it with int
        // overflow wrapping, then XORed with the quality, so equal packets and qualities give
        // equal hashes.
        return (this.packet.hashCode() ^ 0xF4243) * 1000003 ^ this.jpegQuality;
    }
}
