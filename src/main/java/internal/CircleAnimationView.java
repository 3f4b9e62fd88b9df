/*
 * A rounded-rectangle outline view whose long side is 1.588 times its size, placed from the given
 * offsets according to screen rotation and layout direction. start makes it visible, pops it in by
 * scaling both axes, and calls back when the vertical scale finishes. The color, offsets and size
 * are fixed at construction. Stroke width and border length are derived from size but can be
 * replaced by the setters.
 */
package internal;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.t3k.bcm.android.sdk.R;

public final class CircleAnimationView extends View {
    private final int color;
    private final Context context;
    private final float ratio;
    private final float size;
    private ObjectAnimator alphaAnimator;
    private int borderLineLength;
    private final float xOffset;
    private final float yOffset;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private int strokeWidth;

    static {
        new Cancellable((byte) 0);
    }

    public CircleAnimationView(Context context, int color, float xOffset, float yOffset, float size, float reserved) {
        super(context);
        NullChecks.checkNotNull(context, "");
        this.context = context;
        this.color = color;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.size = size;
        // Long side to short side; with size 100 the view is 100 by 158 in portrait and 158 by 100
        // in landscape.
        this.ratio = 1.588f;
        // Both scale with size: a size of 200 gives a 4 px stroke and a border length of 50.
        this.strokeWidth = (int) (this.size / 50.0f);
        this.borderLineLength = (int) (this.size / 4.0f);
        // Landscape rotations swap width and height and mirror the y offset for right-to-left layouts
        if (ScreenOrientation.getRotationDegrees(getContext()) == 90 || ScreenOrientation.getRotationDegrees(getContext()) == 270) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (this.size * this.ratio), (int) this.size);
            setLayoutParams(layoutParams);
            // The long side exceeds size by 0.588 times size; shifting back half of that centres
            // the long side on a size-wide square at xOffset, so with size 100 the view moves by
            // -29.4.
            setX(this.xOffset + ((this.size * -0.58800006f) / 2.0f));
            // The is_right_to_left resource flips the sign of the offset on the short axis.
            setY(this.context.getResources().getBoolean(R.bool.is_right_to_left) ? -this.yOffset : this.yOffset);
            // Returning here keeps the portrait layout below from overwriting the landscape one.
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams((int) this.size, (int) (this.size * this.ratio));
        setLayoutParams(layoutParams2);
        setX(this.context.getResources().getBoolean(R.bool.is_right_to_left) ? -this.xOffset : this.xOffset);
        setY(this.yOffset + ((this.size * -0.58800006f) / 2.0f));
    }

    /**
     * Only read by onDraw, so the new width shows on the next redraw.
     */
    public final void setStrokeWidth(int i) {
        this.strokeWidth = i;
    }

    public final void setBorderLineLength(int i) {
        this.borderLineLength = i;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        NullChecks.checkNotNull(canvas, "");
        // The outline fills the whole view, with a fixed 80 px corner radius that does not scale
        // with size.
        RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, 80.0f, 80.0f, paint);
    }

    public final void start(NoArgFunction<VoidResult> callback) {
        NullChecks.checkNotNull(callback, "");
        // requestLayout makes the layout params set in the constructor take effect before the view
        // is shown; 0 is View.VISIBLE.
        requestLayout();
        setVisibility(0);
        // Configured to pulse between 0.25 and full opacity every 500 ms; repeat mode 2 is REVERSE
        // and count -1 is INFINITE.
        this.alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.25f, 1.0f);
        ObjectAnimator objectAnimator = this.alphaAnimator;
        if (objectAnimator != null) {
            objectAnimator.setDuration(500);
        }
        ObjectAnimator objectAnimator2 = this.alphaAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.setRepeatMode(2);
        }
        ObjectAnimator objectAnimator3 = this.alphaAnimator;
        if (objectAnimator3 != null) {
            objectAnimator3.setRepeatCount(-1);
        }
        // Scales from a tenth up to 1.2 and settles at 1.0, an overshooting pop-in over 500 ms.
        this.scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.1f, 1.2f, 1.0f);
        ObjectAnimator objectAnimator4 = this.scaleXAnimator;
        if (objectAnimator4 != null) {
            objectAnimator4.setDuration(500);
        }
        ObjectAnimator objectAnimator5 = this.scaleXAnimator;
        if (objectAnimator5 != null) {
            objectAnimator5.start();
        }
        this.scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.1f, 1.2f, 1.0f);
        ObjectAnimator objectAnimator6 = this.scaleYAnimator;
        if (objectAnimator6 != null) {
            objectAnimator6.setDuration(500);
        }
        ObjectAnimator objectAnimator7 = this.scaleYAnimator;
        if (objectAnimator7 != null) {
            // Only the Y animator gets the listener; because both scale animators last 500 ms and
            // start together, the callback marks the end of the pop-in.
            objectAnimator7.addListener(new AnimationEndListener(callback));
        }
        ObjectAnimator objectAnimator8 = this.scaleYAnimator;
        if (objectAnimator8 != null) {
            objectAnimator8.start();
        }
    }

    public static final class Cancellable {
        private Cancellable() {
        }

        public Cancellable(byte b) {
            this();
        }
    }
}
