/*
 * Attribute constants: ANDROID_ORIENTATION is the index of android's orientation attribute in
 * ATTRS.
 */
package o;

public final class Styleables {

    public static final class OrientationLayout {
        public static final int ANDROID_ORIENTATION = 0;
        public static final int[] ATTRS = {android.R.attr.orientation};
    }
}
