/*
 * Holds compiled Android resource ids and index constants; the INDEX_ values are positions into
 * the styleable id arrays.
 */
package o;

public final class ResourceIds {

    public static final class Attr {
        public static final int value = 2130968880;
    }

    public static final class Style {
        public static final int value = 2131952737;
    }

    public static final class Styleable {
        public static final int INDEX_THREE = 3;
        public static final int INDEX_FOUR = 4;
        public static final int INDEX_SIX = 6;
        public static final int INDEX_ONE = 1;
        /**
         * Same value as INDEX_ONE under a separate name, as INDEX_ZERO_B is for INDEX_ZERO.
         */
        public static final int INDEX_ONE_B = 1;
        public static final int INDEX_ZERO = 0;
        public static final int INDEX_TWO = 2;
        public static final int INDEX_FIVE = 5;
        public static final int INDEX_ZERO_B = 0;

        public static final int[] SHORT_ATTRS = {2130969157, 2130969568};
        /**
         * Seven ids, so only indexes 0 to 6 are valid here.
         */
        public static final int[] ATTRS = {16842931, 2130969169, 2130969170, 2130969171,
                2130969216, 2130969225, 2130969226};
    }
}
