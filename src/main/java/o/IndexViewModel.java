/*
 * Binds a repository, a drawChipSurface and a CameraDevice at construction, then forwards each
 * list passed to fastDistinctBy to the repository's hI_ along with those two objects, returning
 * its ListenableFuture.
 */
package o;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class IndexViewModel implements AndroidUiDispatcherCompanionMain2 {
    public final getUnspecified0d7_KjUannotations repository;
    public final drawChipSurface surface;
    public final CameraDevice cameraDevice;

    @Override
    public final ListenableFuture fastDistinctBy(Object o1) {
        getUnspecified0d7_KjUannotations repository = this.repository;
        drawChipSurface surface = this.surface;
        CameraDevice cameraDevice = this.cameraDevice;
        // The argument is cast unchecked to List, so a non-List input throws ClassCastException
        // before the repository is reached.
        return repository.hI_((List) o1, surface, cameraDevice);
    }

    public IndexViewModel(getUnspecified0d7_KjUannotations repository, drawChipSurface surface, CameraDevice cameraDevice) {
        this.repository = repository;
        this.surface = surface;
        this.cameraDevice = cameraDevice;
    }
}
