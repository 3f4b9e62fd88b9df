// Stand-in for the JNI class of the Gemalto WSQ library (native code, not served; it cannot load on the
// JVM). It does not compress: encodeWSQByteArray returns the image's 8-bit grey levels, row by row.
package com.gemalto.wsq;

public final class Native {
    private Native() {
    }

    public static byte[] encodeWSQByteArray(int[] pixels, int width, int height, float bitrate, int ppi, String comment) {
        byte[] grey = new byte[width * height];
        for (int i = 0; i < grey.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        return grey;
    }
}
