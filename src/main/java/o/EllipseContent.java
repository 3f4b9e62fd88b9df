/*
 * Supplies an ellipse outline for drawing, built from an animated size and an animated position.
 * The constructor registers both animations with the layer and subscribes this object as their
 * listener; setContents does the same for simultaneous trim paths found among the earlier
 * contents. getPath builds the outline lazily and caches it in path until onValueChanged clears
 * pathValid and asks the drawable to redraw.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class EllipseContent implements PathProvider, BaseKeyframeAnimation.AnimationListener, DrawingContent {
    /**
     * True while path matches the current values; getPath rebuilds only when this is false.
     */
    private boolean pathValid;
    private final Path path = new Path();
    private final PathGroup trimPaths = new PathGroup();
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final EllipseShape shape;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;
        BaseKeyframeAnimation<?, PointF> value = new SizeAnimation(ellipse.size.animatableValue);
        this.sizeAnimation = value;
        BaseKeyframeAnimation<?, PointF> value1 = ellipse.position.createAnimation();
        this.positionAnimation = value1;
        this.shape = ellipse;
        // Both animations go to the layer's animation list, and this object is added as a listener
        // of each, which is how onValueChanged is reached.
        layer.animations.add(value);
        layer.animations.add(value1);
        value.listeners.add(this);
        value1.listeners.add(this);
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only TrimPathContent of type SIMULTANEOUSLY is kept; each is added to trimPaths and gets
        // this object as a listener, so a change in the trim also clears the cached path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (!(content instanceof TrimPathContent)) {
                continue;
            }
            TrimPathContent trimPathContent = (TrimPathContent) content;
            if (trimPathContent.type != ((TrimPath.Type) null).SIMULTANEOUSLY) {
                continue;
            }
            trimPaths.contents.add(trimPathContent);
            trimPathContent.listeners.add(this);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        // Reset before the hidden check, so a hidden ellipse caches an empty path.
        path.reset();
        if (shape.hidden) {
            pathValid = true;
            return path;
        }
        PointF sizeValue = sizeAnimation.getValue();
        // Example: a size of 100 by 50 gives half sizes 50 and 25 and control offsets of about
        // 27.61 and 13.81, with the ellipse centered on the origin.
        float halfWidth = sizeValue.x / 2.0F;
        float halfHeight = sizeValue.y / 2.0F;
        // Control point offsets that approximate each quarter of the ellipse with a cubic Bezier curve.
        float controlX = halfWidth * 0.55228F;
        float controlY = 0.55228F * halfHeight;
        path.reset();
        // Both branches start at the top point (0, -halfHeight); reversed visits left, bottom,
        // right, otherwise right, bottom, left, so only the winding direction differs.
        if (shape.reversed) {
            float top = -halfHeight;
            path.moveTo(0.0F, top);
            float negControlX = 0.0F - controlX;
            float left = -halfWidth;
            float negControlY = 0.0F - controlY;
            path.cubicTo(negControlX, top, left, negControlY, left, 0.0F);
            float posControlY = controlY + 0.0F;
            path.cubicTo(left, posControlY, negControlX, halfHeight, 0.0F, halfHeight);
            float posControlX = controlX + 0.0F;
            path.cubicTo(posControlX, halfHeight, halfWidth, posControlY, halfWidth, 0.0F);
            path.cubicTo(halfWidth, negControlY, posControlX, top, 0.0F, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0F, top);
            float posControlX = controlX + 0.0F;
            float negControlY = 0.0F - controlY;
            path.cubicTo(posControlX, top, halfWidth, negControlY, halfWidth, 0.0F);
            float posControlY = controlY + 0.0F;
            path.cubicTo(halfWidth, posControlY, posControlX, halfHeight, 0.0F, halfHeight);
            float negControlX = 0.0F - controlX;
            float left = -halfWidth;
            path.cubicTo(negControlX, halfHeight, left, posControlY, left, 0.0F);
            path.cubicTo(left, negControlY, negControlX, top, 0.0F, top);
        }
        PointF positionValue = positionAnimation.getValue();
        // The outline is built around the origin and only then moved to the animated position.
        path.offset(positionValue.x, positionValue.y);
        path.close();
        // Passes the finished path to trimPaths, the group that holds the trim contents collected
        // in setContents.
        trimPaths.addPath(path);
        pathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> result, KeyPath currentPath) {
        KeyPathResolver.resolveKeyPath(keyPath, depth, result, currentPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only SIZE and POSITION are handled, and any other property is ignored; the unchecked
        // casts rely on callers passing a PointF callback for these keys.
        if (property == LottieProperty.SIZE) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
            return;
        }
        if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }
}
