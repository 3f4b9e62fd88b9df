/*
 * Decodes a stream of fixed-size blocks of 4 to 8 bytes by XORing each block with bytes from a
 * four-slot generator state that advances once per block. fillBuffer keeps one byte of lookahead
 * so it knows when the current block is the last; the last byte of that block gives a count of
 * trailing bytes to drop. Every read path calls fillBuffer first, and since only shuffleState
 * changes the state, blocks must be decoded in stream order.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockInputStream extends FilterInputStream {
    private short index;
    private int cycle = 1;
    /**
     * Lookahead byte: Integer.MAX_VALUE means not yet read, and a negative value marks the
     * buffered block as the last.
     */
    private int nextHeader = Integer.MAX_VALUE;
    private final int blockSize;
    private byte[] buffer;
    private long[] stateA;
    private long[] stateB;
    private int bufferPos;
    private int bufferLimit;
    private final int cycleLimit;
    private final int resetCycle;

    private BlockInputStream(InputStream inputStream, int i, int i2, short s, int i3, int i4, byte b) {
        super(new BufferedInputStream(inputStream, 4096));
        // Clamped to 4..8 so a block never needs more than the eight bytes of one long.
        this.blockSize = Math.min(Math.max(s, 4), 8);
        this.buffer = new byte[this.blockSize];
        this.stateA = new long[4];
        this.stateB = new long[4];
        this.bufferPos = this.blockSize;
        this.bufferLimit = this.blockSize;
        this.stateA = StateSeeds.create(i ^ i4, this.blockSize ^ i4);
        this.stateB = StateSeeds.create(i2 ^ i4, i3 ^ i4);
        // Both are 100, so fillBuffer always takes the branch that shuffles once per block, and
        // cycle stays at 1.
        this.cycleLimit = 100;
        this.resetCycle = 100;
    }

    public BlockInputStream(InputStream inputStream, int i, int i2, short s, int i3, int i4) {
        this(inputStream, i, i2, s, i3, i4, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        int i = this.bufferPos;
        if (i >= this.bufferLimit) {
            return -1;
        }
        byte[] bArr = this.buffer;
        this.bufferPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            fillBuffer();
            if (this.bufferPos >= this.bufferLimit) {
                // Returns the count copied so far, e.g. asking for 10 and ending after 4 gives 10
                // - (10 - 4) = 4; -1 only when nothing was copied.
                return i4 != i ? i2 - (i3 - i4) : -1;
            } else {
                byte[] bArr2 = this.buffer;
                int i5 = this.bufferPos;
                this.bufferPos = i5 + 1;
                bArr[i4] = bArr2[i5];
                i4++;
            }
        }
        return i2;
    }

    @Override
    public final long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j) {
            if (read() == -1) {
                return j2;
            }
            j2++;
        }
        return j2;
    }

    @Override
    public final int available() throws IOException {
        fillBuffer();
        return this.bufferLimit - this.bufferPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the generator state and XORs the current block with it.
    private void shuffleState() {
        // The new value goes into slot (index + 3) % 4, with the remainder mod 2147483647 in
        // stateA and the quotient in stateB; the key bytes below are taken from stateA[index], a
        // different slot, lowest byte first.
        long j = (this.stateA[this.index % 4] * 2147483085L) + this.stateB[(this.index + 2) % 4];
        int i = (this.index + 3) % 4;
        this.stateB[i] = ((this.stateA[i] * 2147483085L) + this.stateB[(this.index + 2) % 4]) / 2147483647L;
        this.stateA[i] = j % 2147483647L;
        for (int i2 = 0; i2 < this.blockSize; i2++) {
            byte[] bArr = this.buffer;
            bArr[i2] = (byte) (bArr[i2] ^ ((this.stateA[this.index] >> (i2 << 3)) & 255));
        }
        this.index = (short) ((this.index + 1) % 4);
    }

    // Loads and decodes the next block once the current one is used up; the last block is padded.
    private int fillBuffer() throws IOException {
        if (this.nextHeader == Integer.MAX_VALUE) {
            this.nextHeader = this.in.read();
        }
        if (this.bufferPos == this.blockSize) {
            // The lookahead byte becomes byte 0 of the new block, so only blockSize - 1 more are
            // read.
            this.buffer[0] = (byte) this.nextHeader;
            // End of input at a block boundary throws, so an empty stream throws on first read,
            // and reads end with -1 only if the last block's pad count is nonzero.
            if (this.nextHeader >= 0) {
                int i = 1;
                int read;
                do {
                    read = this.in.read(this.buffer, i, this.blockSize - i);
                    i += read;
                } while (read > 0 && i < this.blockSize);
                if (i >= this.blockSize) {
                    if (this.cycleLimit == this.resetCycle) {
                        shuffleState();
                    } else {
                        if (this.cycle <= this.cycleLimit) {
                            shuffleState();
                        }
                        if (this.cycle < this.resetCycle) {
                            this.cycle++;
                        } else {
                            this.cycle = 1;
                        }
                    }
                    this.nextHeader = this.in.read();
                    this.bufferPos = 0;
                    // The pad count is read after decoding; with blockSize 8 and a final byte of
                    // 3, only the first 5 bytes are returned.
                    this.bufferLimit = this.nextHeader >= 0 ? this.blockSize : this.blockSize - (this.buffer[this.blockSize - 1] & 255);
                    return this.bufferLimit;
                }
                throw new IllegalStateException("unexpected block size");
            }
            throw new IllegalStateException("unexpected block size");
        }
        return this.bufferLimit;
    }
}
