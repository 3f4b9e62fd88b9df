/*
 * Rounds the sharp corners of a path shape by an animated radius, and redraws the owning drawable
 * whenever that radius changes. The constructor adds the radius animation to the layer and listens
 * to it, so onValueChanged invalidates the drawable and the next modifyShape reads the new radius.
 * modifyShape first counts output curves to size a cached shape, then fills it. A corner whose
 * incoming and outgoing control points both sit on the vertex becomes two curves, a trimmed
 * straight lead-in and a cubic arc. Any other point is copied through as one curve.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class FloatingActionButton implements ShapeModifier, HeaderBehaviorFlingRunnable.Listener {
    /**
     * Animated corner radius, read fresh on every modifyShape call.
     */
    final HeaderBehaviorFlingRunnable<Float, Float> roundness;
    private final String name;
    /**
     * Cached output shape that is reused across calls and rebuilt only when the needed curve count
     * changes, so callers get the same object back, mutated.
     */
    private AtProtobuf roundedShape;
    private final CompositionDrawable drawable;

    public FloatingActionButton(CompositionDrawable drawable, AnimationLayer layer,
                                CornerSpec spec) {
        this.drawable = drawable;
        this.name = spec.name;
        this.roundness = spec.radius.createAnimation();
        // Adding the animation to the layer's list and subscribing to it makes each radius change
        // call onValueChanged.
        layer.animations.add(this.roundness);
        this.roundness.listeners.add(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentElement> first, List<ContentElement> second) {
    }

    @Override
    public final AtProtobuf modifyShape(AtProtobuf shape) {
        List<HuaweiApiClientImple> inputCurves = shape.curves;
        // With two or fewer curves the input shape is returned untouched.
        if (inputCurves.size() <= 2) {
            return shape;
        }

        float radius = this.roundness.getValue().floatValue();

        // A zero radius leaves every corner sharp, so the input is returned directly rather than
        // the cached copy.
        if (radius == 0.0f) {
            return shape;
        }
        List<HuaweiApiClientImple> curves = shape.curves;
        boolean closed = shape.closed;
        // Sharp corners become two curves, everything else stays one
        int outputCount = 0;
        // This first pass only counts output curves so the cache can be sized before writing. For
        // example, a closed square with four sharp corners needs 8 curves.
        for (int i = curves.size() - 1; i >= 0; i--) {
            HuaweiApiClientImple curve = curves.get(i);
            int previousIndex = i - 1;
            int size = curves.size();
            HuaweiApiClientImple previousCurve = curves.get(floorMod(previousIndex, size));
            // Curve i starts at the previous curve's end point; on an open path, curve 0 starts at
            // initialPoint instead.
            PointF vertex = i == 0 && !closed ? shape.initialPoint : previousCurve.vertex;
            PointF inControl = i == 0 && !closed ? vertex : previousCurve.controlPoint2;
            PointF outControl = curve.controlPoint1;
            // On an open path, index 0 and the last index are never rounded.
            boolean roundable = shape.closed || i != 0 && i != curves.size() - 1;
            if (inControl.equals(vertex) && outControl.equals(vertex) && roundable) {
                outputCount += 2;
            } else {
                outputCount += 1;
            }
        }
        if (this.roundedShape == null || this.roundedShape.curves.size() != outputCount) {
            List<HuaweiApiClientImple> outputCurves = new ArrayList<>(outputCount);
            for (int i = 0; i < outputCount; i++) {
                outputCurves.add(new HuaweiApiClientImple());
            }
            this.roundedShape = new AtProtobuf(new PointF(0.0f, 0.0f), false, outputCurves);
        }
        // The closed flag and start point are overwritten on every call because the cached object
        // is reused.
        this.roundedShape.closed = shape.closed;
        if (this.roundedShape.initialPoint == null) {
            this.roundedShape.initialPoint = new PointF();
        }
        this.roundedShape.initialPoint.set(shape.initialPoint.x, shape.initialPoint.y);
        AtProtobuf result = this.roundedShape;
        boolean inputClosed = shape.closed;
        int outputIndex = 0;
        for (int i = 0; i < curves.size(); i++) {
            HuaweiApiClientImple curve = curves.get(i);
            int previousIndex = i - 1;
            int previousSize = curves.size();
            HuaweiApiClientImple previousCurve = curves.get(floorMod(previousIndex, previousSize));
            int secondPreviousIndex = i - 2;
            int secondPreviousSize = curves.size();
            HuaweiApiClientImple secondPreviousCurve = curves.get(floorMod(secondPreviousIndex, secondPreviousSize));
            PointF vertex = i == 0 && !inputClosed ? shape.initialPoint : previousCurve.vertex;
            PointF inControl = i == 0 && !inputClosed ? vertex : previousCurve.controlPoint2;
            PointF outControl = curve.controlPoint1;
            // The vertices on either side of the corner give the two edge directions to trim
            // along.
            PointF previousVertex = secondPreviousCurve.vertex;
            PointF nextVertex = curve.vertex;
            boolean roundable = shape.closed || i != 0 && i != curves.size() - 1;
            if (inControl.equals(vertex) && outControl.equals(vertex) && roundable) {
                float x1 = vertex.x;
                float x2 = previousVertex.x;
                float y1 = vertex.y;
                float y2 = previousVertex.y;
                float x3 = nextVertex.x;
                float x4 = vertex.x;
                float y3 = nextVertex.y;
                float y4 = vertex.y;
                float previousDistance = (float) Math.hypot(x1 - x2, y1 - y2);
                float nextDistance = (float) Math.hypot(x3 - x4, y3 - y4);
                // Each trim point moves radius units along its edge, but at most halfway, so
                // rounded corners at both ends of a short edge cannot overlap. For example, radius
                // 10 on an edge of length 8 gives min(1.25, 0.5) = 0.5, a 4-unit trim.
                float previousFraction = Math.min(radius / previousDistance, 0.5f);
                float nextFraction = Math.min(radius / nextDistance, 0.5f);
                float inX = vertex.x + (previousVertex.x - vertex.x) * previousFraction;
                float inY = vertex.y + (previousVertex.y - vertex.y) * previousFraction;
                float outX = vertex.x + (nextVertex.x - vertex.x) * nextFraction;
                float outY = vertex.y + (nextVertex.y - vertex.y) * nextFraction;
                float x5 = vertex.x;
                float y5 = vertex.y;
                float x6 = vertex.x;
                float y6 = vertex.y;
                int previousOutputIndex = outputIndex - 1;
                int outputSize = result.curves.size();
                HuaweiApiClientImple previousOutput = result.curves.get(floorMod(previousOutputIndex, outputSize));
                HuaweiApiClientImple currentOutput = result.curves.get(outputIndex);
                // The previous output curve is made to end at the incoming trim point, with its
                // second control point there too, so that segment runs straight into the arc.
                previousOutput.controlPoint2.set(inX, inY);
                previousOutput.vertex.set(inX, inY);
                // For i == 0 the previous output slot wraps to the last one, so the path's start
                // point must also move to the trim point.
                if (i == 0) {
                    if (result.initialPoint == null) {
                        result.initialPoint = new PointF();
                    }
                    result.initialPoint.set(inX, inY);
                }
                // Cubic Bezier approximation of a circular arc
                float controlRatio = 0.5519f;
                // Each arc control point moves from its trim point toward the original vertex by
                // 0.5519 of the distance.
                currentOutput.controlPoint1.set(inX - (inX - x5) * controlRatio, inY - (inY - y5) * controlRatio);
                HuaweiApiClientImple nextOutput = result.curves.get(outputIndex + 1);
                currentOutput.controlPoint2.set(outX - (outX - x6) * controlRatio, outY - (outY - y6) * controlRatio);
                currentOutput.vertex.set(outX, outY);
                // The next output slot starts its leg at the outgoing trim point; its end point is
                // written by the following iteration.
                nextOutput.controlPoint1.set(outX, outY);
                outputIndex += 2;
            } else {
                int previousOutputIndex = outputIndex - 1;
                int outputSize = result.curves.size();
                HuaweiApiClientImple previousOutput = result.curves.get(floorMod(previousOutputIndex, outputSize));
                HuaweiApiClientImple currentOutput = result.curves.get(outputIndex);
                // The previous input curve's second control point and end go into the previous
                // output slot, and this curve's first control point goes into the current one. The
                // current slot's end is written by the next iteration, or for the last slot by the
                // wraparound at i == 0.
                previousOutput.controlPoint2.set(previousCurve.controlPoint2.x, previousCurve.controlPoint2.y);
                previousOutput.vertex.set(previousCurve.vertex.x, previousCurve.vertex.y);
                currentOutput.controlPoint1.set(curve.controlPoint1.x, curve.controlPoint1.y);
                outputIndex++;
            }
        }

        return this.roundedShape;
    }

    // Modulo whose result takes the sign of the divisor
    private static int floorMod(int dividend, int divisor) {
        // Example: floorMod(-1, 4) gives quotient 0; the signs differ and 0 != -1, so the quotient
        // becomes -1 and the result is -1 - 4 * (-1) = 3, the last index.
        int quotient = dividend / divisor;
        if ((dividend ^ divisor) < 0 && divisor * quotient != dividend) {
            quotient--;
        }
        return dividend - divisor * quotient;
    }
}
