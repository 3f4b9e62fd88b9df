/*
 * Shows the finger images of a finished scan one hand at a time, in five per-finger image views. A
 * caller hands the images over through Companion.setFingerImages, which stores them in a static
 * field. onCreate then wires the views, builds a hand-to-finger lookup map from that set and shows
 * the left hand first. The left and right radio buttons redraw the screen by resetting all five
 * views to a placeholder and then drawing each image of the chosen hand, rounded and rotated, into
 * the view for its finger.
 */
package com.t3k.bcm.android.sdk.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import bcm.core.runner.dtos.Finger;
import bcm.core.runner.dtos.Hand;

import com.t3k.bcm.android.sdk.R;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerImage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import o.BcmActivityResultBinding;
import o.BaseActivity;
import o.BitmapUtils;
import o.DialogFactory;
import o.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class ResultActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity. It must be set before
     * onCreate runs; otherwise the map stays empty and every view keeps the placeholder.
     */
    private static Set<BcmFingerImage> fingerImages;
    private HashMap<Hand, Map<Finger, BcmFingerImage>> fingerImagesMap = new HashMap<>();

    /**
     * The dialog is built on the first getLoadingDialog call, and that same dialog is returned
     * afterwards. Nothing in onCreate touches it.
     */
    private final Lazy loadingDialogDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return createLoadingDialog();
        }

        final LoadingDialog createLoadingDialog() {
            return DialogFactory.dialogs.show(ResultActivity.this, "Loading...");
        }
    });

    private BcmActivityResultBinding binding;

    public static final ResultActivityCompanion Companion = new ResultActivityCompanion();

    /**
     * Splits the shared set by hand. Both keys are always put, even as empty maps, so lookups for
     * LEFT and RIGHT never miss. If two images share a hand and finger, the one iterated last
     * wins, and images with any other hand value are dropped.
     */
    private final void fillFingerImageMap() {
        Map<Finger, BcmFingerImage> left = new HashMap<>();
        Map<Finger, BcmFingerImage> right = new HashMap<>();
        Set<BcmFingerImage> images = fingerImages;
        if (images != null) {
            for (BcmFingerImage image : images) {
                if (image.getHand() == Hand.LEFT) {
                    left.put(image.getFinger(), image);
                } else if (image.getHand() == Hand.RIGHT) {
                    right.put(image.getFinger(), image);
                }
            }
        }

        this.fingerImagesMap.put(Hand.LEFT, left);
        this.fingerImagesMap.put(Hand.RIGHT, right);
    }

    protected final HashMap<Hand, Map<Finger, BcmFingerImage>> getFingerImagesMap() {
        return this.fingerImagesMap;
    }

    protected final LoadingDialog getLoadingDialog() {
        LoadingDialog dialog = (LoadingDialog)this.loadingDialogDelegate.getValue();
        return dialog;
    }

    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(1024, 1024);
        this.binding = BcmActivityResultBinding.inflate(this.getLayoutInflater());

        // The binding must be inflated and set as content before the listeners below are attached,
        // because they read its views.
        this.setContentView(this.binding.getRootLayout());

        ResultActivity activity = this;
        this.binding.fingers.thumb.setOnClickListener(view -> activity.showFingerDetailed(Finger.THUMB));

        this.binding.fingers.index.setOnClickListener(view -> activity.showFingerDetailed(Finger.INDEX));

        this.binding.fingers.middle.setOnClickListener(view -> activity.showFingerDetailed(Finger.MIDDLE));

        this.binding.fingers.ring.setOnClickListener(view -> activity.showFingerDetailed(Finger.RING));

        this.binding.fingers.pinky.setOnClickListener(view -> activity.showFingerDetailed(Finger.PINKY));

        this.binding.btnContinue.setOnClickListener(view -> activity.finish());

        this.binding.rbLeft.setOnClickListener(view -> activity.showLeftFingers());

        this.binding.rbRight.setOnClickListener(view -> activity.showRightFingers());

        // Placeholders are drawn before the map is filled, so any finger without an image keeps
        // the placeholder drawable.
        this.resetFingerView();
        this.fillFingerImageMap();

        // Checking rbLeft makes the radio group match the left-hand content drawn by the next
        // call.
        this.binding.rgHand.check(R.id.rbLeft);
        this.showLeftFingers();
    }

    protected void showFingerDetailed(Finger finger) {
    }

    protected void showLeftFingers() {
        this.resetFingerView();
        Set<BcmFingerImage> images = fingerImages;

        if (images != null) {
            for (BcmFingerImage image : images) {
                if (image.getHand() == Hand.LEFT) {
                    // Orientation 2 draws the image unrotated. Any other orientation turns
                    // left-hand images by 90 degrees, while showRightFingers uses 270 degrees for
                    // the right hand.
                    this.setFinger(image, this.getResources().getConfiguration().orientation == 2 ? 0.0F : 90.0F);
                }
            }

        }
    }

    protected void showRightFingers() {
        this.resetFingerView();
        Set<BcmFingerImage> images = fingerImages;
        if (images != null) {
            for (BcmFingerImage image : images) {
                if (image.getHand() == Hand.RIGHT) {
                    this.setFinger(image, this.getResources().getConfiguration().orientation == 2 ? 0.0F : 270.0F);
                }
            }

        }
    }

    /**
     * Every view is cleared first, so a finger present on one hand but missing on the other does
     * not keep the other hand's bitmap.
     */
    protected final void resetFingerView() {
        this.binding.fingers.thumb.setImageResource(R.drawable.bcm_no_finger_found);
        this.binding.fingers.index.setImageResource(R.drawable.bcm_no_finger_found);
        this.binding.fingers.middle.setImageResource(R.drawable.bcm_no_finger_found);
        this.binding.fingers.ring.setImageResource(R.drawable.bcm_no_finger_found);
        this.binding.fingers.pinky.setImageResource(R.drawable.bcm_no_finger_found);
    }

    /**
     * createBitmap with the matrix sizes the result to the rotated bounds, so a 100 by 40 bitmap
     * turned 90 degrees comes back as 40 by 100. The final true argument enables filtering.
     */
    public final Bitmap rotate(Bitmap bitmap, float rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotated;
    }

    /**
     * Picks the view from the image's finger alone, so callers must filter by hand first. Corners
     * are rounded with radius argument 20 before rotating, and a finger with no matching case is
     * ignored.
     */
    protected void setFinger(BcmFingerImage fingerImage, float rotationAngle) {

        switch (fingerImage.getFinger()) {

            case THUMB: {
                ImageView viewToSet = this.binding.fingers.thumb;
                Bitmap rounded = BitmapUtils.roundCorners(fingerImage.getDefaultImage(), 20);
                viewToSet.setImageBitmap(this.rotate(rounded, rotationAngle));
                break;
            }
            case INDEX: {
                ImageView viewToSet = this.binding.fingers.index;
                Bitmap rounded = BitmapUtils.roundCorners(fingerImage.getDefaultImage(), 20);
                viewToSet.setImageBitmap(this.rotate(rounded, rotationAngle));
                break;
            }
            case MIDDLE: {
                ImageView viewToSet = this.binding.fingers.middle;
                Bitmap rounded = BitmapUtils.roundCorners(fingerImage.getDefaultImage(), 20);
                viewToSet.setImageBitmap(this.rotate(rounded, rotationAngle));
                break;
            }
            case RING: {
                ImageView viewToSet = this.binding.fingers.ring;
                Bitmap rounded = BitmapUtils.roundCorners(fingerImage.getDefaultImage(), 20);
                viewToSet.setImageBitmap(this.rotate(rounded, rotationAngle));
                break;
            }
            case PINKY: {
                ImageView viewToSet = this.binding.fingers.pinky;
                Bitmap rounded = BitmapUtils.roundCorners(fingerImage.getDefaultImage(), 20);
                viewToSet.setImageBitmap(this.rotate(rounded, rotationAngle));
                break;
            }

            default:
                break;
        }
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces the map wholesale. A later fillFingerImageMap call writes both hand keys into
     * whatever map is set here.
     */
    protected final void setFingerImagesMap(HashMap<Hand, Map<Finger, BcmFingerImage>> fingerImagesMap) {
        this.fingerImagesMap = fingerImagesMap;
    }

    public static final class ResultActivityCompanion {
        private ResultActivityCompanion() {
        }

        /**
         * Stores the set in the static field that onCreate and the show methods read, so call it
         * before the activity is launched.
         */
        public final void setFingerImages(Set images) {
            ResultActivity.fingerImages = images;
        }
    }
}
