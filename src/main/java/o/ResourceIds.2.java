package o;

public final class ResourceIds {

    public static final class Layout {
        public static final int CONTENT_LAYOUT = 2130969466;
    }

    public static final class Dimen {
        public static final int LARGE = 2131165333;
        public static final int MEDIUM = 2131165332;
        public static final int SMALL = 2131165331;
    }

    /**
     * ATTR_n is the index n into ATTRS, from 0 to 11, one per entry. Reordering or resizing the
     * array means updating these indexes too.
     */
    public static final class Styleable {
        public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969168, 2130969473, 2130969529, 2130969549};
        public static final int ATTR_7 = 7;
        public static final int ATTR_6 = 6;
        public static final int ATTR_10 = 10;
        public static final int ATTR_9 = 9;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_1 = 1;
        public static final int ATTR_8 = 8;
        public static final int ATTR_4 = 4;
        public static final int ATTR_11 = 11;
        public static final int ATTR_5 = 5;
        public static final int ATTR_0 = 0;
    }
}
