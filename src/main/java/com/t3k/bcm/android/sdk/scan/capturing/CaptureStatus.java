/*
 * Tracks which capture states (thumbs, single thumbs, left, right) a scan still has to go through.
 * It gives the scanner core the matching scene hint and finger exclusions, and drives the
 * on-screen state view. init builds the ordered state list. fingerImagesCached then stores
 * weighted scores per finger. Once every finger of the head state scores above the threshold, a
 * timer drops that state and shows the switch dialog, whose callback re-applies the core settings.
 * A second timer fires the finish callback when all fingers have scores and the current state is
 * complete. The finger-pattern and appear-animation timers are checked and created while holding
 * lockObject.
 */
package com.t3k.bcm.android.sdk.scan.capturing;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;
import bcm.core.runner.dtos.SceneHint;

import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import shared.CaptureState;
import shared.Checks;
import shared.CaptureStateView;
import shared.CollectionUtils;
import shared.ConstructorMarker;
import shared.FingerCapture;
import shared.FingerSelector;
import shared.LambdaImpl;
import shared.ListUtils;
import shared.NoMatchingStateException;
import shared.OneArgAction;
import shared.ScanCore;
import shared.SetUtils;
import shared.SwitchFingersDialog;
import shared.ArrayUtils;
import shared.UnitValue;
import shared.ZeroArgAction;

/**
 * CaptureStatus updates the capture view and the scanner's capture state.
 */
public final class CaptureStatus {

	public static final int INIT_ANIMATION_TIME = 500;
	public static final Companion Companion = new Companion(null);

	private final Context context;
	private final ScanCore core;
	private final BcmScanConfig scanConfig;
	private final BcmBranding branding;

	private final OneArgAction<CaptureState, UnitValue> capturingStateCallback;
	private final ZeroArgAction<UnitValue> capturingFinishCallback;

	/**
	 * Weighted score per finger, filled by fingerImagesCached and emptied by reset; entries
	 * persist across capture states, so a finger scored while one state was active still counts
	 * when later states are checked.
	 */
	private final HashMap<BcmFingerHand, Double> cachedScores;
	/**
	 * Guards the null checks and assignments of fingerPatternCountDownTimer and
	 * appearAnimationCountDownTimer, which timer callbacks also write.
	 */
	private final Object lockObject;

	final CaptureStateView captureStateView;
	final RelativeLayout rlScanOverlay;

	private SwitchFingersDialog switchFingersDialog;

	/**
	 * Fingers the caller excluded; for LEFT and RIGHT states they tell the core which fingers of
	 * that hand to ignore.
	 */
	private Set<BcmFingerHand> excludedFingers;

	/**
	 * Selected fingers minus excluded ones; captures of fingers outside this set are never scored.
	 */
	private Set<BcmFingerHand> fingersToCapture;

	/**
	 * Mirrors the head of captureStates and is null once the list is empty.
	 */
	private CaptureState currentCaptureState;

	private CountDownTimer scanTerminationCountDownTimer;

	private CountDownTimer fingerPatternCountDownTimer;

	private CountDownTimer appearAnimationCountDownTimer;

	/**
	 * Remaining capture states in scan order; the head is the state in progress and
	 * finishCurrentState removes it. Assigned only in init, so anything reading it needs init to
	 * have run.
	 */
	ArrayList<CaptureState> captureStates;

