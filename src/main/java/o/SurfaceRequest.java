/*
 * Request that carries a ready-made Surface and hands it back through ImmediateFutures.of. The
 * one-argument form leaves size and format to SizedRequest's no-argument constructor.
 */
package o;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceRequest extends SizedRequest {
  private final Surface surface;

  public SurfaceRequest(Surface surface, Size size, int format) {
    super(size, format);
    this.surface = surface;
  }

  public SurfaceRequest(Surface surface) {
    this.surface = surface;
  }

  @Override
  public ListenableFuture<Surface> getSurfaceFuture() {
    return ImmediateFutures.of(surface);
  }
}
