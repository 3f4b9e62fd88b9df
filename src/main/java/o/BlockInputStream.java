/*
 * Decrypts a byte stream in fixed 16-byte blocks and serves the plaintext through the usual
 * InputStream read methods. fillBuffer loads a block whenever the previous one is used up and runs
 * it through table-driven rounds, using round keys expanded from the key and the inverted
 * constructor tables. It keeps one byte of lookahead in peeked so it can tell when a block is the
 * final one. Every read, skip and available call goes through fillBuffer first, so readPos and
 * limit are the shared state marking what is left of outBlock. Empty input, or input that ends
 * partway through a block, raises IllegalStateException.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockInputStream extends FilterInputStream {
    private static final byte[] FINAL_TABLE = CipherTables.finalRoundTable;
    private static final int[] TABLE0 = CipherTables.roundTable0;
    private static final int[] TABLE1 = CipherTables.roundTable1;
    private static final int[] TABLE2 = CipherTables.roundTable2;
    private static final int[] TABLE3 = CipherTables.roundTable3;
    private final int maxCount;
    /**
     * Each row is the inverse of the matching constructor table; entry j names the state word
     * whose byte feeds output word j for that row's byte position.
     */
    private final byte[][] inverseTables;
    private final int resetInterval;
    private final int rounds;
    private final int[] state = new int[4];
    private final int[] roundKeys;
    private final byte[] block = new byte[16];
    private final byte[] outBlock = new byte[16];
    /**
     * 1-based position of the next block within the cycle of maxCount blocks.
     */
    private int blockCount = 1;
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet; afterwards it holds the next
     * unread byte, or -1 at end of stream.
     */
    private int peeked = Integer.MAX_VALUE;
    /**
     * Starting at 16 makes the first fillBuffer call load a block.
     */
    private int readPos = 16;
    private int limit = 16;

    private BlockInputStream(InputStream in, int rounds, byte[] key, byte[][] tables, byte __) {
        // The 4096-byte buffer makes the single-byte lookahead reads in fillBuffer cheap.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(key, rounds);
        byte[][] bArr = new byte[tables.length][];
        // Inverts each table row: for a row {1,2,3,0}, row[j]=v stores j at index v, giving
        // {3,0,1,2}. Each row must hold distinct non-negative values below its length, and
        // decryptBlock needs at least four rows of at least four entries.
        for (int i10 = 0; i10 < tables.length; i10++) {
            bArr[i10] = new byte[tables[i10].length];
            for (int i11 = 0; i11 < tables[i10].length; i11++) {
                bArr[i10][tables[i10][i11]] = (byte) i11;
            }
        }
        this.inverseTables = bArr;
        // With both at 100, fillBuffer takes the branch that decrypts every block.
        this.resetInterval = 100;
        this.maxCount = 100;
    }

    public BlockInputStream(InputStream inputStream, int i10, byte[] bArr, byte[][] bArr2) {
        this(inputStream, i10, bArr, bArr2, (byte) 0);
    }

    // Loads the next 16-byte block once the current one is used up; the last byte of the
    // final block tells how many trailing bytes to drop.
    private int fillBuffer() throws IOException {
        // The lookahead byte is read only on the first call; later calls reuse the byte read after
        // the previous block.
        if (this.peeked == Integer.MAX_VALUE) {
            this.peeked = this.in.read();
        }
        if (this.readPos == 16) {
            this.block[0] = (byte) this.peeked;
            // The block's first byte is the lookahead byte, so end of stream here means a new
            // block was needed but none came.
            if (this.peeked < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i10 = 1;
            // A single read may return fewer bytes than asked, so the loop continues until the
            // block is full or the stream ends.
            while (true) {
                int read = this.in.read(this.block, i10, 16 - i10);
                if (read <= 0) {
                    break;
                }
                i10 += read;
                if (i10 >= 16) {
                    break;
                }
            }
            if (i10 < 16) {
                throw new IllegalStateException("unexpected block size");
            }
            int i11 = this.resetInterval;
            int i12 = this.maxCount;
            if (i11 == i12) {
                decryptBlock(this.block, this.outBlock);
            } else {
                // Within each cycle of maxCount blocks only the first resetInterval are decrypted.
                if (this.blockCount <= i11) {
                    decryptBlock(this.block, this.outBlock);
                } else {
                    byte[] bArr = this.block;
                    System.arraycopy(bArr, 0, this.outBlock, 0, bArr.length);
                }
                // For example, with resetInterval 2 and maxCount 3, blocks 1 and 2 are decrypted,
                // block 3 is copied as is, and the counter returns to 1.
                int i13 = this.blockCount;
                if (i13 < i12) {
                    this.blockCount = i13 + 1;
                } else {
                    this.blockCount = 1;
                }
            }
            // Reading one byte past the block shows whether this block was the last; that byte
            // becomes the first byte of the next block.
            int read2 = this.in.read();
            this.peeked = read2;
            this.readPos = 0;
            // For example, if the last decrypted byte is 4, limit becomes 12 and the final 4 bytes
            // are never returned.
            this.limit = read2 < 0 ? 16 - (this.outBlock[15] & 255) : 16;
        }
        return this.limit;
    }

    /**
     * Loads the input as four big-endian words XORed with round keys 0 to 3, runs rounds-1 table
     * rounds, then a byte-table final round. roundKeys is read four words per round and must hold
     * 4*(rounds+1) words; for example, 10 rounds read indices 0 to 43.
     */
    private void decryptBlock(byte[] in, byte[] out) {
        int[] iArr = this.state;
        // in[0] needs no mask: after shifting by 24, its sign-extended high bits fall outside the
        // int.
        iArr[0] = this.roundKeys[0] ^ (in[3] & 255) ^ ((in[0] << 24) | ((in[1] & 255) << 16) | ((in[2] & 255) << 8));
        iArr[1] = this.roundKeys[1] ^ (in[7] & 255) ^ ((in[4] << 24) | ((in[5] & 255) << 16) | ((in[6] & 255) << 8));
        iArr[2] = this.roundKeys[2] ^ (in[11] & 255) ^ ((in[8] << 24) | ((in[9] & 255) << 16) | ((in[10] & 255) << 8));
        iArr[3] = (in[15] & 255) ^ ((in[12] << 24) | ((in[13] & 255) << 16) | ((in[14] & 255) << 8)) ^ this.roundKeys[3];
        int i10 = 1;
        int i11 = 4;
        while (i10 < this.rounds) {
            int[] iArr2 = this.state;
            // Each new word XORs four lookups: the top byte of state word inverseTables[0][j], the
            // second byte of word inverseTables[1][j], and so on. An unsigned shift by 24 already
            // yields 0 to 255, so that lookup needs no mask.
            int i12 = TABLE0[iArr2[this.inverseTables[0][0]] >>> 24] ^ TABLE1[(iArr2[this.inverseTables[1][0]] >>> 16) & 255];
            byte[][] bArr = this.inverseTables;
            int i13 = i12 ^ TABLE2[(iArr2[bArr[2][0]] >>> 8) & 255];
            int[] iArr3 = TABLE3;
            byte[] bArr2 = bArr[3];
            int i14 = i13 ^ iArr3[iArr2[bArr2[0]] & 255];
            int[] iArr4 = this.roundKeys;
            int i15 = i11 + 1;
            int i16 = i14 ^ iArr4[i11];
            int[] iArr5 = this.state;
            byte[][] bArr3 = this.inverseTables;
            int i17 = TABLE0[iArr5[bArr3[0][1]] >>> 24] ^ TABLE1[(iArr5[bArr3[1][1]] >>> 16) & 255];
            byte[] bArr4 = bArr3[2];
            int i18 = i17 ^ TABLE2[(iArr5[bArr4[1]] >>> 8) & 255];
            int[] iArr6 = TABLE3;
            int i19 = i15 + 1;
            int i20 = i18 ^ iArr6[iArr5[bArr3[3][1]] & 255];
            int[] iArr7 = this.roundKeys;
            int i21 = i19 + 1;
            int i22 = i20 ^ iArr7[i15];
            int[] iArr8 = this.state;
            byte[][] bArr5 = this.inverseTables;
            int i23 = TABLE0[iArr8[bArr5[0][2]] >>> 24] ^ TABLE1[(iArr8[bArr5[1][2]] >>> 16) & 255];
            byte[] bArr6 = bArr5[2];
            int i25 = i23 ^ TABLE2[(iArr8[bArr6[2]] >>> 8) & 255];
            int[] iArr9 = TABLE3;
            byte[] bArr7 = bArr5[3];
            int i26 = i25 ^ iArr9[iArr8[bArr7[2]] & 255];
            int[] iArr10 = this.roundKeys;
            int i28 = i26 ^ iArr10[i19];
            int[] iArr11 = this.state;
            byte[][] bArr8 = this.inverseTables;
            int i29 = TABLE0[iArr11[bArr8[0][3]] >>> 24] ^ TABLE1[(iArr11[bArr8[1][3]] >>> 16) & 255];
            byte[] bArr9 = bArr8[2];
            int i30 = i29 ^ TABLE2[(iArr11[bArr9[3]] >>> 8) & 255];
            int[] iArr12 = TABLE3;
            byte[] bArr10 = bArr8[3];
            int i31 = i30 ^ iArr12[iArr11[bArr10[3]] & 255];
            int[] iArr13 = this.roundKeys;
            // The state is overwritten only after all four new words are computed, because each
            // new word reads the old ones.
            iArr11[0] = i16;
            iArr11[1] = i22;
            iArr11[2] = i28;
            i11 = i21 + 1;
            iArr11[3] = iArr13[i21] ^ i31;
            i10++;
        }
        // i11 now points at the last four round keys. Each key word is split into bytes and XORed
        // with FINAL_TABLE lookups, and the byte cast keeps the low 8 bits.
        int i32 = this.roundKeys[i11];
        byte[] bArr11 = FINAL_TABLE;
        int[] iArr14 = this.state;
        byte[][] bArr12 = this.inverseTables;
        byte[] bArr13 = bArr12[0];
        byte[] bArr14 = bArr12[1];
        byte[] bArr15 = bArr12[2];
        byte[] bArr16 = bArr12[3];
        out[0] = (byte) ((i32 >>> 24) ^ bArr11[iArr14[bArr13[0]] >>> 24]);
        out[1] = (byte) ((i32 >>> 16) ^ bArr11[(iArr14[bArr14[0]] >>> 16) & 255]);
        out[2] = (byte) ((i32 >>> 8) ^ bArr11[(iArr14[bArr15[0]] >>> 8) & 255]);
        out[3] = (byte) (bArr11[iArr14[bArr16[0]] & 255] ^ i32);
        int i34 = this.roundKeys[i11 + 1];
        int[] iArr15 = this.state;
        byte[][] bArr17 = this.inverseTables;
        byte[] bArr18 = bArr17[0];
        byte[] bArr19 = bArr17[1];
        byte[] bArr20 = bArr17[2];
        byte[] bArr21 = bArr17[3];
        out[4] = (byte) ((i34 >>> 24) ^ bArr11[iArr15[bArr18[1]] >>> 24]);
        out[5] = (byte) ((i34 >>> 16) ^ bArr11[(iArr15[bArr19[1]] >>> 16) & 255]);
        out[6] = (byte) ((i34 >>> 8) ^ bArr11[(iArr15[bArr20[1]] >>> 8) & 255]);
        out[7] = (byte) (bArr11[iArr15[bArr21[1]] & 255] ^ i34);
        int i35 = this.roundKeys[i11 + 2];
        int[] iArr16 = this.state;
        byte[][] bArr22 = this.inverseTables;
        byte[] bArr23 = bArr22[0];
        byte[] bArr24 = bArr22[1];
        byte[] bArr25 = bArr22[2];
        byte[] bArr26 = bArr22[3];
        out[8] = (byte) ((i35 >>> 24) ^ bArr11[iArr16[bArr23[2]] >>> 24]);
        out[9] = (byte) ((i35 >>> 16) ^ bArr11[(iArr16[bArr24[2]] >>> 16) & 255]);
        out[10] = (byte) ((i35 >>> 8) ^ bArr11[(iArr16[bArr25[2]] >>> 8) & 255]);
        out[11] = (byte) (bArr11[iArr16[bArr26[2]] & 255] ^ i35);
        int i36 = this.roundKeys[i11 + 3];
        int[] iArr17 = this.state;
        byte[][] bArr27 = this.inverseTables;
        byte[] bArr28 = bArr27[0];
        byte[] bArr29 = bArr27[1];
        byte[] bArr30 = bArr27[2];
        byte[] bArr31 = bArr27[3];
        out[12] = (byte) ((i36 >>> 24) ^ bArr11[iArr17[bArr28[3]] >>> 24]);
        out[13] = (byte) ((i36 >>> 16) ^ bArr11[(iArr17[bArr29[3]] >>> 16) & 255]);
        out[14] = (byte) ((i36 >>> 8) ^ bArr11[(iArr17[bArr30[3]] >>> 8) & 255]);
        out[15] = (byte) (bArr11[iArr17[bArr31[3]] & 255] ^ i36);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closes the internal buffer and, through it, the wrapped stream.
        super.close();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readlimit) {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() {
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Can block or throw, because it may read a whole block; it counts only the bytes left in
        // the current block.
        fillBuffer();
        return this.limit - this.readPos;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        fillBuffer();
        int i10 = this.readPos;
        if (i10 >= this.limit) {
            return -1;
        }
        byte[] bArr = this.outBlock;
        this.readPos = i10 + 1;
        return bArr[i10] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n10) throws IOException {
        long j10 = 0;
        // Skipping reads byte by byte, so skipped blocks are still read and decrypted.
        while (j10 < n10 && read() != -1) {
            j10++;
        }
        return j10;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b10) throws IOException {
        return read(b10, 0, b10.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b10, int i10, int i11) throws IOException {
        // A len of 0 returns 0 without touching the stream. If the data ends partway, the bytes
        // copied so far are counted: len 10 with 4 bytes left returns 10-(10-4)=4. -1 is returned
        // only if nothing was copied.
        int i12 = i10 + i11;
        for (int i13 = i10; i13 < i12; i13++) {
            fillBuffer();
            int i14 = this.readPos;
            if (i14 >= this.limit) {
                if (i13 == i10) {
                    return -1;
                }
                return i11 - (i12 - i13);
            }
            byte[] bArr = this.outBlock;
            this.readPos = i14 + 1;
            b10[i13] = bArr[i14];
        }
        return i11;
    }
}
