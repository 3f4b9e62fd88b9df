/*
 * Records at construction whether two updateCurrentLevel objects report three particular classes.
 * invokeAll then calls createTranslationAppearAnimator on every list item, but only when at least
 * one of those flags is set.
 */
package o;

import java.util.List;

public final class PersistentMapBuilder {
    public final boolean hasMatrixEvaluator;
    public final boolean hasPathNode;
    public final boolean hasSetDropDownWidth;

    public PersistentMapBuilder(updateCurrentLevel updatecurrentlevel, updateCurrentLevel updatecurrentlevel2) {
        // The second argument is queried for PathNode only; the first argument is queried for the
        // other two classes.
        this.hasPathNode = updatecurrentlevel2.getKeyMap(PathNode.class);
        this.hasSetDropDownWidth = updatecurrentlevel.getKeyMap(setDropDownWidth.class);
        this.hasMatrixEvaluator = updatecurrentlevel.getKeyMap(MatrixEvaluator.class);
    }

    public final void invokeAll(List<saveString> list) {
        // A null list, or all three flags false, makes this a no-op; the items run in list order.
        if ((this.hasPathNode || this.hasSetDropDownWidth || this.hasMatrixEvaluator) && list != null) {
            for (saveString item : list) {
                item.createTranslationAppearAnimator();
            }
        }
    }
}
