/*
 * Animated value source over a list of frames, whose buildAnimation creates a new
 * ValueFrameAnimation from the superclass frames on each call.
 */
package o;

import java.util.List;

public final class ScrollableTabRowItems extends AnimatedValueSource<FrameValue, FrameValue> {
    public ScrollableTabRowItems(List<ValueFrame<FrameValue>> list) {
        super(list);
    }

    @Override
    public final FrameAnimation<FrameValue, FrameValue> buildAnimation() {
        return new ValueFrameAnimation(this.frames);
    }
}