	public CaptureStatus(Context context, RelativeLayout rlScanOverlay, ScanCore core, BcmScanConfig scanConfig, BcmBranding branding, OneArgAction<? super CaptureState, UnitValue> capturingStateCallback, ZeroArgAction<UnitValue> capturingFinishCallback) {
		Checks.requireParam(context, "context");
		Checks.requireParam(rlScanOverlay, "rlScanOverlay");
		Checks.requireParam(core, "core");
		Checks.requireParam(scanConfig, "scanConfig");
		Checks.requireParam(branding, "branding");
		Checks.requireParam(capturingStateCallback, "capturingStateCallback");
		Checks.requireParam(capturingFinishCallback, "capturingFinishCallback");
		this.context = context;
		this.rlScanOverlay = rlScanOverlay;
		this.core = core;
		this.scanConfig = scanConfig;
		this.branding = branding;
		this.capturingStateCallback = (OneArgAction<CaptureState, UnitValue>) capturingStateCallback;
		this.capturingFinishCallback = capturingFinishCallback;

		this.switchFingersDialog = new SwitchFingersDialog(branding);

		// Moves on to the next capture state, or deactivates the core when no state is left
		final class FinishStateAction extends LambdaImpl implements ZeroArgAction {
			FinishStateAction() {
				super(0);
			}

			public final void finishOrDeactivate() {
				if (captureStates.isEmpty()) {
					core.deactivate();
					return;
				}
				finishCurrentState();
			}

			@Override
			public final Object invoke() {
				finishOrDeactivate();
				return UnitValue.INSTANCE;
			}
		}

		// The view gets the caller's state callback directly and FinishStateAction as its finish
		// action, so a finish request from the view goes through the same state-advancing path as
		// the pattern timer.
		this.captureStateView = new CaptureStateView(context, branding,
				scanConfig.isFinalizeBtnOn(), scanConfig.isScanTemplateViewOn(), scanConfig.isScanStatusViewOn(),
				scanConfig.cameraConfig().imageInputRotation(),
				capturingStateCallback, new FinishStateAction());

		this.cachedScores = new HashMap<>();
		this.lockObject = new Object();
	}

	public final CaptureState getCurrentCaptureState() {
		return currentCaptureState;
	}

	public final void setCurrentCaptureState(CaptureState currentCaptureState) {
		this.currentCaptureState = currentCaptureState;
	}

	/**
	 * Must run before any scores arrive, since it sets fingersToCapture and captureStates, which
	 * the scoring methods read. Example: selected {left index, left thumb} and excluded {left
	 * thumb} give fingersToCapture {left index}.
	 */
	public final void init(Set<BcmFingerHand> selectedFingers, Set<BcmFingerHand> excludedFingers) {
		Checks.requireParam(selectedFingers, "selectedFingers");
		Checks.requireParam(excludedFingers, "excludedFingers");

		this.excludedFingers = excludedFingers;
		this.fingersToCapture = SetUtils.difference(selectedFingers, excludedFingers);

		final Iterable states =
				FingerSelector.INSTANCE.statesFor(
						scanConfig.isSingleThumbScanEnabled(), fingersToCapture);

		final Iterable order = scanConfig.scanOrder();

		final Collection filtered = new ArrayList();

		// Walks scanOrder rather than states so the configured order is kept; a state survives
		// only if its ordinal is among the states FingerSelector returned. The ordinal list is
		// rebuilt for each order entry.
		for (Object element : order) {
			CaptureState it = (CaptureState) element;
			final List collection = new ArrayList(CollectionUtils.sizeOrDefault(states, 10));
			for (Object item : states) {
				final CaptureState state = (CaptureState) item;
				collection.add(state.ordinal());
			}
			if (collection.contains(it.ordinal())) {
				filtered.add(element);
			}
		}

		captureStates = new ArrayList(filtered);

		// Null when no state survived the filter, in which case updateCoreSceneMode does nothing.
		currentCaptureState = CollectionUtils.first(captureStates);

		captureStateView.showState(rlScanOverlay, currentCaptureState, captureStates.size());
		updateCoreSceneMode();
	}

	/**
	 * Cancels whichever of the three timers exist, drops all cached scores and removes every view
	 * from the overlay.
	 */
	public final void reset() {
		if (scanTerminationCountDownTimer != null) {
			scanTerminationCountDownTimer.cancel();
		}
		if (fingerPatternCountDownTimer != null) {
			fingerPatternCountDownTimer.cancel();
		}
		if (appearAnimationCountDownTimer != null) {
			appearAnimationCountDownTimer.cancel();
		}
		cachedScores.clear();

		rlScanOverlay.removeAllViews();
	}

