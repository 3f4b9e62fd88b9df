/*
 * Draws a stroked path whose paint uses a linear or radial gradient built from an animated start
 * point, end point and color stops. The constructor registers the three value holders with the
 * render service and subscribes this renderer to them. drawContent looks up a shader by a key
 * derived from their progress, builds and caches one on a miss, and installs it on the paint
 * before the base class strokes the path. An optional style source can override the stop colors.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeRenderer extends PathRenderer {
    /**
     * Shaders are keyed by computeShaderKey, so each quantized progress combination is built once
     * and reused on later frames.
     */
    private final SparseValueCache<LinearGradient> linearShaderCache;
    private final SparseValueCache<RadialGradient> radialShaderCache;

    private final GradientType gradientType;
    private final ValueHolder<GradientStops, GradientStops> gradientStopsHolder;
    private final ValueHolder<PointF, PointF> startPoint;
    private final ValueHolder<PointF, PointF> endPoint;
    private final RectF bounds;
    /**
     * Number of quantization steps applied to each holder's progress: the layer duration in
     * milliseconds divided by 32.
     */
    private final int scale;
    private final String name;
    private final boolean hidden;

    private ObservedValue observedStyles;

    public GradientStrokeRenderer(PathDrawParams drawParams, RenderService service, RendererConfig config) {
        super(drawParams, service, toPaintCap(config.strokeCap), config.strokeJoin.getStrokeJoin(), config.miterLimit,
                config.dashPhase, config.strokeWidth, config.dashPattern, config.alpha);

        this.linearShaderCache = new SparseValueCache<>();
        this.radialShaderCache = new SparseValueCache<>();
        this.bounds = new RectF();

        this.name = config.name;
        this.gradientType = config.gradientType;
        this.hidden = config.hidden;

        ShadowSpan span = drawParams.span;
        // Example: 60 frames at 30 fps gives 2 s, which is 2000 ms, and 2000 / 32 = 62.5 truncates
        // to 62.
        this.scale = (int) ((long) ((span.endFrame - span.startFrame) / span.frameRate * 1000.0F) / 32.0F);

        this.gradientStopsHolder = new GradientStopsHolder(config.gradientStops.values);
        // Each holder gets this renderer as an observer and is added to the service's list; the
        // two point holders below follow the same steps.
        this.gradientStopsHolder.observers.add(this);
        service.valueHolders.add(this.gradientStopsHolder);

        this.startPoint = new PointHolder(config.startPoint.values);
        this.startPoint.observers.add(this);
        service.valueHolders.add(this.startPoint);

        this.endPoint = new PointHolder(config.endPoint.values);
        this.endPoint.observers.add(this);
        service.valueHolders.add(this.endPoint);
    }

    // Maps the configured line cap onto the paint's cap; anything else falls back to SQUARE.
    private static android.graphics.Paint.Cap toPaintCap(StrokeStyle.LineCap lineCap) {
        switch (lineCap) {
            case BUTT:
                return android.graphics.Paint.Cap.BUTT;
            case ROUND:
                return android.graphics.Paint.Cap.ROUND;
            default:
                return android.graphics.Paint.Cap.SQUARE;
        }
    }

    @Override
    public final void drawContent(Canvas canvas, android.graphics.Matrix parentMatrix, int alpha) {
        // A hidden stroke skips even the base draw, so nothing is painted.
        if (hidden) {
            return;
        }
        transformBounds(bounds, parentMatrix, false);
        Shader shader;

        if (gradientType == GradientType.LINEAR) {

            final long key = computeShaderKey();
            LinearGradient shader1 = linearShaderCache.get(key);
            if (shader1 == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientStops stops = gradientStopsHolder.getValue();

                int[] colors = resolveColors(stops.colors);
                float[] positions = stops.positions;

                shader1 = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                        colors, positions, Shader.TileMode.CLAMP);

                linearShaderCache.put(key, shader1);
            }
            shader = shader1;
        } else {

            final long key = computeShaderKey();
            RadialGradient shader1 = radialShaderCache.get(key);
            if (shader1 == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientStops stops = gradientStopsHolder.getValue();

                int[] colors = resolveColors(stops.colors);
                float[] positions = stops.positions;

                // The radial radius is the start-to-end distance; start (0,0) and end (3,4) give
                // 5.
                float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                shader1 = new RadialGradient(startPoint.x, startPoint.y, r, colors, positions,
                        Shader.TileMode.CLAMP);

                radialShaderCache.put(key, shader1);
            }
            shader = shader1;
        }

        // The cached shader's local matrix is reset on every draw because the same instance may be
        // reused under a different parent matrix.
        shader.setLocalMatrix(parentMatrix);
        // This must precede the base draw, which strokes with this paint.
        this.paint.setShader(shader);

        super.drawContent(canvas, parentMatrix, alpha);
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Quantizes each holder's progress into scale steps and folds the results into one value. With
     * scale 62 and progress 0.5 the step is 31, so if only that factor is nonzero the key is 17 *
     * 31 * 31 = 16337. Zero steps are skipped so they don't collapse the key to zero.
     */
    private int computeShaderKey() {
        final int startPointProgress = Math.round(startPoint.getProgress() * scale);
        final int endPointProgress = Math.round(endPoint.getProgress() * scale);
        final int gradientStopsProgress = Math.round(gradientStopsHolder.getProgress() * scale);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (gradientStopsProgress != 0) {
            hash = hash * 31 * gradientStopsProgress;
        }
        return hash;
    }

    /**
     * Replaces the stop colors with the observed style values when a style source is attached.
     * When the lengths match, the stops' own array is overwritten in place, so later reads of
     * those stops see the styled colors; otherwise a fresh array of the style's length is
     * returned.
     */
    private int[] resolveColors(int[] colors) {
        if (observedStyles != null) {
            Integer[] styles = (Integer[]) observedStyles.getValue();
            if (colors.length == styles.length) {
                // re-use the colors array of @gradiendStops
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = styles[i];
                }
            } else {
                // create new colors array
                colors = new int[styles.length];
                for (int i = 0; i < styles.length; i++) {
                    colors[i] = styles[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final <T> void setStyleSource(T key, StyleSource<T> styleSource) {
        super.setStyleSource(key, styleSource);
        // Only the gradient-stops extension key is intercepted. The previous observed value leaves
        // the service list first so it is not kept alongside its replacement, and a null source
        // restores the plain stop colors.
        if (key == Style.LAYER_LINE_GRADIENT_STOPS_EXTENSION) {
            if (observedStyles != null) {
                service.valueHolders.remove(observedStyles);
            }
            if (styleSource == null) {
                observedStyles = null;
            } else {
                observedStyles = new ObservedValue<>(styleSource);
                observedStyles.observers.add(this);
                service.valueHolders.add(observedStyles);
            }
        }
    }
}
