package com.t3k.bcm.android.sdk.integration.calibration;

import android.view.MotionEvent;

/**
 * BCM SDK integration helper interface for easy feeding relevant touch events to the BCM SDK
 * internals.
 */
public interface IBcmTouchEvent {

    /**
     * BCM SDK integration helper function for easy feeding relevant touch events to the BCM SDK
     * internals.
     *
     * @param motionEvent - the actual touch event data
     */
    boolean onTouchEvent(MotionEvent motionEvent);
}
