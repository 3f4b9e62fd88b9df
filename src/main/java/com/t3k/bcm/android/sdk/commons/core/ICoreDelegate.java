/*
 * Declares the callbacks that the core runner reports to: start, activation, deactivation and
 * termination; each stage of image handling from input through bounding boxes to finger images;
 * heartbeats; license checks; and ignored events. The interface itself enforces no call order.
 */
package com.t3k.bcm.android.sdk.commons.core;

import bcm.core.runner.IEmitter;
import bcm.core.runner.dtos.AssignedBoundingBoxList;
import bcm.core.runner.dtos.FingerImageList;
import bcm.core.runner.dtos.InputImage;
import bcm.core.runner.dtos.RatedBoundingBoxList;
import bcm.core.runner.dtos.SourceImage;

import internal.NullChecks;

public interface ICoreDelegate extends IEmitter {

    void coreStarting();

    void coreActivated();

    void coreDeactivated();

    void coreTerminating();

    void coreImageReceived(InputImage inputImage);

    void coreImagePrepared(SourceImage processingImage);

    void coreBoundingBoxesFound(RatedBoundingBoxList rbboxes);

    void coreBoundingBoxesAssigned(AssignedBoundingBoxList assignedBoundingBoxes);

    void coreFingerImagesExtracted(FingerImageList fingerImages);

    void coreFingerImagesResult(FingerImageList result);

    void coreFingerImagesCached(FingerImageList result);

    void coreHeartbeat();

    void licenseCheckSuccess(String licenseName);

    void licenseCheckError(String licenseName);

    void coreIgnoredEvent(String message);


    /**
     * Static helpers that take the delegate as $this and never use it. coreHeartbeat2 does
     * nothing, and the other two only null-check their argument, so an implementer can delegate to
     * them for no-op behaviour.
     */
    final class CoreDelegateDefaultImpls {
        public static void coreHeartbeat2(com.t3k.bcm.android.sdk.commons.core.ICoreDelegate $this) {
        }

        public static void coreImagePrepared2(com.t3k.bcm.android.sdk.commons.core.ICoreDelegate $this,
                                              SourceImage sourceImage) {

            NullChecks.checkParameter(sourceImage, "sourceImage");
        }

        public static void coreIgnoredEvent2(com.t3k.bcm.android.sdk.commons.core.ICoreDelegate $this,
                                             String eventName) {
            NullChecks.checkParameter(eventName, "eventName");
        }
    }
}
