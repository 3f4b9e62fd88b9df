/*
 * Receives the core's lifecycle, license and image-pipeline callbacks and only records them: each
 * handler writes a fixed text through LogHolder.logger.logCallback tagged with this class, and
 * none keeps state or changes what it receives. BcmCore hands a new instance to CoreBase when it
 * is constructed, so these methods run for that core. Handlers that take pipeline objects reject
 * null through ParameterChecks before logging, and heartbeat and ignored-event handling are
 * forwarded to the interface's default implementations.
 */
package com.t3k.bcm.android.sdk.integration.core;

import bcm.core.runner.dtos.AssignedBoundingBoxList;
import bcm.core.runner.dtos.FingerImageList;
import bcm.core.runner.dtos.InputImage;
import bcm.core.runner.dtos.RatedBoundingBoxList;
import bcm.core.runner.dtos.SourceImage;

import com.t3k.bcm.android.sdk.commons.core.ICoreDelegate;

import o.LogHolder;
import o.ParameterChecks;

/**
 * Final and stateless, so one instance per core is enough and its behavior cannot be changed by
 * subclassing.
 */
public final class BcmCoreDelegate implements ICoreDelegate {
    @Override
    public void coreStarting() {
        final String logMessage = "starting() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreTerminating() {
        final String logMessage = "terminating() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreActivated() {
        final String logMessage = "activated() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreDeactivated() {
        final String logMessage = "deactivated() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreHeartbeat() {
        // Passes this delegate to the interface's default implementation, the same behavior as not
        // overriding the callback.
        ICoreDelegate.CoreDelegateDefaultImpls.coreHeartbeat2(this);
    }

    @Override
    public void coreIgnoredEvent(String event) {
        // The event text is handed on unchanged to the default implementation, which decides what
        // is done with it.
        ICoreDelegate.CoreDelegateDefaultImpls.coreIgnoredEvent2(this, event);
    }

    @Override
    public void licenseCheckError(String message) {
        // The message is neither logged nor kept, so the reason for a license failure does not
        // reach the log from here.
        final String logMessage = "licenseCheck() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void licenseCheckSuccess(String message) {
        final String logMessage = "licenseCheckSuccess() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreBoundingBoxesFound(RatedBoundingBoxList ratedBoundingBoxes) {
        // The null check runs first, so a null argument fails before anything is logged.
        ParameterChecks.checkNotNull(ratedBoundingBoxes, "ratedBoundingBoxes");
        final String logMessage = "boundingBoxesFound() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreBoundingBoxesAssigned(AssignedBoundingBoxList assignedBoundingBoxes) {
        ParameterChecks.checkNotNull(assignedBoundingBoxes, "assignedBoundingBoxes");
        final String logMessage = "boundingBoxesAssigned() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreImageReceived(InputImage inputImage) {
        // Input images are only null-checked and logged; the image is not read or stored.
        ParameterChecks.checkNotNull(inputImage, "inputImage");
        final String logMessage = "imageReceived() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreImagePrepared(SourceImage sourceImage) {
        ParameterChecks.checkNotNull(sourceImage, "sourceImage");
        final String logMessage = "imagePrepared() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    /**
     * The extracted, cached and result stages each log their own text, so the log shows which
     * stage a finger list reached.
     */
    @Override
    public void coreFingerImagesExtracted(FingerImageList fingerImages) {
        ParameterChecks.checkNotNull(fingerImages, "fingerImages");
        final String logMessage = "fingerImagesExtracted() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreFingerImagesCached(FingerImageList fingerImages) {
        ParameterChecks.checkNotNull(fingerImages, "fingerImages");
        final String logMessage = "fingerImagesCached() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }

    @Override
    public void coreFingerImagesResult(FingerImageList fingerImages) {
        // Like the other pipeline handlers, the final finger images are not passed on from here;
        // only the callback's arrival is recorded.
        ParameterChecks.checkNotNull(fingerImages, "fingerImages");
        final String logMessage = "fingerImagesResult() callback.";
        LogHolder.logger.logCallback(BcmCoreDelegate.class, logMessage);
    }
}
