/*
 * Keyframe animation that blends two path shapes into an Android Path. For a given progress value
 * it uses ShapeUtils.lerp to blend the initial point, and for each curve segment both control
 * points and the vertex, into one reused PathShape. It then lets the listed modifiers transform
 * that shape and writes the result into one reused Path. Both the shape and the Path are instance
 * fields that each computeValue call overwrites, so a caller holding the previous Path sees it
 * change on the next call.
 */
package app;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class ShapePathAnimation extends KeyframeAnimation {
    /**
     * May be null, in which case the blended shape is drawn without modification.
     */
    public List<ShapeModifier> fragments;

    private final PathShape tempShape = new PathShape();
    private final Path path = new Path();

    public ShapePathAnimation(List list) {
        super(list);
    }

    @Override
    public final Object computeValue(Keyframe keyframe, float progress) {
        PathShape startShape = (PathShape) keyframe.startValue;
        PathShape endShape = (PathShape) keyframe.endValue;
        
        PathShape shape = this.tempShape;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        
        // The result is closed if either input is closed, at every progress value.
        shape.closed = startShape.closed || endShape.closed;
        
        // A mismatch in curve counts is only logged; blending goes on over the shorter count, so
        // the trailing curves of the longer shape are dropped, for example 5 and 3 curves give a
        // 3-curve result.
        if (startShape.curves.size() != endShape.curves.size()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Curves must have the same number of control points. Shape 1: ");
            stringBuilder.append(startShape.curves.size());
            stringBuilder.append("\tShape 2: ");
            stringBuilder.append(endShape.curves.size());
            Logger.warning(stringBuilder.toString());
        }
        
        int i = startShape.curves.size();
        int endCount = endShape.curves.size();
        int count = Math.min(i, endCount);
        
        // Grow or shrink the reused shape so it holds exactly as many curves as both inputs share.
        if (shape.curves.size() < count) {
            for (i = shape.curves.size(); i < count; i++) {
                shape.curves.add(new CurveSegment());
            }
        } else {
            if (shape.curves.size() > count) {
                // Each pass removes the last element, so nothing shifts, and i only counts how
                // many removals remain.
                for (i = -1 + shape.curves.size(); i >= count; i--) {
                    List<CurveSegment> list = shape.curves;
                    list.remove(-1 + list.size());
                }
            }
        }

        PointF startInitial = startShape.initialPoint;
        PointF endInitial = endShape.initialPoint;
        
        float x = ShapeUtils.lerp(startInitial.x, endInitial.x, progress);
        float y = ShapeUtils.lerp(startInitial.y, endInitial.y, progress);
        
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        
        shape.initialPoint.set(x, y);

        // Curves are filled from last to first; the order does not matter because each index is
        // written on its own.
        int index = shape.curves.size() - 1;
        
        while (index >= 0) {
            CurveSegment startCurve = startShape.curves.get(index);
            CurveSegment endCurve = endShape.curves.get(index);
            
            PointF startPoint1 = startCurve.controlPoint1;
            PointF startPoint2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            
            PointF endPoint1 = endCurve.controlPoint1;
            PointF endPoint2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            
            CurveSegment targetCurve = shape.curves.get(index);
            PointF target = targetCurve.controlPoint1;
            
            x = ShapeUtils.lerp(startPoint1.x, endPoint1.x, progress);
            y = ShapeUtils.lerp(startPoint1.y, endPoint1.y, progress);
            target.set(x, y);
            
            targetCurve = shape.curves.get(index);
            target = targetCurve.controlPoint2;
            
            x = ShapeUtils.lerp(startPoint2.x, endPoint2.x, progress);
            y = ShapeUtils.lerp(startPoint2.y, endPoint2.y, progress);
            target.set(x, y);
            
            targetCurve = shape.curves.get(index);
            target = targetCurve.vertex;
            
            x = ShapeUtils.lerp(startVertex.x, endVertex.x, progress);
            y = ShapeUtils.lerp(startVertex.y, endVertex.y, progress);
            target.set(x, y);
            index--;
        }
        
        shape = this.tempShape;
        List<ShapeModifier> modifiers = this.fragments;
        
        // Modifiers are applied from the last one to the first.
        if (modifiers != null) {
            i = -1 + modifiers.size();
            
            // Each modifier receives the previous modifier's output, starting from the blended
            // shape; with modifiers [A, B] the result is A.modifyShape(B.modifyShape(shape)).
            for (startShape = shape; i >= 0; i--) {
                startShape = this.fragments.get(i).modifyShape(startShape);
            }
        } else {
            startShape = shape;
        }
        
        // toPath writes into the reused Path, which is the object returned to every caller.
        ShapeUtils.toPath(startShape, this.path);
        
        return this.path;
    }
}