	private void finishCurrentState() {
		// Returns while the switch dialog is on screen, so a second call from the pattern timer or
		// the view's finish action does not drop another state before the dialog is dismissed.
		if (switchFingersDialog.getDialog() != null) {
			final Dialog dialog = switchFingersDialog.getDialog();
			if (dialog == null || dialog.isShowing()) {
				return;
			}
		}

		// Drops the finished head; if it was the last one, currentCaptureState becomes null and no
		// dialog is shown.
		ListUtils.asMutableList(captureStates).remove(CollectionUtils.first(captureStates));
		currentCaptureState = CollectionUtils.first(captureStates);

		final CaptureState state = currentCaptureState;
		if (state != null) {
			// Every hand and finger is excluded on the core while the dialog is up; the
			// CaptureStatusUpdater passed as the dialog callback restores the exclusions for the
			// new state through updateCoreSceneMode when the dialog invokes it.
			this.core.setExcludedFingersHands(ArrayUtils.toSet(Hand.values()), ArrayUtils.toSet(Finger.values()));

			switchFingersDialog.showSwitchDialog(context, state, new CaptureStatusUpdater(state, this));
		}
	}

	/**
	 * Maps the current state to a scene hint and matching hand or finger exclusions on the core;
	 * thumb states set the hint before the exclusions, hand states set it after.
	 */
	final void updateCoreSceneMode() {
		final CaptureState state = currentCaptureState;
		if (state != null) {
			final SceneHint sceneHint;
			switch (state) {
				case THUMBS:
				case RIGHT_THUMB:
				case LEFT_THUMB:
					sceneHint = SceneHint.THUMBS;
					break;
				case LEFT:
					sceneHint = SceneHint.LEFT;
					break;
				case RIGHT:
					sceneHint = SceneHint.RIGHT;
					break;
				default:
					// Any CaptureState value other than the five listed throws
					// NoMatchingStateException.
					throw new NoMatchingStateException();
			}

			if (sceneHint == SceneHint.THUMBS) {

				core.setSceneHint(sceneHint);

				switch (state) {
					case RIGHT_THUMB: {
						// RIGHT_THUMB excludes the left hand and no fingers; LEFT_THUMB below is
						// the mirror case.
						this.core.setExcludedFingersHands(SetUtils.singleton(Hand.LEFT), SetUtils.emptySet());
						break;
					}
					case LEFT_THUMB: {
						this.core.setExcludedFingersHands(SetUtils.singleton(Hand.RIGHT), SetUtils.emptySet());
						break;
					}
					case THUMBS: {
						// THUMBS excludes every hand that has no thumb in fingersToCapture.
						// Example: if only the left thumb is to be captured, selectedHands is
						// {LEFT} and the excluded set is {RIGHT}; with both thumbs the excluded
						// set is empty.
						final Set allHands = ArrayUtils.toSet(Hand.values());

						final Iterable fingers = this.fingersToCapture;

						final Collection filtered = new ArrayList();

						for (Object element : fingers) {
							BcmFingerHand finger = (BcmFingerHand) element;
							if (finger.getFinger() == Finger.THUMB) {
								filtered.add(element);
							}
						}

						final List collection = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
						for (Object item : filtered) {
							final BcmFingerHand fingerHand = (BcmFingerHand) item;
							collection.add(fingerHand.getHand());
						}

						final Set selectedHands = CollectionUtils.toSet(collection);

						final Set excludedHands = SetUtils.difference(allHands, selectedHands);

						this.core.setExcludedFingersHands(excludedHands, SetUtils.emptySet());
						break;
					}
				}
			} else {
				// Hand states exclude no hands, only the caller-excluded fingers of that hand.
				// Example: RIGHT with excludedFingers {right little, left index} passes the finger
				// set {little}.
				final Hand hand = sceneHint == SceneHint.LEFT ? Hand.LEFT : Hand.RIGHT;

				final Iterable fingers = this.excludedFingers;

				final Collection filtered = new ArrayList();

				for (Object element : fingers) {
					if (((BcmFingerHand) element).getHand() == hand) {
						filtered.add(element);
					}
				}

				final List handFingers = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
				for (Object item : filtered) {
					final BcmFingerHand fingerHand = (BcmFingerHand) item;
					handFingers.add(fingerHand.getFinger());
				}

				this.core.setExcludedFingersHands(SetUtils.emptySet(), CollectionUtils.toSet(handFingers));
				core.setSceneHint(sceneHint);
			}
		}
	}

