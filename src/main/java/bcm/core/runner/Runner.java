/*
 * Java face of a native runner: the constructor passes an IEmitter to native code, four start
 * methods take an Activity together with different licensing arguments, and activate, pushImage,
 * deactivate and stop act on the instance. No Java code here enforces any order among these calls.
 */
package bcm.core.runner;

import android.app.Activity;

public class Runner {

    static {
        System.loadLibrary("ae50fe");
    }

    /**
     * No Java code in this class reads or writes either field.
     */
    private long runnerPtr;
    private long emitterPtr;

    public Runner(IEmitter emitter) {
        this.nativeConstructor(emitter);
    }

    private native void nativeConstructor(IEmitter emitter);

    public native void startOnline(Activity activity, String licenseServicesUrl, String licenseKey);

    public native void startOffline(Activity activity, String licenseKey);

    public native void startTrial(Activity activity);

    public native void startFloatingServer(
        Activity activity,
        String floatingFingerServerHost,
        String licenseKey
    );

    /**
     * Being static, this can be called without any Runner instance.
     */
    public native static int licenseExpiringUnixTimestamp();

    public native boolean activate();

    /**
     * Takes raw bytes with a width and height instead of an ImageBuffer; the exclusion arrays use
     * the int codes that InputImage decodes by Hand and Finger ordinal.
     */
    public native boolean pushImage(
        byte[] imageBuffer,
        int imageWidth,
        int imageHeight,
        double imageDpi,
        double distance,
        double angle,
        int sceneHint,
        int[] excludedHands,
        int[] excludedFingers
    );

    public native boolean deactivate();

    public native void stop();
}
