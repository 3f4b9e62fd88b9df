/*
 * Immutable version value fixed at 1.9.0 and exposed as CURRENT. The constructor checks each
 * component against 0..255 before packing the three into one integer. equals, hashCode and
 * compareTo use only that packed value, while toString prints the dotted components.
 */
package o;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    private final int major;
    private final int minor;
    private final int patch;
    // major, minor and patch packed into one comparable number
    private final int packedCode;
    public static final Version CURRENT = new Version();

    public Version() {
        this.major = 1;
        this.minor = 9;
        this.patch = 0;
        // Each component must fit in eight bits so it cannot spill into the next field, and any
        // out-of-range value falls through to the exception.
        IntRange range = new IntRange(0, 255);
        if (range.getFirst() <= 1 && 1 <= range.getLast()) {
            IntRange range2 = new IntRange(0, 255);
            if (range2.getFirst() <= 9 && 9 <= range2.getLast()) {
                IntRange range3 = new IntRange(0, 255);
                if (range3.getFirst() <= 0 && 0 <= range3.getLast()) {
                    // Major goes in bits 16 to 23, minor in 8 to 15 and patch in 0 to 7: 65536 +
                    // 2304 + 0 gives 67840.
                    this.packedCode = (1 << 16) | (9 << 8) | 0;
                    return;
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Version components are out of range: ");
        stringBuilder.append(1);
        stringBuilder.append('.');
        stringBuilder.append(9);
        stringBuilder.append('.');
        stringBuilder.append(0);
        throw new IllegalArgumentException(stringBuilder.toString().toString());
    }

    @Override
    public final int compareTo(Object other) {
        Version version = (Version) other;
        // Subtraction gives the ordering sign, and because packed values stay below 2^24 the
        // difference cannot overflow.
        return this.packedCode - version.packedCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.major);
        stringBuilder.append('.');
        stringBuilder.append(this.minor);
        stringBuilder.append('.');
        stringBuilder.append(this.patch);
        return stringBuilder.toString();
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        // A non-Version argument becomes null, so the null check below returns false instead of
        // the cast failing.
        if (!(other instanceof Version)) {
            other = null;
        }
        Version version = (Version) other;
        if (version == null) {
            return false;
        }
        if (this.packedCode != version.packedCode) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.packedCode;
    }

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
