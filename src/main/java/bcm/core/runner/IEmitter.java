/*
 * Callback contract that a Runner takes in its constructor and hands to native code. Its methods
 * form three groups: the license check outcome, lifecycle events with no payload other than a
 * mode, reason or event string, and per-stage image results that each carry one DTO. An
 * implementation must provide every method, because the interface has no defaults.
 */
package bcm.core.runner;

import bcm.core.runner.dtos.AssignedBoundingBoxList;
import bcm.core.runner.dtos.FingerImageList;
import bcm.core.runner.dtos.InputImage;
import bcm.core.runner.dtos.RatedBoundingBoxList;
import bcm.core.runner.dtos.SourceImage;

public interface IEmitter {

    void licenseCheckSuccess(String mode);
    void licenseCheckError(String reason);

    void coreStarting();
    void coreActivated();
    void coreHeartbeat();
    void coreDeactivated();
    void coreIgnoredEvent(String event);
    void coreTerminating();

    /**
     * InputImage and SourceImage arrive with their hand and finger arrays already decoded to enums
     * by their constructors, with duplicates removed.
     */
    void coreImageReceived(InputImage inputImage);
    void coreImagePrepared(SourceImage sourceImage);
    void coreBoundingBoxesFound(RatedBoundingBoxList ratedBoundingBoxList);
    void coreBoundingBoxesAssigned(AssignedBoundingBoxList assignedBoundingBoxList);
    void coreFingerImagesExtracted(FingerImageList fingerImageList);
    /**
     * Both the cached and result callbacks carry the same FingerImageList type, so the payload
     * alone does not show which stage sent it.
     */
    void coreFingerImagesCached(FingerImageList fingerImageList);
    void coreFingerImagesResult(FingerImageList fingerImageList);
}
