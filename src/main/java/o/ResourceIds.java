package o;

/**
 * Resource IDs and styleable attribute indices.
 */
public final class ResourceIds {

    /**
     * Each nested class holds one constant or one set of constants.
     */
    public static final class SingleId {

        public static final int value = 2131951910;
    }

    public static final class ItemIds {

        public static final int value = 2130968728;
    }

    public static final class StyleableAttrs {

        public static final int[] attributes = {
                16843071, 16843072, 2130968721, 2130968722, 2130968723,
                2130968725, 2130968726, 2130968727, 2130968870, 2130968871,
                2130968873, 2130968874, 2130968876
        };
        /**
         * Each index is a position in attributes. The array has 13 entries, so valid indices run 0
         * to 12 and must follow the array's order.
         */
        public static final int indexEight = 8;
        public static final int indexSix = 6;
        public static final int indexFour = 4;
        public static final int indexEleven = 11;
        public static final int indexNine = 9;
        public static final int indexTen = 10;
        public static final int indexOne = 1;
        public static final int indexTwo = 2;
        public static final int indexThree = 3;
        public static final int indexZero = 0;
        public static final int indexFive = 5;
        public static final int indexSeven = 7;
        public static final int indexTwelve = 12;
    }

    public static final class TextIds {

        public static final int first = 2131099698;
        public static final int second = 2131099699;
    }
}