	/**
	 * An empty set starts, once, a one-second timer that replays the view's appear animation; any
	 * non-empty set cancels it and clears the field so the next empty set starts a fresh one.
	 */
	public final void fingerImagesExtracted(Set<FingerCapture> fingerCaptured) {
		Checks.requireParam(fingerCaptured, "fingerCaptured");

		if (fingerCaptured.isEmpty()) {
			synchronized (this.lockObject) {
				if (this.appearAnimationCountDownTimer == null) {
					this.appearAnimationCountDownTimer = (new CountDownTimer(1000, 1000) {
						public void onFinish() {
							cancel();
							captureStateView.startAppearAnimation();
							// Restarting inside onFinish makes the timer repeat every 1000 ms
							// until it is cancelled.
							start();
						}

						public void onTick(long millisUntilFinished) {
						}
					}).start();
				}
				UnitValue arrUnitValue = UnitValue.INSTANCE;
			}

		} else {
			final CountDownTimer appearAnimationCountDownTimer = this.appearAnimationCountDownTimer;
			if (appearAnimationCountDownTimer != null) {
				appearAnimationCountDownTimer.cancel();
			}

			this.appearAnimationCountDownTimer = null;
		}

	}

	/**
	 * Only captures of fingers in fingersToCapture are scored, and each new score overwrites the
	 * cached one for that finger.
	 */
	public final void fingerImagesCached(Set<FingerCapture> fingerCaptured, BcmDeviceCalibration calibrationData) {
		Checks.requireParam(fingerCaptured, "fingerCaptured");
		Checks.requireParam(calibrationData, "calibrationData");

		if (fingerCaptured.isEmpty()) {
			return;
		}

		final Iterable filtered = fingerCaptured;
		final Collection collection = new ArrayList();
		for (Object element : filtered) {
			FingerCapture it = (FingerCapture) element;
			if (fingersToCapture.contains(new BcmFingerHand(it.getFinger(), it.getHand()))) {
				collection.add(element);
			}
		}

		final Set definedFingersForState = CollectionUtils.toSet(collection);

		for (Object element : definedFingersForState) {
			final FingerCapture capture = (FingerCapture) element;
			// The cached value is the raw score times the calibration weight for the capture's
			// hand, or times 1 when weights are ignored. Example: a score of 0.8 with weight 0.5
			// caches 0.4.
			cachedScores.put(
					new BcmFingerHand(capture.getFinger(), capture.getHand()),
					(double) capture.getScore() * (scanConfig.ignoreAutoScanTerminationFingerWeights() ?
							1d : DeviceCalibrationDataMapper.INSTANCE.getFingerScoreWeight(
							calibrationData.getAutoScanTerminationFingerWeights(),
							capture.getHand()))
			);
		}

		// A configured threshold overrides the one from calibration data.
		final Float configuredThreshold = scanConfig.autoScanTerminationThreshold();
		float threshold = configuredThreshold != null ?
				configuredThreshold : calibrationData.getAutoScanTerminationThreshold();

		// Runs first because it re-reads currentCaptureState from captureStates, and
		// checkScanTermination relies on that value.
		checkCurrentCaptureState(definedFingersForState, threshold);

		checkScanTermination(threshold);
	}

	/**
	 * Starts the timer that finishes the current capture state once every finger of that state
	 * (print or thumbs pattern) scores above the threshold.
	 */
	private void checkCurrentCaptureState(Set<FingerCapture> currentDefinedFinger, float scoreThreshold) {

		final ArrayList<CaptureState> captureStates1 = captureStates;

		// Null once the last state has been finished, in which case nothing below runs.
		final CaptureState state = CollectionUtils.first(captureStates1);
		currentCaptureState = state;
		if (state != null) {
			final Iterable filtered = cachedScores.keySet();

			final Collection collection = new ArrayList();
			for (Object element : filtered) {
				BcmFingerHand fingerHand = (BcmFingerHand) element;

				// Only cached fingers that belong to the current state count; fingersFor is
				// evaluated again for each key.
				if (FingerSelector.INSTANCE.fingersFor(fingersToCapture, state).contains(fingerHand)) {
					collection.add(element);
				}
			}

			final Collection collection1 = new ArrayList();
			for (Object element : collection) {
				BcmFingerHand finger = (BcmFingerHand) element;

				final Number orDefault = cachedScores.get(finger);
				double score = orDefault != null ? orDefault.doubleValue() : 0.0;

				if (score > scoreThreshold) {
					collection1.add(element);
				}
			}

			// Complete when the number of this state's fingers scoring strictly above the
			// threshold reaches the number the state needs. Example: a state needing four fingers,
			// with scores 0.6, 0.7, 0.9 and 0.5 and threshold 0.5, has three, so it is not
			// complete.
			final boolean isStateCompleted = collection1.size() >= FingerSelector.INSTANCE.fingersFor(fingersToCapture, state).size();
			final BcmScanConfig scanConfig1 = scanConfig;

			final Iterable items = currentDefinedFinger;
			final List collection2 = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));

