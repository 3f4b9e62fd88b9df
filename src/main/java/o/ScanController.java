/*
 * Drives a Runner that processes scan images. activate, deactivate, stop and pushImage post their
 * work to the main looper and return at once; start calls the runner on the caller's thread. The
 * scene hint and the excluded hands and fingers are shared state guarded by lockObjExcluded.
 * pushImage reads them under that lock and turns them into ordinal arrays, so a setter call takes
 * full effect from the next push and is never seen half-applied. start picks one of four licensing
 * paths from the config's runtime type.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bcm.core.runner.Runner;
import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;
import bcm.core.runner.dtos.SceneHint;

import com.t3k.bcm.android.sdk.commons.core.ICoreDelegate;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmGlobalConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class ScanController {

    private final Context context;
    /**
     * Guards sceneHint, excludedHands and excludedFingers together.
     */
    private final Object lockObjExcluded;
    /**
     * Guards reads of runner; it is only assigned in the constructor.
     */
    private final Object lockObjRunner;
    private Set<? extends Finger> excludedFingers;
    private Set<? extends Hand> excludedHands;
    private Runner runner;
    private SceneHint sceneHint;

    public ScanController(Context context, ICoreDelegate coreDelegate) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(coreDelegate, "coreDelegate");
        this.context = context;
        this.lockObjRunner = new Object();
        this.runner = new Runner(coreDelegate);
        this.lockObjExcluded = new Object();
        // Defaults are AUTO and empty sets, so images can be pushed before either setter is
        // called.
        this.sceneHint = SceneHint.AUTO;
        this.excludedHands = java.util.Collections.emptySet();
        this.excludedFingers = java.util.Collections.emptySet();
    }

    private final Runner getRunner() {
        Runner runner;
        synchronized (this.lockObjRunner) {
            runner = this.runner;
        }
        return runner;
    }

    private static final void activate$lambda$1(ScanController scanController) {
        Checks.checkNotNullParameter(scanController, "this$0");
        LogHolder.logger.logCallback(scanController.getClass(), "activate");
        scanController.getRunner().activate();
    }

    private static final void deactivate$lambda$2(ScanController scanController) {
        Checks.checkNotNullParameter(scanController, "this$0");
        LogHolder.logger.logCallback(scanController.getClass(), "deactivate");
        scanController.getRunner().deactivate();
    }

    /**
     * Runs on the main thread; holding the lock for the whole push keeps the hint and both
     * exclusion sets consistent with each other for this image.
     */
    private static final void pushImage$lambda$0(ScanController scanController, byte[] imgData, int i, int i2, double d, double d2, double d3) {
        Checks.checkNotNullParameter(scanController, "this$0");

        Checks.checkNotNullParameter(imgData, "$imgData");
        synchronized (scanController.lockObjExcluded) {
            Runner runner = scanController.getRunner();
            int ordinal = scanController.sceneHint.ordinal();
            Set<? extends Hand> hands = scanController.excludedHands;
            // The set's size is used as the initial capacity; the ordinals follow the set's own
            // iteration order.
            Collection<Integer> handOrdinals = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(hands, 10));
            for (Hand hand : hands) {
                handOrdinals.add(hand.ordinal());
            }
            // Example: excluding only the second Hand constant gives the array [1].
            int[] intArray = kotlin.collections.CollectionsKt.toIntArray(handOrdinals);
            Set<? extends Finger> fingers = scanController.excludedFingers;
            Collection<Integer> fingerOrdinals = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(fingers, 10));
            for (Finger finger : fingers) {
                fingerOrdinals.add(finger.ordinal());
            }
            // The runner receives ordinals, not enum values, so reordering the Hand, Finger or
            // SceneHint constants changes what it is told.
            runner.pushImage(imgData, i, i2, d, d2, d3, ordinal, intArray, kotlin.collections.CollectionsKt.toIntArray(fingerOrdinals));
            kotlin.Unit syncMarker = kotlin.Unit.INSTANCE;
        }
    }

    private static final void stop$lambda$5(ScanController scanController) {
        Checks.checkNotNullParameter(scanController, "this$0");
        LogHolder.logger.logCallback(scanController.getClass(), "stop");
        scanController.getRunner().stop();
    }

    public final void activate() {
        // A new Handler is created on each call; the runner acts later on the main thread, not
        // before this returns.
        new Handler(Looper.getMainLooper()).post(() -> ScanController.activate$lambda$1(this));

    }

    public final void deactivate() {
        new Handler(Looper.getMainLooper()).post(() -> ScanController.deactivate$lambda$2(this));

    }

    public final Context getContext() {
        return this.context;
    }

    public final void pushImage(byte[] imgData, int i, int i2, double d, double d2, double d3) {
        Checks.checkNotNullParameter(imgData, "imgData");
        // The lambda captures the array reference, so the runner sees whatever the array holds
        // when the task runs.
        new Handler(Looper.getMainLooper()).post(() -> pushImage$lambda$0(ScanController.this, imgData, i, i2, d, d2, d3));

    }

    public final void setExcludedFingersHands(Set<? extends Hand> excludedHands, Set<? extends Finger> excludeFinger) {
        Checks.checkNotNullParameter(excludedHands, "excludedHands");

        Checks.checkNotNullParameter(excludeFinger, "excludeFinger");

        // Both sets are replaced under one lock, so a push never pairs new hands with old fingers;
        // the sets are stored by reference.
        synchronized (this.lockObjExcluded) {
            this.excludedHands = excludedHands;
            this.excludedFingers = excludeFinger;
            kotlin.Unit syncMarker = kotlin.Unit.INSTANCE;
        }

    }

    public final void setSceneHint(SceneHint sceneHint) {
        Checks.checkNotNullParameter(sceneHint, "sceneHint");

        // Uses the same lock as the exclusions, since pushImage reads all three under it.
        synchronized (this.lockObjExcluded) {
            this.sceneHint = sceneHint;
            kotlin.Unit syncMarker = kotlin.Unit.INSTANCE;
        }


    }

    /**
     * A licensing object of none of the four checked types does nothing.
     */
    public final void start(Activity activity, BcmGlobalConfig.BcmLicensing bcmLicensing) {
        Checks.checkNotNullParameter(activity, "activity");

        Checks.checkNotNullParameter(bcmLicensing, "licensing");
        if (bcmLicensing instanceof BcmGlobalConfig.Trial) {
            getRunner().startTrial(activity);
        } else if (bcmLicensing instanceof BcmGlobalConfig.Online) {
            // Replace the stored key when the configured one is empty or differs from it
            if (((BcmGlobalConfig.Online) bcmLicensing).getKey().length() == 0 || !Checks.areEqual((Object) ((BcmGlobalConfig.Online) bcmLicensing).getKey(), (Object) KeyStorage.FACTORY.create(activity).getKey())) {
                // Example: configured key A with stored key B is replaced; with stored A this
                // block is skipped. A new KeyStorage is created for each call.
                KeyStorage.FACTORY.create(activity).setKey("");
                KeyStorage.FACTORY.create(activity).storeKey(((BcmGlobalConfig.Online) bcmLicensing).getKey());
            }
            KeyResolver keyResolver = KeyResolver.INSTANCE;
            // The resolved value comes from the storage's default key; a null result is swapped
            // for a non-null string before use.
            String resolve = keyResolver.resolve(activity, KeyStorage.FACTORY.create(activity).getDefaultKey());
            LogHolder tracer = LogHolder.logger;
            if (resolve == null) {
                resolve = "";
            }
            tracer.logCallback(getClass(), "start");
            // The runner gets both the resolved value and the configured key.
            getRunner().startOnline(activity, resolve, ((BcmGlobalConfig.Online) bcmLicensing).getKey());
        } else if (bcmLicensing instanceof BcmGlobalConfig.FloatingServer) {
            KeyResolver keyResolver2 = KeyResolver.INSTANCE;
            // Resolved the same way as the online path, but the stored key is not updated here.
            String resolve2 = keyResolver2.resolve(activity, KeyStorage.FACTORY.create(activity).getDefaultKey());
            Runner runner = getRunner();
            if (resolve2 == null) {
                resolve2 = "";
            }
            runner.startFloatingServer(activity, resolve2, ((BcmGlobalConfig.FloatingServer) bcmLicensing).getServerURL());
        } else if (bcmLicensing instanceof BcmGlobalConfig.Offline) {
            // The offline key goes straight to the runner, with no storage or resolution.
            getRunner().startOffline(activity, ((BcmGlobalConfig.Offline) bcmLicensing).getKey());
        }
    }

    public final void stop() {
        // Like activate, this only posts the call; the runner stops later on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> stop$lambda$5(this));
    }
}
