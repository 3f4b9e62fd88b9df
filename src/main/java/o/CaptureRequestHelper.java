/*
 * Turns CaptureSettings into camera2 CaptureRequests. The full builder resolves each requested
 * deferred surface through the configured map and starts from either a reprocess builder or a
 * template. It then copies the generic options and applies rotation, JPEG quality, targets and the
 * tag. The default builder stops after the generic options, and both return null when no camera
 * device is given.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class CaptureRequestHelper {
    /**
     * Gathers every option whose id starts with the camera2 capture-request prefix into a new set,
     * then sets each on the builder with the option's token as the request key. A value the
     * builder rejects with IllegalArgumentException is skipped, so the rest still apply.
     */
    private static void applyCaptureOptions(CaptureRequest.Builder builder, SchemaManager schemaManager) {
        CaptureOptionSet.Builder optionsBuilder = new CaptureOptionSet.Builder();
        schemaManager.findOptions("camera2.captureRequest.option.", new CaptureOptionCollector(optionsBuilder, schemaManager));
        CaptureOptionSet options = new CaptureOptionSet(OptionBundle.copyOf(optionsBuilder.options));
        for (SchemaManager.Option option : options.listOptions()) {
            try {
                builder.set((CaptureRequest.Key) option.getToken(), options.getOptionValue(option));
            } catch (IllegalArgumentException unused) {
                // Options the builder rejects are skipped
            }
        }
    }

    /**
     * Returns null when there is no camera or the settings list no surfaces. Throws
     * IllegalArgumentException if any listed surface is absent from the map, before any builder is
     * made.
     */
    public static CaptureRequest createCaptureRequest(CaptureSettings settings, CameraDevice cameraDevice, Map<DeferredSurface, Surface> map) throws CameraAccessException {
        ArrayList arrayList;
        CaptureRequest.Builder builder;
        CaptureResultHolder captureResultHolder;
        if (cameraDevice == null) {
            return null;
        }
        List<DeferredSurface> unmodifiableList = Collections.unmodifiableList(settings.surfaces);
        ArrayList arrayList2 = new ArrayList();
        for (DeferredSurface deferredSurface : unmodifiableList) {
            Surface surface = map.get(deferredSurface);
            if (surface != null) {
                arrayList2.add(surface);
            } else {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
        }
        if (arrayList2.isEmpty()) {
            return null;
        }
        // Reprocesses only when the template type is 5 and the held capture result is a
        // TotalCaptureResult; any other case, including a missing holder, uses the plain template.
        if (!(settings.templateType != 5 || (captureResultHolder = settings.cameraCaptureResult) == null || !(captureResultHolder.getCaptureResult() instanceof TotalCaptureResult))) {
            arrayList = arrayList2;
            builder = ReprocessHelper.createReprocessRequest(cameraDevice, (TotalCaptureResult) captureResultHolder.getCaptureResult());
        } else {
            arrayList = arrayList2;
            builder = cameraDevice.createCaptureRequest(settings.templateType);
        }
        applyCaptureOptions(builder, settings.implementationOptions);
        // These two keys are set after the generic options, so they override any value copied for
        // the same key.
        if (settings.implementationOptions.containsOption(CaptureSettings.OPTION_ROTATION)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) settings.implementationOptions.retrieveOption(CaptureSettings.OPTION_ROTATION));
        }
        if (settings.implementationOptions.containsOption(CaptureSettings.OPTION_JPEG_QUALITY)) {
            // JPEG_QUALITY takes a Byte, so the stored Integer is narrowed; a quality of 90 is
            // sent as 90.
            builder.set(CaptureRequest.JPEG_QUALITY, (byte) ((Integer) settings.implementationOptions.retrieveOption(CaptureSettings.OPTION_JPEG_QUALITY)).intValue());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            builder.addTarget((Surface) it.next());
        }
        builder.setTag(settings.tagBundle);
        return builder.build();
    }

    /**
     * Uses the same template and generic options as above, but adds no targets, rotation, quality
     * or tag.
     */
    public static CaptureRequest createDefaultCaptureRequest(CaptureSettings settings, CameraDevice cameraDevice) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        CaptureRequest.Builder createCaptureRequest = cameraDevice.createCaptureRequest(settings.templateType);
        applyCaptureOptions(createCaptureRequest, settings.implementationOptions);
        return createCaptureRequest.build();
    }

    static class ReprocessHelper {
        static CaptureRequest.Builder createReprocessRequest(CameraDevice cameraDevice, TotalCaptureResult totalCaptureResult) throws CameraAccessException {
            return cameraDevice.createReprocessCaptureRequest(totalCaptureResult);
        }
    }
}
