/*
 * Holds twenty-one float values fixed at construction. Parameters map in order, f to v1 through
 * f21 to v21. Only v2 is readable outside the class, and the other fields are not read anywhere in
 * this class.
 */
package o;

public final class FloatValueSet {
    private final float v1;
    /**
     * The only public field, read directly by callers.
     */
    public final float v2;
    private final float v3;
    private final float v4;
    private final float v5;
    private final float v6;
    private final float v7;
    private final float v8;
    private final float v9;
    private final float v10;
    private final float v11;
    private final float v12;
    private final float v13;
    private final float v14;
    private final float v15;
    private final float v16;
    private final float v17;
    private final float v18;
    private final float v19;
    private final float v20;
    private final float v21;

    private FloatValueSet(
            float f, float f2, float f3, float f4, float f5, float f6,
            float f7, float f8, float f9, float f10,
            float f11, float f12, float f13, float f14,
            float f15, float f16, float f17, float f18,
            float f19, float f20, float f21) {
        v1 = f;
        v2 = f2;
        v3 = f3;
        v4 = f4;
        v5 = f5;
        v6 = f6;
        v7 = f7;
        v8 = f8;
        v9 = f9;
        v10 = f10;
        v11 = f11;
        v12 = f12;
        v13 = f13;
        v14 = f14;
        v15 = f15;
        v16 = f16;
        v17 = f17;
        v18 = f18;
        v19 = f19;
        v20 = f20;
        v21 = f21;
    }

    /**
     * The trailing byte is ignored; it only gives this public constructor a signature distinct
     * from the private one it delegates to.
     */
    public FloatValueSet(
            float f, float f2, float f3, float f4, float f5, 
            float f6, float f7, float f8, float f9, float f10, 
            float f11, float f12, float f13, float f14, float f15, 
            float f16, float f17, float f18, float f19, float f20, 
            float f21, byte b) {
        this(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, 
                f11, f12, f13, f14, f15, f16, 
                f17, f18, f19, f20, f21);
    }
}
