/*
 * Draws finger bounding boxes from a detector as rounded rectangles over a camera preview.
 * setRatedBoxes and setAssignedBoxes turn each box 90 degrees from image space into preview space
 * and wrap it as a FingerBox. They pass the list to buildAnimatedBoxes, which rebuilds the shared
 * animatedBoxes list. draw then maps every stored rect through a matrix built from the display
 * rotation and preview size. updateFingerScores fills the per-finger score map that
 * setAssignedBoxes reads for color and score, so scores must arrive before the boxes to show
 * current values. Every public mutator and draw locks on the instance, because they all touch the
 * same lists, map and preview size.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import bcm.core.runner.dtos.AssignedBoundingBox;
import bcm.core.runner.dtos.FingerImage;
import bcm.core.runner.dtos.RatedBoundingBox;

import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper;
import com.t3k.bcm.android.sdk.commons.calibration.dtos.FingerScoreWeights;
import com.t3k.bcm.android.sdk.integration.calibration.dtos.BcmDeviceCalibration;
import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;
import com.t3k.bcm.android.sdk.integration.scan.configs.BcmScanConfig;
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class FingerBoxRenderer {
    private final float textSize;
    /**
     * Assigned only by draw; buildAnimatedBoxes copies it to fill mappedRects with canvas-space
     * rects.
     */
    private android.graphics.Matrix imageMatrix;
    private Activity activity;
    private BcmScanConfig scanConfig;
    private BcmBranding branding;
    private boolean debug;
    private final LabelPainter labelRenderer;
    private int previewWidth;
    private int previewHeight;
    /**
     * Camera image rotation in degrees, taken from the scan config and changed by
     * setCameraRotation; it is only used to turn the score bar and label of selected assigned
     * boxes.
     */
    private float imageInputRotation;
    /**
     * Display rotation in degrees, read once in the constructor; draw adds 180 when it is 90 or
     * 270.
     */
    private int rotation;

    /**
     * Score paired with each rect after mapping through imageMatrix; it is rebuilt on every
     * buildAnimatedBoxes call and draw never reads it.
     */
    private List<Pair<Float, RectF>> mappedRects = new LinkedList<>();
    /**
     * The boxes draw iterates over. Outside debug each update replaces them; in debug updates
     * append and draw empties the list after one frame.
     */
    private final List<AnimatedBox> animatedBoxes = new LinkedList<>();
    /**
     * Latest score per hand and finger. Lookups build a fresh BcmFingerHand, so they only hit if
     * that type compares by its hand and finger values.
     */
    private final HashMap<BcmFingerHand, Double> fingerScores = new HashMap<>();
    /**
     * Shared stroke paint whose color draw overwrites for each box, so the color must be set
     * before every drawRoundRect that uses it.
     */
    private final Paint strokePaint = new Paint();

    public FingerBoxRenderer(Activity activity, BcmScanConfig scanConfig, BcmBranding branding, boolean debug) {
        this.activity = activity;
        this.scanConfig = scanConfig;
        this.branding = branding;
        this.debug = debug;

        // Read only here, so later orientation changes are not seen by this instance.
        rotation = DisplayUtils.getRotationDegrees(this.activity);
        imageInputRotation = scanConfig.cameraConfig().imageInputRotation();

        strokePaint.setColor(android.graphics.Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10f);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeMiter(100);

        // 18dp converted to pixels with the display density, e.g. 36 px on a density-2.0 screen.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, this.activity.getResources().getDisplayMetrics());
        labelRenderer = new LabelPainter(textSize);
    }

    /**
     * With the map empty, addAssignedBox scores every finger as 0, so boxes fall back to the
     * initial branding color until updateFingerScores runs again.
     */
    public final void clearFingerScores() {
        synchronized(this) {
            fingerScores.clear();
        }
    }

    /**
     * Size in the detector's image pixels. The box conversion uses the width for the axis swap and
     * draw uses both for scaling, so set it before boxes arrive.
     */
    public final void setPreviewSize(int width, int height) {
        synchronized(this) {
            this.previewWidth = width;
            this.previewHeight = height;
        }
    }

    /**
     * Only changes how the score bar and debug label of selected assigned boxes are rotated in
     * draw.
     */
    public final void setCameraRotation(float imageInputRotation) {
        synchronized(this) {
            this.imageInputRotation = imageInputRotation;
        }
    }

    public final void setRatedBoxes(Context context, List<RatedBoundingBox> ratedBoxes) {
        synchronized(this) {
            // If no rated boxes, return here. This way we do not call draw again and again for no reason.
            if (ratedBoxes.isEmpty()) { return; }

            // Built fresh for each call and handed to buildAnimatedBoxes, which copies what it
            // keeps.
            List<FingerBox> ratedBoxRects = new LinkedList<>();
            for(int index = 0; index < ratedBoxes.size(); ++index) {
                RatedBoundingBox ratedBox = (RatedBoundingBox) ratedBoxes.get(index);
                // Turns the box 90 degrees: new x is previewWidth minus source center y, new y is
                // source center x, and width and height swap. E.g. previewWidth 1080, center (300,
                // 200), size 100x40 gives center (880, 300) and rect (860, 250, 900, 350).
                double centerX = (double) previewWidth - ratedBox.rectangle.centerY;
                double halfHeight = ratedBox.rectangle.height / 2.0D;
                double centerY = ratedBox.rectangle.centerX;
                double halfWidth = ratedBox.rectangle.width / 2.0D;
                RectF rect = new RectF((float) (centerX - halfHeight), (float) (centerY - halfWidth), (float) (centerX + halfHeight), (float) (centerY + halfWidth));
                FingerBox.BoxType state = FingerBox.BoxType.RBB;
                boolean selected = true;
                String id = String.valueOf(index);
                Float score = (float) ratedBox.score;
                // The source angle is kept as is; draw applies it as a canvas rotation around the
                // mapped center.
                RotatedRect assignedBox = new RotatedRect(rect, ratedBox.rectangle.angle);
                String label = String.valueOf(index);
                // Rated boxes use the list index as both id and label and are always red.
                FingerBox obj = new FingerBox(id, state, selected, label, score, assignedBox, android.graphics.Color.RED);
                // Only scores of at least 0.80 are kept unless debug is on, e.g. 0.79 is dropped.
                // If none pass, buildAnimatedBoxes still runs with an empty list and clears the
                // overlay outside debug.
                if (ratedBox.score >= 0.80D || debug) {
                    ratedBoxRects.add(obj);
                }
            }

            DebugLog.Logger logger = DebugLog.INSTANCE;
            ratedBoxRects.size();
            Class tagClass = this.getClass();
            LogTag.create(tagClass, "");
            buildAnimatedBoxes(ratedBoxRects);
        }
    }

    public final void setAssignedBoxes(Context context, List<AssignedBoundingBox> assignedBoxes, Set<BcmFingerHand> capturedImages, BcmDeviceCalibration deviceCalibration) {
        synchronized(this) {
            // An empty list returns before buildAnimatedBoxes, so the boxes already shown stay on
            // screen.
            if (assignedBoxes.isEmpty()) { return; }
            LinkedList<FingerBox> mapped = new LinkedList<>();
            // Converted one by one and appended to mapped in list order.
            assignedBoxes.forEach((box) -> {
                addAssignedBox(this, deviceCalibration, context, capturedImages, mapped, box);
            });

            DebugLog.Logger logger = DebugLog.INSTANCE;
            mapped.size();
            Class tagClass = this.getClass();
            LogTag.create(tagClass, "");
            buildAnimatedBoxes(mapped);
        }
    }

    /**
     * Reads fingerScores and previewWidth without locking; it is only called from
     * setAssignedBoxes, which holds the renderer's lock. The geometry is the same 90 degree swap
     * as for rated boxes.
     */
    public static void addAssignedBox(FingerBoxRenderer renderer, BcmDeviceCalibration deviceCalibration, Context context, Set capturedImages, LinkedList mapped, AssignedBoundingBox box) {
        double centerX = (double)renderer.previewWidth - box.rectangle.centerY;
        double halfHeight = box.rectangle.height / 2.0D;
        double centerY = box.rectangle.centerX;
        double halfWidth = box.rectangle.width / 2.0D;
        RectF rect = new RectF((float)(centerX - halfHeight), (float)(centerY - halfWidth), (float)(centerX + halfHeight), (float)(centerY + halfWidth));
        // The scan config threshold wins; the calibration value is used only when the config
        // returns null.
        Number threshold = renderer.scanConfig.autoScanTerminationThreshold();
        if (threshold == null) {
            threshold = deviceCalibration.getAutoScanTerminationThreshold();
        }
        BcmFingerHand fingerHand = new BcmFingerHand(box.hand, box.finger);
        // Fingers with no recorded score count as 0.
        float score = renderer.fingerScores.containsKey(fingerHand) ? (float)((Double)renderer.fingerScores.get(fingerHand)).doubleValue() : 0.0F;
        int color = renderer.branding.fingerLiveBoundingBoxInitial(context);
        // The comparison is strict: with threshold 0.7, a score of 0.7 keeps the initial color and
        // 0.71 switches to the score-reached color.
        if (score > threshold.floatValue()) {
            color = renderer.branding.fingerLiveBoundingBoxScoreReached(context);
        }

        // Id is the finger enum ordinal and the label is its constant name.
        int index = box.finger.ordinal();
        FingerBox.BoxType state = FingerBox.BoxType.ABB;
        // Selected means an image for this hand and finger is already captured. draw gives
        // selected assigned boxes an outline and score bar, and every other box a filled
        // unselected-color shape.
        boolean selected = capturedImages.contains(new BcmFingerHand(box.hand, box.finger));
        String label = box.finger.name();
        RotatedRect assignedBox = new RotatedRect(rect, box.rectangle.angle);
        String id = String.valueOf(index);
        FingerBox obj = new FingerBox(id, state, selected, label, score, assignedBox, color);
        mapped.add(obj);
    }

    /**
     * Overwrites the entry for each finger in the list; fingers not in the list keep their old
     * score.
     */
    public final void updateFingerScores(Context context, List<FingerImage> scores, FingerScoreWeights weights, boolean vibrateOnChange) {
        synchronized(this) {
            Iterator iterator = scores.iterator();

            while(iterator.hasNext()) {
                FingerImage score = (FingerImage)iterator.next();
                BcmFingerHand fingerHand = new BcmFingerHand(score.hand, score.finger);
                    // With the flag set the raw score is stored, otherwise it is multiplied by the
                    // finger's calibration weight, e.g. 0.9 with weight 0.8 stores 0.72.
                    if (this.scanConfig.ignoreAutoScanTerminationFingerWeights()) {
                        this.fingerScores.put(fingerHand, score.score);
                    } else {
                        this.fingerScores.put(fingerHand, score.score * DeviceCalibrationDataMapper.INSTANCE.getFingerScoreWeight(weights, score.finger));
                    }
                // Vibrates once for every entry in the list, whether or not the stored score
                // changed.
                if (vibrateOnChange) {
                    long millis = Vibration.Level.MIDDLE.duration;
                    Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(millis);
                }
            }

        }
    }

    /**
     * Rebuilds the preview-to-canvas matrix on each call, stores it in imageMatrix, then draws
     * every animated box.
     */
    public final void draw(Canvas canvas) {
        synchronized(this) {
            // True for display rotation 90 or 270. Preview width and height are then swapped when
            // fitting, and 180 is added to the rotation.
            boolean rotatedImage = rotation % 180 == 90;
            int invertedRotation = rotatedImage ? 180 : 0;
            // Uniform fit scale: the smaller of the two axis ratios. E.g. canvas 1080x1920,
            // preview 1280x720, rotation 0 gives min(2.667, 0.84375) = 0.84375, so drawWidth 1080
            // and drawHeight 607.
            float scaleFactor = Math.min((float)canvas.getHeight() / (float)(rotatedImage ? this.previewWidth : this.previewHeight), (float)canvas.getWidth() / (float)(rotatedImage ? this.previewHeight : this.previewWidth));
            int drawWidth = (int)(scaleFactor * (float)(rotatedImage ? this.previewHeight : this.previewWidth));
            int drawHeight = (int)(scaleFactor * (float)(rotatedImage ? this.previewWidth : this.previewHeight));
            // Local value that shadows the field; e.g. display rotation 90 becomes 270.
            int rotation = this.rotation + invertedRotation;
            android.graphics.Matrix rotationMatrix = new android.graphics.Matrix();
            if (rotation != 0) {
                if (rotation % 90 != 0) {
                    DebugLog.Logger logger = DebugLog.INSTANCE;
                    String message = String.format("Rotation of %d ", rotation) + "% 90 != 0";
                    if (DebugLog.isEnabled() && message != null) {
                        DebugLog.log();
                    }
                }
                // Rotate around the center of the preview
                rotationMatrix.postTranslate(-this.previewWidth / 2f, -this.previewHeight / 2f);
                // Applied after centering, so the preview turns about its own center.
                rotationMatrix.postRotate(rotation);
            }
            // True for odd multiples of 90: 270 gives (270+90)%180 = 0, while 180 gives 90.
            boolean transpose = (Math.abs(rotation) + 90) % 180 == 0;
            int sourceWidth = transpose ? this.previewHeight : this.previewWidth;
            int sourceHeight = transpose ? this.previewWidth : this.previewHeight;
            // Scales each axis from the source size (transposed if needed) to the drawn size;
            // skipped when the two already match.
            if (sourceWidth != drawWidth || sourceHeight != drawHeight) {
                rotationMatrix.postScale((float) drawWidth / sourceWidth, (float) drawHeight / sourceHeight);
            }
            // Moves the origin to the center of the drawn area; only done when a rotation was
            // applied, so an unrotated matrix has no translation.
            if (rotation != 0) {
                rotationMatrix.postTranslate(drawWidth / 2f, drawHeight / 2f);
            }
            imageMatrix = rotationMatrix;
            for (AnimatedBox box : animatedBoxes) {
                // Mapping a copy leaves the stored rect in preview coordinates for the next draw.
                RectF copyRect = new RectF(box.rect);

                imageMatrix.mapRect(copyRect);
                strokePaint.setColor(box.color);

                // Corner radius is an eighth of the shorter side, e.g. 80x200 gives 10.
                float radius = Math.min(copyRect.width(), copyRect.height()) / 8f;

                // Paired with the restore at the end of the loop body, so one box's rotation does
                // not carry over to the next.
                canvas.save();
                canvas.rotate(
                        (float) box.angle.doubleValue(), copyRect.centerX(), copyRect.centerY()
                );

                if (box.state == FingerBox.BoxType.ABB && box.selected) {
                    canvas.drawRoundRect(copyRect, radius, radius, strokePaint);

                    canvas.save();
                    // Turns the bar and label by display rotation plus 270 plus camera rotation
                    // around the box center; its own save and restore keep this inside the
                    // selected branch.
                    canvas.rotate(this.rotation + 270 + imageInputRotation, copyRect.centerX(), copyRect.centerY());

                    Paint linePaint = new Paint();
                    linePaint.setColor(android.graphics.Color.WHITE);
                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setStrokeWidth(4f);

                    // The bar outline is only drawn in landscape.
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        canvas.drawRect(copyRect.right - 4f, copyRect.bottom - radius, copyRect.right - (radius / 2f), copyRect.top + radius, linePaint);
                    }

                    float normalizedScore = box.score;
                    Paint scorePaint = new Paint();
                    scorePaint.setColor(android.graphics.Color.WHITE);
                    scorePaint.setStyle(Paint.Style.FILL_AND_STROKE);

                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Fill grows up from the bottom inset by the score times the inner height:
                        // height 200, radius 20 and score 0.5 fill 80 pixels above bottom minus
                        // 20.
                        canvas.drawRect(copyRect.right - 4f, copyRect.bottom - radius, copyRect.right - (radius / 2f), copyRect.bottom - radius - ((copyRect.height() - radius * 2f) * normalizedScore), scorePaint);
                    }

                    if (debug) {
                        // QS label, with the box label in front when it is non-empty.
                        String label = !TextUtils.isEmpty(box.label) ? String.format("%s QS:%.2f", box.label, box.score) : String.format("QS: %.2f", box.score);
                        labelRenderer.drawLabel(canvas, copyRect.left + radius, copyRect.top, label, strokePaint);
                    }

                    canvas.restore();
                } else {
                    // Rated boxes always take this branch, as do unselected assigned boxes. They
                    // are filled and then outlined in the unselected branding color, ignoring the
                    // box's own color.
                    Paint semiTransparentErrorPaint = new Paint();
                    semiTransparentErrorPaint.setStyle(Paint.Style.FILL);
                    semiTransparentErrorPaint.setColor(branding.fingerLiveUnselected(activity));
                    canvas.drawRoundRect(copyRect, radius, radius, semiTransparentErrorPaint);

                    strokePaint.setColor(branding.fingerLiveUnselected(activity));
                    canvas.drawRoundRect(copyRect, radius, radius, strokePaint);

                    if (debug) {
                        String label = !TextUtils.isEmpty(box.label) ? String.format("%s TfS:%.2f", box.label, box.score) : String.format("TfS: %.2f", box.score);
                        labelRenderer.drawLabel(canvas, copyRect.left + radius, copyRect.bottom, label, strokePaint);
                    }
                }

                canvas.restore();
            }

            // In debug buildAnimatedBoxes skips its clear, so boxes pile up between frames until
            // this empties them.
            if (debug) {
                animatedBoxes.clear();
            }
        }
    }

    /**
     * Only called by the two setters, with the renderer's lock held.
     */
    private void buildAnimatedBoxes(List<FingerBox> rects) {
        List animatedRects = new LinkedList();
        mappedRects.clear();
        android.graphics.Matrix matrix = new android.graphics.Matrix(imageMatrix);

        for (FingerBox fishEyeRect : rects) {
            if (null == fishEyeRect.boundingBox) { continue; }
            RectF orignalBoundingBoxRect = new RectF(fishEyeRect.boundingBox.rect);
            RectF matrixRect = new RectF();
            // Uses the matrix from the last draw, so mappedRects lags any preview or rotation
            // change until the next frame.
            matrix.mapRect(matrixRect, orignalBoundingBoxRect);

            DebugLog.Logger logger = DebugLog.INSTANCE;
            RotatedRect boundingBox = fishEyeRect.boundingBox;
            mappedRects.add(
                    new Pair(fishEyeRect.score, matrixRect)
            );

            // Rects under 16 preview pixels on either side are logged and not drawn, e.g. 15x100,
            // though they are still recorded in mappedRects.
            if (orignalBoundingBoxRect.width() < 16f || orignalBoundingBoxRect.height() < 16f) {
                String message = "Degenerate rectangle! " + orignalBoundingBoxRect;
                if (DebugLog.isEnabled() && message != null) {
                    DebugLog.log();
                }
            } else {
                animatedRects.add(
                        new Pair(fishEyeRect.score, fishEyeRect)
                );
            }
        }

        // Outside debug the new set replaces what is shown; in debug it is added to it.
        if (!debug) {
            animatedBoxes.clear();
        }

        // Returns after the clear, so a batch of only degenerate boxes blanks the overlay outside
        // debug.
        if (animatedRects.isEmpty()) {
            DebugLog.Logger logger = DebugLog.INSTANCE;
            return;
        }

        for (Pair<Float, FingerBox> fishEyeRect : (List<Pair<Float, FingerBox>>) animatedRects) {
            AnimatedBox animatedBox;
            animatedBox = new AnimatedBox();
                animatedBox.state = fishEyeRect.second.type;
                animatedBox.selected = fishEyeRect.second.selected;
                animatedBox.score = fishEyeRect.first;
                // The rect is copied, so later changes to the FingerBox's rect do not reach draw.
                animatedBox.rect = new RectF(fishEyeRect.second.boundingBox.rect);
                animatedBox.angle = fishEyeRect.second.boundingBox.angle;
                animatedBox.label = fishEyeRect.second.label;
                animatedBox.color = fishEyeRect.second.color;
                animatedBoxes.add(animatedBox);
        }
    }

    /**
     * Per-box snapshot in preview coordinates that draw reads; the private constructor means only
     * the renderer creates them.
     */
    static final class AnimatedBox {
        FingerBox.BoxType state;
        Boolean selected;
        float score;
        RectF rect;
        Double angle;
        String label;
        int color;

        private AnimatedBox() {

        }
    }
}
