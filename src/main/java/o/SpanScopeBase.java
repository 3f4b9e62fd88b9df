/*
 * Abstract base for sources that expose left, top, right and bottom. The static snapshot reads
 * each of the four values once from any source and freezes them in a SpanScopeSnapshot.
 */
package o;

public abstract class SpanScopeBase implements SpanScopeSource {
    @Override
    public abstract float bottom();

    @Override
    public abstract float top();

    @Override
    public abstract float right();

    @Override
    public abstract float left();

    public static SpanScopeSource snapshot(SpanScopeSource finiteScope) {
        return new SpanScopeSnapshot(finiteScope.left(), finiteScope.top(), finiteScope.right(), finiteScope.bottom());
    }
}
