/*
 * Builds a rectangle outline, optionally with rounded corners, as an Android Path driven by
 * centre, size and corner-radius animations. The constructor registers those animations with the
 * layer and listens to each one. Any value change, or a change in a collected trim path, clears
 * pathDirty and invalidates the drawable. getPath then rebuilds the path once and returns the
 * cached copy until the next change. setContents gathers simultaneous trim paths, which are
 * applied to each finished path, and a rounded-corners animation that supplies a fallback radius.
 */
package app;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RectanglePathContent implements BaseAnimation.Listener, KeyPathElementContent, PathContent {
    // true while the cached path is up to date
    private boolean pathDirty;
    private final Path path = new Path();
    private final RectF arcBounds = new RectF();
    private final CompoundTrimPath pathHolder = new CompoundTrimPath();
    private BaseAnimation<Float, Float> maxRadiusAnimator = null;
    private final String key;
    private final boolean fullRect;
    private final AnimatedDrawable drawable;
    private final BaseAnimation<?, PointF> centerAnimator;
    private final BaseAnimation<?, PointF> sizeAnimator;
    private final BaseAnimation<?, Float> radiusAnimator;

    public RectanglePathContent(AnimatedDrawable drawable, BaseLayer layer, RectangleShape shape) {
        this.key = shape.name;
        this.fullRect = shape.hidden;
        this.drawable = drawable;
        this.centerAnimator = shape.position.createAnimation();
        this.sizeAnimator = shape.size.createAnimation();
        AnimatableFloatValue radiusHolder = shape.cornerRadius;
        // Built as a FloatAnimation so that getPath can cast it and read the radius as a primitive
        // float.
        this.radiusAnimator = new FloatAnimation(radiusHolder.keyframes);
        layer.animations.add(this.centerAnimator);
        layer.animations.add(this.sizeAnimator);
        layer.animations.add(this.radiusAnimator);
        this.centerAnimator.listeners.add(this);
        this.sizeAnimator.listeners.add(this);
        this.radiusAnimator.listeners.add(this);
    }

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final void setContents(List<Content> oldItems, List<Content> newItems) {
        // Only oldItems are scanned. A trim path is kept only when its type is SIMULTANEOUSLY, and
        // listening to it makes trim changes rebuild the path. A later RoundedCornersContent
        // replaces an earlier one.
        for (int i = 0; i < oldItems.size(); i++) {
            Content result = oldItems.get(i);
            TrimPathContent trimPath;
            if (result instanceof TrimPathContent
                    && (trimPath = (TrimPathContent) result).type == TrimPathShape.Type.SIMULTANEOUSLY) {
                this.pathHolder.contents.add(trimPath);
                trimPath.listeners.add(this);
            } else if (result instanceof RoundedCornersContent) {
                this.maxRadiusAnimator = ((RoundedCornersContent) result).roundedCorners;
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path. It is still marked cached, so later calls skip the
        // rebuild.
        if (this.fullRect) {
            this.pathDirty = true;
            return this.path;
        }
        PointF size = this.sizeAnimator.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        BaseAnimation<?, Float> radiusSource = this.radiusAnimator;
        float radius;
        if (radiusSource == null) {
            radius = 0.0f;
        } else {
            radius = ((FloatAnimation) radiusSource).getFloatValue();
        }
        // The rounded-corners value is used only when this shape's own radius is zero, and it is
        // capped at the smaller half-side.
        if (radius == 0.0f) {
            BaseAnimation<Float, Float> runnable = this.maxRadiusAnimator;
            if (runnable != null) {
                radius = Math.min(runnable.getValue().floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // Clamping keeps opposite arcs from overlapping. For a 100x40 size the half-sides are 50
        // and 20, so a radius of 30 becomes 20 and each short side turns into a full semicircle.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF center = this.centerAnimator.getValue();
        // Drawing starts on the right edge just below the top. It runs clockwise with y pointing
        // down: right edge, bottom-right arc, bottom edge, bottom-left arc, left edge, top-left
        // arc, top edge, top-right arc.
        this.path.moveTo(center.x + halfWidth, (center.y - halfHeight) + radius);
        this.path.lineTo(center.x + halfWidth, (center.y + halfHeight) - radius);
        // With a zero radius every arc is skipped and the straight lines meet at sharp corners.
        if (radius > 0.0f) {
            RectF arc = this.arcBounds;
            float x = center.x;
            float diameter = radius * 2.0f;
            // Each arc box is a square of side 2·radius set into its corner. Because forceMoveTo
            // is false, arcTo joins the arc to the previous point with a line.
            arc.set((x + halfWidth) - diameter, (center.y + halfHeight) - diameter, center.x + halfWidth, center.y + halfHeight);
            this.path.arcTo(this.arcBounds, 0.0f, 90.0f, false);
        }
        this.path.lineTo((center.x - halfWidth) + radius, center.y + halfHeight);
        if (radius > 0.0f) {
            RectF arc = this.arcBounds;
            float x = center.x;
            float y = center.y;
            float diameter = radius * 2.0f;
            arc.set(x - halfWidth, (y + halfHeight) - diameter, (center.x - halfWidth) + diameter, center.y + halfHeight);
            this.path.arcTo(this.arcBounds, 90.0f, 90.0f, false);
        }
        this.path.lineTo(center.x - halfWidth, (center.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF arc = this.arcBounds;
            float x = center.x;
            float y = center.y;
            float x1 = center.x;
            float diameter = radius * 2.0f;
            arc.set(x - halfWidth, y - halfHeight, (x1 - halfWidth) + diameter, (center.y - halfHeight) + diameter);
            this.path.arcTo(this.arcBounds, 180.0f, 90.0f, false);
        }
        this.path.lineTo((center.x + halfWidth) - radius, center.y - halfHeight);
        if (radius > 0.0f) {
            RectF arc = this.arcBounds;
            float x = center.x;
            float diameter = radius * 2.0f;
            arc.set((x + halfWidth) - diameter, center.y - halfHeight, center.x + halfWidth, (center.y - halfHeight) + diameter);
            this.path.arcTo(this.arcBounds, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The collected trim paths are applied to the completed outline before it is marked
        // cached.
        this.pathHolder.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath context, int depth, List<KeyPath> validKeys, KeyPath keyPath) {
        KeyPathUtils.resolveKeyPath(context, depth, validKeys, keyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Only size, position and corner radius accept a callback; other properties are ignored.
        // The unchecked casts expect each property to arrive with a callback of the matching value
        // type.
        if (property == AnimationProperty.RECTANGLE_SIZE) {
            this.sizeAnimator.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.POSITION) {
            this.centerAnimator.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.RECTANGLE_CORNER_RADIUS) {
            this.radiusAnimator.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath call rebuild; invalidateSelf asks the drawable
        // to redraw.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }
}
