/*
 * Wraps a camera view that exists only after initCamera succeeds, and smooths readings through a
 * Spring before handing them to the view as a level. Until initCamera builds the view, and after
 * release clears it, the forwarding methods do nothing and getView returns null. Each update
 * restarts a one-second DrawOverscrollModifier$Timer on the main thread; if no later update
 * arrives, the timer resets the spring and sends -1.0 to updateLevel. The preview's callback
 * resets the spring the same way.
 */
package o;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import bcm.core.runner.dtos.RatedBoundingBox;

import com.t3k.bcm.android.sdk.commons.camera.ICameraDelegate;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmCameraConfig;

import java.util.List;

public class DrawOverscrollModifier {
    public static final TngWarningBannerViewModel Companion = new TngWarningBannerViewModel((byte) 0);
    /**
     * Null until initCamera succeeds and again after release; every camera call below checks it
     * first.
     */
    private CameraView cameraView;
    private final Context context;
    private final BcmCameraConfig config;
    private final ICameraDelegate delegate;
    private final BcmDeviceCalibration calibration;
    /**
     * Smoothing state shared by update, the preview callback and the timer; a negative lastTime
     * marks it as unseeded.
     */
    private Spring spring;
    /**
     * Created by the first update, then cancelled and restarted by later ones rather than
     * replaced.
     */
    private CountDownTimer timer;

    public DrawOverscrollModifier(Context context2, BcmCameraConfig bcmCameraConfig, ICameraDelegate iCameraDelegate, BcmDeviceCalibration bcmDeviceCalibration) {
        PointMode.checkNotNullParameter(context2, "");
        PointMode.checkNotNullParameter(bcmCameraConfig, "");
        PointMode.checkNotNullParameter(iCameraDelegate, "");
        PointMode.checkNotNullParameter(bcmDeviceCalibration, "");
        this.context = context2;
        this.config = bcmCameraConfig;
        this.delegate = iCameraDelegate;
        this.calibration = bcmDeviceCalibration;
        Spring.SpringConfig springConfig = new Spring.SpringConfig();
        this.spring = new Spring(springConfig);
    }

    /**
     * Static accessors let the timer class read these private fields.
     */
    public static final CameraView cameraViewOf(DrawOverscrollModifier drawOverscrollModifier) {
        return drawOverscrollModifier.cameraView;
    }

    public static final Spring springOf(DrawOverscrollModifier drawOverscrollModifier) {
        return drawOverscrollModifier.spring;
    }

    /**
     * Nulling the field after releasing turns later calls into no-ops until initCamera builds a
     * new view.
     */
    public final void release() {
        CameraView cameraView2 = this.cameraView;
        if (cameraView2 != null) {
            cameraView2.release();
        }
        this.cameraView = null;
    }

    public final void start() {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        CameraView cameraView4 = this.cameraView;
        if (cameraView4 != null) {
            cameraView4.start();
        }
    }

    public final View getView() {
        View view;
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        CameraView cameraView3 = this.cameraView;
        if (cameraView3 != null) {
            view = cameraView3.getView();
        } else {
            view = null;
        }
        return view;
    }

    public final boolean initCamera() {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        // Without any camera the view stays null and false is returned, so callers must check the
        // result before relying on start or getView.
        if (!this.context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            return false;
        }
        DrawOverscrollModifier drawOverscrollModifier = this;
        // The callback resets the spring: lastTime -1 sends the next update into the seeding
        // branch.
        this.cameraView = new CameraPreview(this.context, this.delegate, this.calibration, this.config, () -> {
            PointMode.checkNotNullParameter(drawOverscrollModifier, "");
            Spring spring = drawOverscrollModifier.spring;
            if (spring != null) {
                spring.lastTime = -1.0d;
                spring.value = 0.0d / spring.config.damping;
            }
        });
        return true;
    }

    public final void setZoom(float f) {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        CameraView cameraView2 = this.cameraView;
        if (cameraView2 != null) {
            cameraView2.setZoom(f);
        }
    }

    public final void setEnabled(boolean z) {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        CameraView cameraView2 = this.cameraView;
        if (cameraView2 != null) {
            cameraView2.setEnabled(z);
        }
    }

