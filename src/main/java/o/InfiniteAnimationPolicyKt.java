/*
 * Adapts a getDateSelector to ImmutableList: the key map, the long value and callback registration
 * go to the source, while the matrix and int queries get fixed answers.
 */
package o;

public final class InfiniteAnimationPolicyKt implements ImmutableList {
    public final getDateSelector source;

    public InfiniteAnimationPolicyKt(getDateSelector source) {
        this.source = source;
    }
    @Override
    public final updateChildrenA11yClassName getKeyMap() {
        return source.LazyStaggeredGridDslKtitems41();
    }
    @Override
    public final long getCentere0LSkKk() {
        return source.setIconSize();
    }
    @Override
    public final android.graphics.Matrix md_() {
        // Each call builds a new identity Matrix, so a caller's changes to one result are not seen
        // by later calls.
        return new android.graphics.Matrix();
    }
    @Override
    public final void getCentere0LSkKk(finishAllInQueue.fastDistinctBy by) {
        source.drawImageRectHPBpro0(by);
    }
    @Override
    public final int createTranslationAppearAnimator() {
        return 0;
    }
}
