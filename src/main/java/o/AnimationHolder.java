/*
 * Holds a public, mutable list of layout-direction animations and has no behavior of its own.
 */
package o;

import java.util.List;

public final class AnimationHolder {
    public static final int $stable = 8;
    public List<LayoutDirectionAnimation> index;
}