    public final void setLevel(float f) {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        CameraView cameraView2 = this.cameraView;
        if (cameraView2 != null) {
            cameraView2.setLevel(f);
        }
    }

    public final void setBoxes(List<? extends RatedBoundingBox> list, int i, int i2) {
        PointMode.checkNotNullParameter(list, "");
        CameraView cameraView2 = this.cameraView;
        if (cameraView2 != null) {
            cameraView2.setBoxes(list, i, i2);
        }
    }

    public final void update(double d) {
        LogFacade.Instance logger = LogFacade.INSTANCE;
        PointMode.checkNotNullParameter(getClass(), "");
        DrawOverscrollModifier drawOverscrollModifier = this;
        // Starts or restarts the timer that resets the spring once updates stop arriving.
        new Handler(Looper.getMainLooper()).post(() -> {
            PointMode.checkNotNullParameter(drawOverscrollModifier, "");
            // Runs on the main thread, so the timer is created, cancelled and restarted there and
            // its callbacks run there too; each restart means onFinish fires one second after the
            // latest update.
            CountDownTimer currentTimer = drawOverscrollModifier.timer;
            if (currentTimer == null) {
                drawOverscrollModifier.timer = new DrawOverscrollModifier$Timer(drawOverscrollModifier).start();
                return;
            }
            if (currentTimer != null) {
                currentTimer.cancel();
            }
            CountDownTimer restartedTimer = drawOverscrollModifier.timer;
            if (restartedTimer != null) {
                restartedTimer.start();
            }
        });
        Spring spring2 = this.spring;
        if (spring2 != null) {
            // Integer division truncates to whole seconds: calls at 10.4 s and 10.9 s both give
            // 10.0, so the second sees zero elapsed time.
            double d2 = (double) (System.currentTimeMillis() / 1000);
            // The input falls as the reading rises: d = 0 gives about 0.510, d = 255 gives about
            // -0.490.
            double d3 = 0.5098039215686274d - (d / 255.0d);
            double lastTime = spring2.lastTime;
            double d4 = d2 - lastTime;
            double output;
            // First sample after a reset stores time and input and outputs the stored value times
            // damping, without integrating.
            if (lastTime < 0.0d) {
                spring2.lastTime = d2;
                spring2.lastInput = d3;
                output = spring2.value * spring2.config.damping;
                spring2.output = output;
            } else if (d4 <= 0.0d) {
                output = spring2.output;
            } else {
                // Adds input times elapsed seconds, clamped between minValue/damping and
                // maxValue()/damping; for example value 0.2 with input 0.5 over 2 s gives 1.2
                // before clamping.
                spring2.value = Math.max(spring2.config.minValue / spring2.config.damping, Math.min(spring2.value + (d3 * d4), spring2.config.maxValue() / spring2.config.damping));
                double stiffness = spring2.config.stiffness;
                double damping = spring2.config.damping;
                double value = spring2.value;
                Object[] args = new Object[1];
                // Rate-of-change term of the input.
                double rateTerm = ((Double) ((Spring.SpringConfig) null).lookup(args, -949347814, 949347814, System.identityHashCode(args[0] = spring2.config))).doubleValue() * (d3 - spring2.lastInput) / d4;
                // Time and input are saved only after the rate term has used the previous input.
                spring2.lastTime = d2;
                spring2.lastInput = d3;
                // The three terms are summed, multiplied by scale, then clamped to floor..ceiling;
                // the result is also cached for same-second calls.
                output = Math.max(spring2.config.floor, Math.min(((stiffness * d3) + (damping * value) + rateTerm) * spring2.config.scale, spring2.config.ceiling));
                spring2.output = output;
            }
            PointMode.checkNotNullParameter(getClass(), "");
            CameraView cameraView2 = this.cameraView;
            if (cameraView2 != null) {
                // The spring advances even without a view; only the hand-off to updateLevel
                // depends on it existing.
                cameraView2.updateLevel(output);
            }
        }
    }

    public static final class TngWarningBannerViewModel {
        public TngWarningBannerViewModel(byte b) {
            this();
        }

        private TngWarningBannerViewModel() {
        }
    }
}
