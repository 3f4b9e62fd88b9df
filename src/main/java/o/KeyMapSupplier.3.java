/*
 * Builds a new MaskableFrameLayoutExternalSyntheticLambda1 on each call to fastDistinctBy. It
 * takes an i0 from the first provider and a String[][] from the second at the time of the call and
 * passes them in that order. Nothing is cached, so each call asks both providers again.
 */
package o;

public final class KeyMapSupplier implements drawImageAZ2fEMsdefault
{
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<i0> keyMapCheckerProvider;
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<String[][]> keyMapProvider;

    public KeyMapSupplier(final CrossAxisAlignmentHorizontalCrossAxisAlignment<i0> keyMapCheckerProvider, final CrossAxisAlignmentHorizontalCrossAxisAlignment<String[][]> keyMapProvider) {
        this.keyMapCheckerProvider = keyMapCheckerProvider;
        this.keyMapProvider = keyMapProvider;
    }

    @Override
    public final Object fastDistinctBy() {
        return new MaskableFrameLayoutExternalSyntheticLambda1(this.keyMapCheckerProvider.fastDistinctBy(), this.keyMapProvider.fastDistinctBy());
    }
}
