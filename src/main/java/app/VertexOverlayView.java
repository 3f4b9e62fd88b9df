/*
 * A View that outlines a polygon. setVertices turns normalized vertex coordinates into pixel x, y
 * pairs using the view's current width and height, repeating the first vertex when there are at
 * least three. onDraw strokes the consecutive segments between those points with a 5-pixel stroke
 * paint.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import bcm.core.calibration.dtos.NormalizedVertex;

import java.util.Arrays;
import o.NullChecks;

public final class VertexOverlayView extends View {
    /**
     * Flat x, y pairs in pixels; point k sits at indexes 2k and 2k+1.
     */
    private float[] points;

    private Paint paint = new Paint();

    public VertexOverlayView(Context context) {
        super(context);
        this.points = new float[0];
        this.paint.setColor(-16776961);
        Paint paint2 = this.paint;
        if (paint2 == null) {
            NullChecks.throwUninitialized("");
            paint2 = null;
        }
        paint2.setStrokeWidth(5.0f);
        Paint paint3 = this.paint;
        Paint paint4 = null;
        if (paint3 == null) {
            NullChecks.throwUninitialized("");
        } else {
            paint4 = paint3;
        }
        paint4.setStyle(Paint.Style.STROKE);
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        NullChecks.checkParameter(canvas, "");
        super.onDraw(canvas);
        float[] pts = this.points;
        // At least two points, four floats, are needed to form a segment.
        if (pts.length >= 4) {
            // Outline is drawn in two passes: even segments from offset 0, odd segments from offset 2
            if ((pts.length & 2) != 0) {
                // Bit 2 set means an odd point count, e.g. a closed quad: 5 points, 10 floats; the
                // first call draws P0-P1 and P2-P3, and the second, from offset 2, draws P1-P2 and
                // P3-P4, both with 8 floats so the counts stay multiples of four.
                int length = pts.length;
                Paint paint = this.paint;
                Paint paint2 = null;
                if (paint == null) {
                    NullChecks.throwUninitialized("");
                    paint = null;
                }
                canvas.drawLines(pts, 0, length - 2, paint);
                float[] pts2 = this.points;
                int length2 = pts2.length;
                Paint paint3 = this.paint;
                if (paint3 == null) {
                    NullChecks.throwUninitialized("");
                } else {
                    paint2 = paint3;
                }
                canvas.drawLines(pts2, 2, length2 - 2, paint2);
                return;
            }
            // Even point count, e.g. a closed triangle: 4 points, 8 floats; all 8 from offset 0
            // give P0-P1 and P2-P3, and 4 floats from offset 2 give P1-P2. With only two vertices
            // the second call has a count of zero.
            int length3 = pts.length;
            Paint paint4 = this.paint;
            Paint paint5 = null;
            if (paint4 == null) {
                NullChecks.throwUninitialized("");
                paint4 = null;
            }
            canvas.drawLines(pts, 0, length3, paint4);
            float[] pts3 = this.points;
            int length4 = pts3.length;
            Paint paint6 = this.paint;
            if (paint6 == null) {
                NullChecks.throwUninitialized("");
            } else {
                paint5 = paint6;
            }
            canvas.drawLines(pts3, 2, length4 - 4, paint5);
        }
    }

    public final void setVertices(NormalizedVertex[] vertices) {
        NullChecks.checkParameter(vertices, "");
        this.points = new float[0];
        // Each vertex grows the array by one float twice, x then y; coordinates are scaled by the
        // size at call time, so zero width or height yields zeros there.
        int length = vertices.length;
        for (int i = 0; i < length; i++) {
            float[] pts = this.points;
            float width = getWidth() * ((float) vertices[i].x);
            NullChecks.checkParameter(pts, "");
            int length2 = pts.length;
            float[] copyOf = Arrays.copyOf(pts, length2 + 1);
            copyOf[length2] = width;
            NullChecks.checkValue(copyOf, "");
            this.points = copyOf;
            float height = getHeight() * ((float) vertices[i].y);
            NullChecks.checkParameter(copyOf, "");
            int length3 = copyOf.length;
            float[] copyOf2 = Arrays.copyOf(copyOf, length3 + 1);
            copyOf2[length3] = height;
            NullChecks.checkValue(copyOf2, "");
            this.points = copyOf2;
        }
        // Repeat the first vertex to close the polygon
        if (vertices.length >= 3) {
            // With fewer than three vertices no closing point is added, so two vertices give a
            // single segment.
            float[] pts2 = this.points;
            float width2 = getWidth() * ((float) vertices[0].x);
            NullChecks.checkParameter(pts2, "");
            int length4 = pts2.length;
            float[] copyOf3 = Arrays.copyOf(pts2, length4 + 1);
            copyOf3[length4] = width2;
            NullChecks.checkValue(copyOf3, "");
            this.points = copyOf3;
            float height2 = getHeight() * ((float) vertices[0].y);
            NullChecks.checkParameter(copyOf3, "");
            int length5 = copyOf3.length;
            float[] copyOf4 = Arrays.copyOf(copyOf3, length5 + 1);
            copyOf4[length5] = height2;
            NullChecks.checkValue(copyOf4, "");
            this.points = copyOf4;
        }
    }
}
