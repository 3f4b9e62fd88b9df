/*
 * Callback handed to the switch-fingers dialog for one chosen next capture state. When invoked, it
 * redraws the state view for that state with the count of remaining states, then re-applies the
 * core's scene hint and exclusions.
 */
package com.t3k.bcm.android.sdk.scan.capturing;

import shared.Checks;
import shared.CaptureState;
import shared.LambdaImpl;
import shared.TwoArgAction;
import shared.UnitValue;

final class CaptureStatusUpdater extends LambdaImpl implements TwoArgAction {
	final CaptureState captureState;
	final CaptureStatus captureStatus;

	/**
	 * Both arguments are only null-checked; their values are otherwise unused.
	 */
	public final void refreshCaptureView(Object first, Object second) {
		Checks.requireParam(first, "<anonymous parameter 0>");
		Checks.requireParam(second, "<anonymous parameter 1>");
		captureStatus.captureStateView.updateState(captureStatus.rlScanOverlay, captureState, captureStatus.captureStates.size());

		captureStatus.updateCoreSceneMode();
	}

	@Override
	public Object invoke(Object first, Object second) {
		refreshCaptureView(first, second);
		return UnitValue.INSTANCE;
	}

	CaptureStatusUpdater(CaptureState captureState, CaptureStatus captureStatus) {
		super(2);
		this.captureState = captureState;
		this.captureStatus = captureStatus;
	}
}
