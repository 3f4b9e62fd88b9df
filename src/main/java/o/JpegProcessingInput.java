/*
 * Immutable pair of a packet and a JPEG quality. It implements the In accessors and gives
 * value-based equals, hashCode and toString.
 */
package o;

final class JpegProcessingInput extends JpegProcessing.In {
    private final Packet<ICoreDelegate> packet;
    private final int jpegQuality;

    JpegProcessingInput(Packet<ICoreDelegate> hex, int i) {
        // Rejecting null here means packet.equals and packet.hashCode below always have a non-null
        // receiver.
        if (hex == null) {
            throw new NullPointerException("Null packet");
        }
        packet = hex;
        jpegQuality = i;
    }

    @Override
    final Packet<ICoreDelegate> getPacket() {
        return packet;
    }

    @Override
    final int getJpegQuality() {
        return jpegQuality;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("In{packet=");
        sb.append(packet);
        sb.append(", jpegQuality=");
        sb.append(jpegQuality);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Any JpegProcessing.In compares through its getters, so an equal pair of another In
        // subclass counts as equal.
        if (o instanceof JpegProcessing.In) {
            JpegProcessing.In that = (JpegProcessing.In) o;
            if (!packet.equals(that.getPacket()) || jpegQuality != that.getJpegQuality()) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The packet hash is XORed with 1000003 and multiplied by it, and then the quality is
        // XORed in; the int product may overflow and wrap.
        return (((packet.hashCode() ^ 1000003) * 1000003) ^ jpegQuality);
    }
}
