/*
 * Refers to one entry of a glyph library's metadata table by id and reads that entry into a
 * reusable GlyphMetadata buffer kept per thread. Each fetchBuffer call refills the buffer from the
 * table, so an object it returned earlier is overwritten by the next call on the same thread.
 * toString relies on this to print the entry's id and code points in hex.
 */
package o;

public final class GlyphCodepoints {
    private static final ThreadLocal<GlyphMetadata> threadBuffers = new ThreadLocal();
    volatile int initialized = 0;
    final GlyphLibrary library;
    final int id;

    GlyphCodepoints(GlyphLibrary library, int id) {
        this.library = library;
        this.id = id;
    }

    final GlyphMetadata fetchBuffer() {
        ThreadLocal threadLocal = threadBuffers;
        GlyphMetadata metadata = (GlyphMetadata) threadLocal.get();
        if (metadata == null) {
            metadata = new GlyphMetadata();
            threadLocal.set(metadata);
        }
        this.library.metadataTable.readEntry(metadata, this.id);
        return metadata;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        stringBuilder.append(Integer.toHexString(fetchBuffer().getId()));
        stringBuilder.append(", codepoints:");
        int count = fetchBuffer().getCodepointsLength();
        for (int i = 0; i < count; i++) {
            // Example: code points 0x1F600 and 0x263A append "1f600 263a ", in lowercase hex with
            // no prefix and with a trailing space.
            stringBuilder.append(Integer.toHexString(fetchBuffer().getCodepointAt(i)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
