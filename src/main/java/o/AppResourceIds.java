/*
 * Holds fixed integer resource constants: view ids and, under Styleables, position indices with
 * the attribute-id arrays they index. Callers pair an index with an array, so the two must agree.
 */
package o;

public final class AppResourceIds {

    /**
     * Plain int ids with no arrays attached; ID_2 and ID_3 are consecutive values.
     */
    public static final class Ids {
        public static final int ID_1 = 2131361809;
        public static final int ID_2 = 2131362278;
        public static final int ID_3 = 2131362279;
    }

    // Attribute indices into the styleable arrays below.
    public static final class Styleables {
        /**
         * Index values repeat, for example 2 for ATTR_1, ATTR_4, ATTR_10 and ATTR_17, so a name
         * alone does not say which array it belongs to.
         */
        public static final int ATTR_1 = 2;
        public static final int ATTR_2 = 4;
        public static final int ATTR_3 = 0;
        public static final int ATTR_4 = 2;
        /**
         * Indices 10 and 11 fit only STYLEABLE_4, the one array with twelve entries; any other
         * array would throw on them.
         */
        public static final int ATTR_5 = 10;
        public static final int ATTR_6 = 11;
        public static final int ATTR_7 = 6;
        public static final int ATTR_8 = 9;
        public static final int ATTR_9 = 0;
        public static final int ATTR_10 = 2;
        public static final int ATTR_11 = 0;
        public static final int ATTR_12 = 1;
        public static final int ATTR_13 = 3;
        public static final int ATTR_14 = 1;
        public static final int ATTR_15 = 4;
        public static final int ATTR_16 = 4;
        public static final int ATTR_17 = 2;
        public static final int ATTR_18 = 1;
        public static final int ATTR_19 = 0;
        public static final int ATTR_20 = 6;
        public static final int ATTR_21 = 3;
        public static final int ATTR_22 = 8;
        public static final int ATTR_23 = 0;
        public static final int ATTR_24 = 7;
        public static final int ATTR_25 = 3;
        public static final int ATTR_26 = 9;
        public static final int ATTR_27 = 6;
        public static final int ATTR_28 = 8;
        public static final int ATTR_29 = 1;
        public static final int ATTR_30 = 5;
        public static final int ATTR_31 = 3;
        public static final int ATTR_32 = 7;
        public static final int ATTR_33 = 4;
        public static final int ATTR_34 = 1;
        public static final int ATTR_35 = 5;
        public static final int ATTR_36 = 5;
        /**
         * Each array is in ascending order, and an index names a position, so inserting or
         * reordering entries shifts what every later index reads.
         */
        public static final int[] STYLEABLE_1 = {16843173, 16843551, 16844359, 2130968620, 2130969158};
        public static final int[] STYLEABLE_2 = {2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066};
        public static final int[] STYLEABLE_3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969058, 2130969067, 2130969068, 2130969069, 2130969750};
        public static final int[] STYLEABLE_4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Shares its first id with STYLEABLE_1, so the same attribute sits at index 0 in both.
         */
        public static final int[] STYLEABLE_5 = {16843173, 16844052};
    }
}
