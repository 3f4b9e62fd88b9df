/*
 * Holds a shape's outline as a start point, a closed flag and a list of curve segments.
 */
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class AtProtobuf {
   public final List<HuaweiApiClientImple> curves;
   public boolean closed;
   public PointF initialPoint;

   public AtProtobuf(PointF initialPoint, boolean closed, List<HuaweiApiClientImple> curves) {
      this.initialPoint = initialPoint;
      this.closed = closed;
      // The list is copied, so later changes to the caller's list don't reach this shape; the
      // curve objects themselves are shared.
      this.curves = new ArrayList<HuaweiApiClientImple>(curves);
   }

   /**
    * Leaves initialPoint null and closed false until they are assigned.
    */
   public AtProtobuf() {
      this.curves = new ArrayList<HuaweiApiClientImple>();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ShapeData{numCurves=")).append(this.curves.size());
      builder.append("closed=");
      builder.append(this.closed);
      builder.append('}');
      return builder.toString();
   }
}
