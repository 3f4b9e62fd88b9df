/*
 * Static helpers that forward Activity calls to small nested classes, one per platform level,
 * picking a path from Build.VERSION.SDK_INT where behaviour differs. Permission requests pass
 * through an optional shared delegate and drop the notification permission on platforms that lack
 * it. They then run the activity's own request-code check before reaching Api23Impl.
 * Shared-element callbacks are wrapped in an adapter whose snapshot method turns a view into a
 * Bundle or a Bitmap, and below API 28 recreation is deferred to the main looper.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCompatApi extends ContextCompatApi {
    /**
     * Process-wide hook read on every requestPermissionsCompat call; while it is null, no request
     * is intercepted.
     */
    private static PermissionDelegate sDelegate;

    protected ActivityCompatApi() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, int i, Bundle bundle) {
        Api16Impl.startActivityForResult(activity, intent, i, bundle);
    }

    public static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
        Api16Impl.startIntentSenderForResult(activity, intentSender, i, intent, i2, i3, i4, bundle);
    }

    public static void finishAffinity(Activity activity) {
        Api16Impl.finishAffinity(activity);
    }

    public static void finishAfterTransition(Activity activity) {
        Api21Impl.finishAfterTransition(activity);
    }

    /**
     * Never returns null. On API 28 and above requireViewById does the lookup, and below that a
     * missing view is turned into an IllegalArgumentException here.
     */
    public static <T extends View> T findViewByIdCompat(Activity activity, int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            return (T) Api28Impl.requireViewById(activity, i);
        }
        T t = (T) activity.findViewById(i);
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
    }

    /**
     * A null compat callback passes null through, clearing the activity's callback; otherwise a
     * fresh wrapper is installed. The exit variant below follows the same rule.
     */
    public static void setEnterSharedElementCallback(Activity activity, SharedElementCallbackCompat callbackCompat) {
        SharedElementCallback sharedElementCallback = null;
        if (callbackCompat != null) {
            sharedElementCallback = new SharedElementCallbackWrapper(callbackCompat);
        }
        Api21Impl.setEnterSharedElementCallback(activity, sharedElementCallback);
    }

    public static void setExitSharedElementCallback(Activity activity, SharedElementCallbackCompat callbackCompat) {
        SharedElementCallback sharedElementCallback = null;
        if (callbackCompat != null) {
            sharedElementCallback = new SharedElementCallbackWrapper(callbackCompat);
        }
        Api21Impl.setExitSharedElementCallback(activity, sharedElementCallback);
    }

    public static void postponeEnterTransition(Activity activity) {
        Api21Impl.postponeEnterTransition(activity);
    }

    public static void startPostponedEnterTransition(Activity activity) {
        Api21Impl.startPostponedEnterTransition(activity);
    }

    /**
     * The delegate gets the first chance: if it returns true, nothing else runs, not even the
     * empty-value check.
     */
    public static void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
        PermissionDelegate permissionDelegate = sDelegate;
        if (permissionDelegate != null && permissionDelegate.interceptRequestPermissions(activity, strArr, i)) {
            return;
        }
        // Holds indices, not names, of POST_NOTIFICATIONS entries to drop when the platform cannot
        // grant that permission; a repeated entry adds one index per occurrence.
        Set hashSet = new HashSet();
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // Any null or empty entry aborts the whole request, with the full array in the
            // message, even when other entries would have been filtered.
            if (TextUtils.isEmpty(strArr[i2])) {
                String arrays = Arrays.toString(strArr);
                throw new IllegalArgumentException("Permission request for permissions " + arrays + " must not contain null or empty values");
            } else if (!NotificationPermissionHelper.supportsPostNotifications() && TextUtils.equals(strArr[i2], Manifest.permission.POST_NOTIFICATIONS)) {
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int size = hashSet.size();
        // With nothing filtered, the caller's array is passed on as is. Example: on a platform
        // without notification support, {CAMERA, POST_NOTIFICATIONS, RECORD_AUDIO} gives index set
        // {1} and a new two-slot array {CAMERA, RECORD_AUDIO}.
        String[] strArr2 = size > 0 ? new String[(strArr.length - size)] : strArr;
        if (size > 0) {
            // When every entry was filtered, the method returns without validating the code or
            // asking the platform.
            if (size == strArr.length) {
                return;
            }
            int i3 = 0;
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    strArr2[i3] = strArr[i4];
                    i3++;
                }
            }
        }
        // Runs after filtering and before the platform request, so an activity implementing the
        // validator sees each code that is about to be requested.
        if (activity instanceof RequestCodeValidator) {
            ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(i);
        }
        Api23Impl.requestPermissions(activity, strArr2, i);
    }

    /**
     * Answers false outright for the notification permission where the platform lacks it. API 32
     * and up asks the activity directly, API 31 goes through the PackageManager reflection path,
     * and older levels use Api23Impl.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String str) {
        if (!NotificationPermissionHelper.supportsPostNotifications() && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, str)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            return RationaleImpl.shouldShowRationale(activity, str);
        }
        if (Build.VERSION.SDK_INT == 31) {
            return RationaleReflectionImpl.shouldShowRationaleCompat(activity, str);
        }
        return Api23Impl.shouldShowRequestPermissionRationale(activity, str);
    }

    /**
     * API 28 and up recreates at once. Older levels post the work to the main looper so it runs
     * after the current message, skip it if the activity is finishing by then, and fall back to
     * the plain recreate only when ActivityRecreateHelper.recreate reports false.
     */
    public static void recreateActivity(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate();
        } else {
            new Handler(activity.getMainLooper()).post(() -> {
                if (!activity.isFinishing() && !ActivityRecreateHelper.recreate(activity)) {
                    activity.recreate();
                }
            });
        }
    }

    static class RationaleImpl {
        static boolean shouldShowRationale(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }

    static class RationaleReflectionImpl {
        /**
         * Looks up shouldShowRequestPermissionRationale(String) on PackageManager at run time and
         * calls it on the application's manager. If the method is missing, is inaccessible or
         * throws, the activity's own method answers instead.
         */
        static boolean shouldShowRationaleCompat(Activity activity, String str) {
            try {
                return ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), str)).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                return activity.shouldShowRequestPermissionRationale(str);
            }
        }
    }

    static class Api28Impl {
        static <T extends View> T requireViewById(Activity activity, int i) {
            return (T) activity.requireViewById(i);
        }
    }

    static class Api21Impl {
        Api21Impl() {
        }

        static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }

        static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        static void setEnterSharedElementCallback(Activity activity, SharedElementCallback sharedElementCallback) {
            activity.setEnterSharedElementCallback(sharedElementCallback);
        }

        static void setExitSharedElementCallback(Activity activity, SharedElementCallback sharedElementCallback) {
            activity.setExitSharedElementCallback(sharedElementCallback);
        }

        static void finishAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }
    }

    static class Api23Impl {
        Api23Impl() {
        }

        static void requestPermissions(Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }

        static boolean shouldShowRequestPermissionRationale(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }

        /**
         * Takes Object so the listener type appears only in this cast.
         */
        static void invokeReadyListener(Object onSharedElementsReadyListener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) onSharedElementsReadyListener).onSharedElementsReady();
        }
    }

    static class Api16Impl {
        Api16Impl() {
        }

        static void startActivityForResult(Activity activity, Intent intent, int i, Bundle bundle) {
            activity.startActivityForResult(intent, i, bundle);
        }

        static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
        }
    }

    /**
     * Adapter that hands platform shared-element events to a SharedElementCallbackCompat. The map,
     * reject, start and end hooks do nothing, while arrival is delegated and snapshots are built
     * here.
     */
    static class SharedElementCallbackWrapper extends SharedElementCallback {
        private final SharedElementCallbackCompat callbackCompat;

        @Override
        public void onMapSharedElements(List<String> list, Map<String, View> map) {
        }

        @Override
        public void onRejectSharedElements(List<View> list) {
        }

        @Override
        public void onSharedElementEnd(List<String> list, List<View> list2, List<View> list3) {
        }

        @Override
        public void onSharedElementStart(List<String> list, List<View> list2, List<View> list3) {
        }

        SharedElementCallbackWrapper(SharedElementCallbackCompat callbackCompat) {
            this.callbackCompat = callbackCompat;
        }

        @Override
        public void onSharedElementsArrived(List<String> list, List<View> list2, SharedElementCallback.OnSharedElementsReadyListener onSharedElementsReadyListener) {
            // The platform listener is told the elements are ready only when notifyElementsReady
            // runs the supplied lambda.
            SharedElementCallbackCompat.notifyElementsReady(() -> ActivityCompatApi.Api23Impl.invokeReadyListener(onSharedElementsReadyListener));
        }

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View view, android.graphics.Matrix matrix, RectF rectF) {
            // An ImageView with a drawable and no background is captured as a Bundle holding the
            // drawable's bitmap and scale type. If any of those conditions fails, or no bitmap is
            // produced, the generic view drawing below is used.
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                Drawable drawable = imageView.getDrawable();
                Drawable background = imageView.getBackground();
                if (drawable != null && background == null) {
                    Bitmap drawableBitmap = SharedElementCallbackCompat.createDrawableBitmap(drawable);
                    if (drawableBitmap != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("sharedElement:snapshot:bitmap", drawableBitmap);
                        bundle.putString("sharedElement:snapshot:imageScaleType", imageView.getScaleType().toString());
                        if (imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
                            android.graphics.Matrix imageMatrix = imageView.getImageMatrix();
                            // Matrix.getValues fills nine floats, the 3x3 matrix in row order;
                            // they are stored only for the MATRIX scale type.
                            float[] values = new float[9];
                            imageMatrix.getValues(values);
                            bundle.putFloatArray("sharedElement:snapshot:imageMatrix", values);
                        }
                        return bundle;
                    }
                }
            }
            // Rounded rectangle size; a width or height that rounds to zero or below yields a null
            // snapshot.
            int width = Math.round(rectF.width());
            int height = Math.round(rectF.height());
            Bitmap bitmap;
            if (width > 0 && height > 0) {
                // Scale down so the snapshot holds at most 1048576 pixels
                float scale = Math.min(1.0f, 1048576.0f / (width * height));
                // Example: a 2048x1024 rectangle has 2097152 pixels, so scale is 0.5 and the
                // bitmap is 1024x512; a 100x100 rectangle keeps scale 1.
                int bitmapWidth = (int) (width * scale);
                int bitmapHeight = (int) (height * scale);
                // The matrix lives on the compat object and is created once, then reused and
                // overwritten by each capture.
                if (this.callbackCompat.tempMatrix == null) {
                    this.callbackCompat.tempMatrix = new android.graphics.Matrix();
                }
                // Copy the view's matrix, move the rectangle's top-left corner to the origin, then
                // scale. Translating before scaling makes the offset scale too, so the rectangle
                // maps onto the bitmap's bounds.
                this.callbackCompat.tempMatrix.set(matrix);
                this.callbackCompat.tempMatrix.postTranslate(-rectF.left, -rectF.top);
                this.callbackCompat.tempMatrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(this.callbackCompat.tempMatrix);
                view.draw(canvas);
            } else {
                bitmap = null;
            }
            return bitmap;
        }

        @Override
        public View onCreateSnapshotView(Context context, Parcelable parcelable) {
            // Receives a Parcelable such as the Bundle or Bitmap built above, and leaves building
            // the view to the compat helper.
            return SharedElementCallbackCompat.createSnapshotView(context, parcelable);
        }
    }

    /**
     * Implemented by an activity that wants to check a permission request code; it is called just
     * before the platform request.
     */
    public interface RequestCodeValidator {
        void validateRequestPermissionsRequestCode(int i);
    }

    /**
     * Returning true means the delegate handled the request, and requestPermissionsCompat stops.
     */
    public interface PermissionDelegate {
        boolean interceptRequestPermissions(Activity activity, String[] strArr, int i);
    }
}
