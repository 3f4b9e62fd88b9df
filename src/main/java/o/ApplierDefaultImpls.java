/*
 * Static helpers for drawing and loading code: they build and trim paths, measure a matrix's scale
 * or whether it collapses an axis, resize bitmaps, read display and animator settings, and
 * classify network failures. Path trimming and the matrix checks reuse per-thread PathMeasure,
 * Path and float[] scratch objects held in ThreadLocals. This avoids allocating on each call, and
 * threads never share these objects. A scratch object's contents are only valid until the next
 * call on the same thread. trimPath turns a trim effect's percent and degree values into fractions
 * and passes them to trimPathToRange, which rewrites the caller's path in place.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class ApplierDefaultImpls {
   /**
    * Coordinate of a point at distance 1 from the origin along the diagonal, used by matrixScale.
    */
   private static final float SQRT_2_OVER_2 = (float)(Math.sqrt(2.0D) / 2.0D);
   private static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal<PathMeasure>() {
      protected final PathMeasure initialValue() {
         return new PathMeasure();
      }
   };
   /**
    * Four floats holding two x,y pairs that matrixScale and isMatrixDegenerate map together in one
    * call.
    */
   private static final ThreadLocal<float[]> matrixValuesLocal = new ThreadLocal<float[]>() {
      protected final float[] initialValue() {
         return new float[4];
      }
   };
   private static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
      protected final Path initialValue() {
         return new Path();
      }
   };
   private static final ThreadLocal<Path> resultPathLocal = new ThreadLocal<Path>() {
      protected final Path initialValue() {
         return new Path();
      }
   };

   // Control points are offsets relative to the start and end points respectively.
   public static Path createCurvePath(PointF start, PointF end, PointF startTangent, PointF endTangent) {
      Path path = new Path();
      path.moveTo(start.x, start.y);
      // A missing tangent, or two zero-length tangents, gives a straight line instead of a cubic;
      // one zero tangent alone still gives a cubic.
      if (startTangent == null || endTangent == null || startTangent.length() == 0.0F && endTangent.length() == 0.0F) {
         path.lineTo(end.x, end.y);
         return path;
      }

      float startX = start.x;
      float startY = start.y;
      float endX = end.x;
      float tangentX = startTangent.x;
      float endY = end.y;
      // Example: start (0,0), end (10,0), startTangent (3,5) and endTangent (-3,5) give control
      // points (3,5) and (7,5).
      path.cubicTo(startX + tangentX, startY + startTangent.y, endX + endTangent.x, endY + endTangent.y, endX, endY);
      return path;
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception ignored) {
         }
      }
   }

   public static float matrixScale(Matrix matrix) {
      float[] points = (float[])matrixValuesLocal.get();
      points[0] = 0.0F;
      points[1] = 0.0F;
      float unit = SQRT_2_OVER_2;
      points[2] = unit;
      points[3] = unit;
      matrix.mapPoints(points);
      // The origin and a point one unit away on the diagonal are mapped, and the distance between
      // them is the scale. Example: a uniform scale of 2 maps the point to about (1.414, 1.414),
      // and hypot gives 2.
      return (float)Math.hypot((double)(points[2] - points[0]), (double)(points[3] - points[1]));
   }

   // Maps two distinct points; a shared coordinate afterwards means the matrix collapses an axis.
   public static boolean isMatrixDegenerate(Matrix matrix) {
      float[] points = (float[])matrixValuesLocal.get();
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[2] = 37394.73F;
      points[3] = 39575.234F;
      matrix.mapPoints(points);
      return points[0] == points[2] || points[1] == points[3];
   }

   public static void trimPath(Path path, TrimPathEffect trim) {
      if (trim != null) {
         if (!trim.hidden) {
            // Start and end arrive as percentages and offset as degrees, so dividing by 100 and
            // 360 turns each into a fraction of the path. A null or hidden trim leaves the path
            // untouched.
            trimPathToRange(path, ((CacheEntryCompanion)trim.start).getFloatValue() / 100.0F, ((CacheEntryCompanion)trim.end).getFloatValue() / 100.0F, ((CacheEntryCompanion)trim.offset).getFloatValue() / 360.0F);
         }
      }
   }

   public static void trimPathToRange(Path path, float start, float end, float offset) {
      PathMeasure measure = (PathMeasure)pathMeasureLocal.get();
      Path segment = (Path)tempPathLocal.get();
      Path wrapped = (Path)resultPathLocal.get();
      measure.setPath(path, false);
      float length = measure.getLength();
      if (start == 1.0F && end == 0.0F) {
         // full range, nothing to trim
      } else if (length < 1.0F) {
         // too short to trim
      } else if (Math.abs(end - start - 1.0F) < 0.01D) {
         // covers the whole path
      } else {
         // Fractions become lengths, are ordered so start is not above end, and are then shifted
         // by the offset. Example: length 100, start 0.25, end 0.75 and offset 0.5 give 75 and
         // 125.
         float startLength = start * length;
         float endLength = end * length;
         start = Math.min(startLength, endLength);
         end = Math.max(startLength, endLength);
         offset *= length;
         start += offset;
         end += offset;
         // Both values are reduced together only when both lie past the end. A span that merely
         // straddles the end, such as 75..125, stays intact for the wrap-around branch below.
         if (start >= length && end >= length) {
            start = FloorMath.floorMod(start, length);
            end = FloorMath.floorMod(end, length);
         }

         // A negative offset can push either end below zero, so each end is reduced on its own
         // with FloorMath.floorMod against the length.
         if (start < 0.0F) {
            start = FloorMath.floorMod(start, length);
         }

         if (end < 0.0F) {
            end = FloorMath.floorMod(end, length);
         }

         if (start == end) {
            path.reset();
         } else {
            // After reduction, start can exceed end: for example, -30..10 becomes 70 and 10.
            // Moving start back by one length restores -30..10, so the span crosses the path's
            // start.
            if (start >= end) {
               start -= length;
            }

            segment.reset();
            // PathMeasure clamps distances to 0..length, so this call gives only the in-range
            // part, such as 75..100 or 0..10; the branches below add the rest.
            measure.getSegment(start, end, segment, true);
            // append the part that wraps around the path's end
            if (end > length) {
               wrapped.reset();
               // Example: for 75..125 this adds the piece 0..25.
               measure.getSegment(0.0F, end % length, wrapped, true);
               segment.addPath(wrapped);
            } else if (start < 0.0F) {
               wrapped.reset();
               // Example: for -30..10 this adds the piece 70..100.
               measure.getSegment(start + length, length, wrapped, true);
               segment.addPath(wrapped);
            }

            // The caller's path is overwritten with the trimmed result, while the scratch paths
            // stay owned by this thread.
            path.set(segment);
         }
      }
   }

   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   public static float getAnimatorDurationScale(Context context) {
      // Falls back to 1.0, the normal speed, when the global setting is absent.
      return android.provider.Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
   }

   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
         // Once a scaled copy exists, the input bitmap is recycled, so callers must use only the
         // returned bitmap. A bitmap already at the requested size is returned as is.
         bitmap.recycle();
         bitmap = scaled;
      }

      return bitmap;
   }

   public static boolean isTransientNetworkException(Throwable error) {
      boolean result;
      // instanceof also matches subclasses; for example, SocketTimeoutException counts through
      // InterruptedIOException.
      if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static void saveRectLayer(Canvas canvas, RectF bounds, Paint paint) {
      canvas.saveLayer(bounds, paint);
   }

   public static void saveRectLayerBounds(Canvas canvas, RectF bounds, Paint paint) {
      canvas.saveLayer(bounds, paint);
   }

   /**
    * Returns true when major.minor.patch is at least 4.4.0: for example, 4.4.0 and 5.0.0 pass and
    * 4.3.9 fails.
    */
   public static boolean isAtLeastVersion(int major, int minor, int patch) {
      if (major < 4) {
         return false;
      } else if (major > 4) {
         return true;
      } else if (minor < 4) {
         return false;
      } else if (minor > 4) {
         return true;
      } else {
         return patch >= 0;
      }
   }

   /**
    * Each nonzero argument multiplies the running value by 31 and by itself, truncating to int;
    * zero arguments are skipped. Example: (1, 2, 0, 0) gives 527, then 527*31*2 = 32674; a zero
    * first argument starts from 17.
    */
   public static int hashFloats(float a, float b, float c, float d) {
      int hash;
      if (a != 0.0F) {
         hash = (int)(a * 527.0F);
      } else {
         hash = 17;
      }

      int next = hash;
      if (b != 0.0F) {
         next = (int)(hash * 31 * b);
      }

      hash = next;
      if (c != 0.0F) {
         hash = (int)(next * 31 * c);
      }

      next = hash;
      if (d != 0.0F) {
         next = (int)(hash * 31 * d);
      }

      return next;
   }
}
