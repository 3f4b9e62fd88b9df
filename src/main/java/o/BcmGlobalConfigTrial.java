/*
 * Supplies nineteen fixed colors through static getters, each a packed Compose color long built
 * once in the static block when the class first loads; nothing reassigns them, so every getter
 * returns the same value for the life of the process.
 */
package o;

import androidx.compose.ui.graphics.ColorKt;

public final class BcmGlobalConfigTrial {
    /**
     * Fields are Java longs because ColorKt.Color returns Compose's inline Color class, which Java
     * code sees in its packed long form; pass them to Compose APIs as Color values, not as raw
     * ARGB ints.
     */
    private static final long color1;
    private static final long color10;
    private static final long color11;
    private static final long color12;
    private static final long color13;
    private static final long color14;
    private static final long color15;
    private static final long color16;
    private static final long color17;
    private static final long color18;
    private static final long color19;
    private static final long color2;
    private static final long color3;
    private static final long color4;
    private static final long color5;
    private static final long color6;
    private static final long color7;
    private static final long color8;
    private static final long color9;

    /**
     * getColorN returns field colorN unchanged; calling any getter initializes the class and so
     * builds all nineteen colors at once.
     */
    public static final long getColor1() {
        return color1;
    }

    public static final long getColor2() {
        return color2;
    }

    public static final long getColor3() {
        return color3;
    }

    public static final long getColor4() {
        return color4;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor9() {
        return color9;
    }

    public static final long getColor10() {
        return color10;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor19() {
        return color19;
    }

    static {
        // Each argument is a 32-bit ARGB value written as a long so it can exceed the int range
        // without going negative; the Color(long) overload reads its low 32 bits.
        color1 = ColorKt.Color(4279604867L);
        color2 = ColorKt.Color(4283421125L);
        color3 = ColorKt.Color(4282554849L);
        color4 = ColorKt.Color(4281440149L);
        // color5 repeats color2's argument, so the two are equal; the same holds for color14 and
        // color9, color17 and color10, and color19 and color3.
        color5 = ColorKt.Color(4283421125L);
        color6 = ColorKt.Color(4281905836L);
        color7 = ColorKt.Color(4294375158L);
        color8 = ColorKt.Color(4281153352L);
        color9 = ColorKt.Color(4293060848L);
        color10 = ColorKt.Color(4283061608L);
        color11 = ColorKt.Color(4294835709L);
        color12 = ColorKt.Color(4279902252L);
        color13 = ColorKt.Color(4283848278L);
        color14 = ColorKt.Color(4293060848L);
        color15 = ColorKt.Color(4294272357L);
        color16 = ColorKt.Color(4294738305L);
        ColorKt.Color(16763955);
        color17 = ColorKt.Color(4283061608L);
        color18 = ColorKt.Color(4293848814L);
        color19 = ColorKt.Color(4282554849L);
    }
}