			for (Object item : items) {
				final FingerCapture capture = (FingerCapture) item;
				collection2.add(new BcmFingerHand(capture.getFinger(), capture.getHand()));
			}

			// Capture-complete feedback fires when the fingers in this batch resolve to the
			// current state, whatever their scores.
			if (FingerSelector.INSTANCE.resolveState(scanConfig1.isSingleThumbScanEnabled(), CollectionUtils.toSet(collection2)) == state) {
				captureStateView.onCaptureComplete();
			}

			synchronized (lockObject) {
				// Only one pattern timer runs at a time, and complete results arriving while it
				// runs are ignored. The delay is 100 ms by default, or the configured timeout
				// times 1000 under SCORE_WITH_TIMEOUT; a timeout of 3 gives 3000 ms.
				if (isStateCompleted && this.fingerPatternCountDownTimer == null) {
					long countDownMillis = 100;
					if (this.scanConfig.scanTerminationOption() == BcmScanConfig.ScanTerminationOptions.SCORE_WITH_TIMEOUT) {
						countDownMillis = (long) this.scanConfig.autoScanTerminationTimeout() * 1000;
					}

					this.fingerPatternCountDownTimer = (new CountDownTimer(countDownMillis, 1000) {
						public void onTick(long millisUntilFinished) {
						}

						public void onFinish() {
							this.cancel();
							finishCurrentState();

							synchronized (lockObject) {
								// Cleared after finishCurrentState so the next state can start its
								// own timer.
								fingerPatternCountDownTimer = null;
								UnitValue arrUnitValue = UnitValue.INSTANCE;
							}
						}
					}).start();

				}
				UnitValue arrUnitValue = UnitValue.INSTANCE;
			}
		}
	}

	/**
	 * Starts the scan termination timer once all fingers to capture have scores and
	 * the current capture state, if any, is complete.
	 */
	private void checkScanTermination(float scoreThreshold) {
		final Set allScores = cachedScores.keySet();

		// True once every finger in fingersToCapture has a cached score; the score values are not
		// compared at this point.
		boolean allFingerScoreIsHighEnough = allScores.containsAll(this.fingersToCapture);

		CaptureState state = currentCaptureState;
		if (state != null) {
			final Iterable filtered = cachedScores.keySet();

			final Collection collection = new ArrayList();
			for (Object element : filtered) {
				BcmFingerHand fingerHand = (BcmFingerHand) element;
				if (FingerSelector.INSTANCE.fingersFor(fingersToCapture, state).contains(fingerHand)) {
					collection.add(element);
				}
			}

			final Collection collection1 = new ArrayList();
			for (Object element : collection) {
				BcmFingerHand finger = (BcmFingerHand) element;

				final Number orDefault = cachedScores.get(finger);
				double score = orDefault != null ? orDefault.doubleValue() : 0.0;

				if (score > scoreThreshold) {
					collection1.add(element);
				}
			}

			// A complete current state is treated the same as having no state left.
			if (collection1.size() >= FingerSelector.INSTANCE.fingersFor(fingersToCapture, state).size()) {
				state = null;
			}
		}

		// Starts the termination timer at most once, and only under SCORE_WITH_TIMEOUT; with other
		// options this method never invokes the finish callback.
		if (allFingerScoreIsHighEnough && state == null && this.scanTerminationCountDownTimer == null) {
			if (this.scanConfig.scanTerminationOption() == BcmScanConfig.ScanTerminationOptions.SCORE_WITH_TIMEOUT) {
				this.scanTerminationCountDownTimer = new CountDownTimer(
						(long) this.scanConfig.autoScanTerminationTimeout() * 1000, 1000) {
					public void onFinish() {
						capturingFinishCallback.invoke();
					}

					public void onTick(long millisUntilFinished) {
					}
				}.start();
			}
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}

}
