/*
 * Checks the result of opening a list of deferred surfaces before a capture session is built. The
 * opened list lines up index by index with the surfaces passed in, so the position of a null entry
 * picks out which surface closed. An empty list also fails, and any other list comes back
 * unchanged in a completed future.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CheckParamUtils implements AsyncTransform {
   public final List surfaces;
   public final CaptureSessionController controller;

   public CheckParamUtils(CaptureSessionController controller, List surfaces) {
      this.controller = controller;
      this.surfaces = surfaces;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      List allSurfaces = this.surfaces;
      List openedSurfaces = (List)input;
      // a null entry stands for a surface that was closed
      if (openedSurfaces.contains((Object)null)) {
         // indexOf finds only the first null, so when several surfaces closed, the exception names
         // just the earliest one.
         DeferredSurface closedSurface = (DeferredSurface)allSurfaces.get(openedSurfaces.indexOf((Object)null));
         return FutureUtils.failedFuture(new DeferredSurface.SurfaceClosedException("Surface closed", closedSurface));
      } else {
         return openedSurfaces.isEmpty() ? FutureUtils.failedFuture(new IllegalArgumentException("Unable to open capture session without surfaces")) : FutureUtils.completedFuture(openedSurfaces);
      }
   }
}
