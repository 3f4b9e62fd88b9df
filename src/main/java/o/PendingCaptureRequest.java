/*
 * Holds one capture request: its output options, crop rectangle, rotation, quality, transform and
 * callback, plus a key and stage ids taken from the stage bundle at construction.
 */
package o;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class PendingCaptureRequest {
    final String bundleKey;
    final CaptureUseCase.OutputOptions outputOptions;
    final Rect cropRect;
    final CaptureCallback callback;
    final android.graphics.Matrix transform;
    final int quality;
    final int rotationDegrees;
    final List<Integer> stageIds;

    PendingCaptureRequest(StageBundle bundle, CaptureUseCase.OutputOptions outputOptions, Rect cropRect, int rotationDegrees, int quality, android.graphics.Matrix matrix, CaptureCallback callback) {
        this.outputOptions = outputOptions;
        this.quality = quality;
        this.rotationDegrees = rotationDegrees;
        this.cropRect = cropRect;
        this.transform = matrix;
        this.callback = callback;
        // The key is the bundle's hash code as text, so different bundles with equal hashes share
        // a key.
        this.bundleKey = String.valueOf(bundle.hashCode());
        // Stage ids are copied now, in the bundle's stage order; a null stage list throws
        // NullPointerException.
        this.stageIds = new ArrayList();
        for (Stage stage : Objects.requireNonNull(bundle.getStages())) {
            this.stageIds.add(Integer.valueOf(stage.getId()));
        }
    }
}
