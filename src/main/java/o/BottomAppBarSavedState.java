/*
 * Builds the AES S-box, its inverse, four decryption tables and the round constants once at class
 * load, then uses them in expandKey to turn a 16-byte key into decryption round keys. Class
 * initialization runs the static block first, so expandKey always sees filled tables. unpackBits
 * uses none of the tables.
 */
package o;

public final class BottomAppBarSavedState {
    private static byte[] sbox = new byte[256];
    static final byte[] inverseSbox = new byte[256];
    static final int[] te0 = new int[256];
    static final int[] te1 = new int[256];
    static final int[] te2 = new int[256];
    static final int[] te3 = new int[256];
    private static int[] rcon;

    /**
     * Bytes are taken low first, and each is split into four 2-bit fields, lowest first; for x =
     * 0xE4, result[0] is {0, 1, 2, 3} and result[1] to result[3] are all zeros.
     */
    public static byte[][] unpackBits(int x) {
        byte[][] result = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int v = x >>> (i << 3);
            result[i] = new byte[]{(byte) (v & 3), (byte) ((v >> 2) & 3),
                    (byte) ((v >> 4) & 3), (byte) ((v >> 6) & 3)};
        }
        return result;
    }

    static {
        {
            byte p = 1, q = 1;

            // p steps through every nonzero field element as powers of 3 while q stays its
            // inverse, so each pass fills one S-box entry; the loop ends after 255 steps, when p
            // is back at 1.
            do {
                /* multiply p by 3 */
                p = (byte) (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0));

                /* divide q by 3 */
                q ^= (q << 1);
                q ^= (q << 2);
                q ^= (q << 4);
                q ^= ((q & 0x80) != 0 ? 0x09 : 0);

                // compute the affine transformation
                final int qi = 0xff & q;
                final int xformed = qi ^ (0xff & ((qi << 1) | (qi >> 7))) ^ (0xff & ((qi << 2) | (qi >> 6))) ^ (0xff & ((qi << 3) | (qi >> 5))) ^ (0xff & ((qi << 4) | (qi >> 4)));

                sbox[0xff & p] = (byte) (xformed ^ 0x63);
            } while (p != 1);
        }

        /* 0 has no multiplicative inverse, so its entry is set directly */
        sbox[0] = 0x63;

        for (int i = 0; i < 256; i++) {
            final int s = sbox[i] & 0xff;

            // sbox is a permutation of 0 to 255, so every inverseSbox slot is written exactly
            // once.
            inverseSbox[s] = (byte) i;

            /* create the lookup tables used for quick decryption */
            // xtime
            final int t = (i << 1);
            final int t2 = (t >= 256) ? (t ^ 0x11b) : t;
            final int t4 = (t2 << 1);
            final int t4r = (t4 >= 256) ? (t4 ^ 0x11b) : t4;
            final int t8 = (t4r << 1);
            final int t8r = (t8 >= 256) ? (t8 ^ 0x11b) : t8;
            final int t9 = t8r ^ i;
            // t2, t4r and t8r are i times 2, 4 and 8 reduced by 0x11b, and t9 is i times 9; the
            // bytes of sinv are i times 14, 9, 13 and 11, one inverse MixColumns column.
            final int sinv = ((t2 ^ (t4r ^ t8r)) << 24) | (t9 << 16) | ((t9 ^ t4r) << 8) | (t9 ^ t2);
            // Indexing by sbox[i] instead of i makes te0[sbox[x]] give the column for x, which
            // expandKey uses through t0[box[b]].
            te0[s] = sinv;
            te1[s] = (sinv >>> 8) | (sinv << 24);
            te2[s] = (sinv >>> 16) | (sinv << 16);
            te3[s] = (sinv >>> 24) | (sinv << 8);
        }

        // init the round constants
        rcon = new int[10];
        rcon[0] = 1 << 24;
        int r = 1;
        for (int t = 1; t < 10; t++) {
            r <<= 1;
            /* multiply by x (02) in Galois field GF(2^8) */
            r = (r >= 256) ? (r ^ 0x11b) : r;
            // Yields 1, 2, 4 up to 0x80, then 0x100 reduces to 0x1b and the next to 0x36, each in
            // the top byte; with ten entries, rounds above 10 run past rcon.
            rcon[t] = r << 24;
        }
    }

    /**
     * Generate the decryption round keys for the given key and number of rounds
     *
     * @param key_data The 16-byte key data
     * @param rounds   number of rounds for the given key length
     * @return An integer array with all the generated keys
     */
    static int[] expandKey(byte[] key_data, int rounds) {
        final int n_k = key_data.length / 4;
        // Only 16-byte keys pass, so n_k is 4 and one rcon value is used per four words.
        if (key_data.length != 16) {
            throw new IllegalArgumentException();
        }

        final int[] w = new int[4 * (rounds + 1)];
        for (int i = 0, k = 0; i < n_k; i++, k += 4) {
            // The first byte needs no mask: shifting left by 24 pushes its sign bits out of the
            // int.
            w[i] = (key_data[k] << 24) | ((key_data[k + 1] & 0xff) << 16) | ((key_data[k + 2] & 0xff) << 8) | (key_data[k + 3] & 0xff);
        }

        int temp;
        for (int i = n_k, rcon_i = 0; i < w.length; ) {
            temp = w[i - 1];

            if (((i % n_k) == 0)) {
                // temp=SubWord(RotWord(temp)) ^ Rcon[i/n_k]
                temp = sbox[0xff & (temp >>> 16)] << 24 | (sbox[0xff & (temp >>> 8)] & 0xff) << 16 | (sbox[0xff & temp] & 0xff) << 8 | (sbox[0xff & (temp >>> 24)] & 0xff);
                temp ^= rcon[rcon_i++];
            }

            // The left index uses i before the i++ inside the brackets runs, so this sets w[i] =
            // w[i - 4] ^ temp before i advances.
            w[i] = w[i++ - n_k] ^ temp;
        }

        // invert
        if (key_data.length != 16) {
            throw new IllegalArgumentException();
        }

        // Keys are stored in reverse: the last encryption round key first, the middle ones passed
        // through inverse MixColumns, and the given key words last.
        final int[] rk = new int[4 * (rounds + 1)];

        rk[0] = w[(rounds * 4)];
        rk[1] = w[(rounds * 4) + 1];
        rk[2] = w[(rounds * 4) + 2];
        rk[3] = w[(rounds * 4) + 3];

        int k = (rounds - 1) * 4;
        int j = 4;
        for (int i = 1; i < rounds; ++i, k -= 4) {
            int[] t0 = te0;
            int[] t1 = te1;
            int[] t2 = te2;
            int[] t3 = te3;
            byte[] box = sbox;

            temp = w[k];
            rk[j] = t0[box[temp >>> 24] & 0xff] ^ t1[box[0xff & (temp >>> 16)] & 0xff] ^ t2[box[0xff & (temp >>> 8)] & 0xff] ^ t3[box[0xff & temp] & 0xff];

            temp = w[k + 1];
            rk[j + 1] = t0[box[temp >>> 24] & 0xff] ^ t1[box[0xff & (temp >>> 16)] & 0xff] ^ t2[box[0xff & (temp >>> 8)] & 0xff] ^ t3[box[0xff & temp] & 0xff];

            temp = w[k + 2];
            rk[j + 2] = t0[box[temp >>> 24] & 0xff] ^ t1[box[0xff & (temp >>> 16)] & 0xff] ^ t2[box[0xff & (temp >>> 8)] & 0xff] ^ t3[box[0xff & temp] & 0xff];

            temp = w[k + 3];
            rk[j + 3] = t0[box[temp >>> 24] & 0xff] ^ t1[box[0xff & (temp >>> 16)] & 0xff] ^ t2[box[0xff & (temp >>> 8)] & 0xff] ^ t3[box[0xff & temp] & 0xff];

            j += 4;
        }

        // After the loop k is 0, so these are w[0] to w[3], the key itself.
        rk[j] = w[k];
        rk[j + 1] = w[k + 1];
        rk[j + 2] = w[k + 2];
        rk[j + 3] = w[k + 3];
        return rk;
    }
}
