/*
 * Shows an animated GIF, loaded from the raw resource that the branding config returns, as a view
 * sized to the movie's own width and height. The constructor decodes the stream once. Each onDraw
 * picks the frame for the time elapsed since the first draw and then requests another draw, so the
 * animation keeps looping for as long as the view is drawn.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import com.t3k.bcm.android.sdk.integration.configs.BcmBranding;

import java.io.InputStream;

public final class ViewUtilsLollipop extends View {
    private long movieDuration;
    private Movie movie;
    private InputStream inputStream;

    private int movieHeight;

    private int movieWidth;
    private long startTime;

    public ViewUtilsLollipop(Context context, BcmBranding bcmBranding) {
        super(context);
        setFocusable(true);
        // With no GIF resource, movie stays null and the sizes stay 0, so the view measures 0x0
        // and onDraw draws nothing.
        if (bcmBranding.calibrationIntroGif(context) != null) {
            InputStream openRawResource = context.getResources().openRawResource(bcmBranding.calibrationIntroGif(context));
            this.inputStream = openRawResource;
            Movie decodeStream = Movie.decodeStream(openRawResource);
            this.movie = decodeStream;
            this.movieWidth = decodeStream.width();
            this.movieHeight = this.movie.height();
            this.movieDuration = this.movie.duration();
        }
    }

    @Override // android.view.View
    protected final void onMeasure(int i, int i2) {
        setMeasuredDimension(this.movieWidth, this.movieHeight);
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // A startTime of 0 marks the first draw, whose timestamp becomes the animation origin.
        if (this.startTime == 0) {
            this.startTime = uptimeMillis;
        }
        Movie movie = this.movie;
        if (movie != null) {
            int duration = movie.duration();
            // A zero duration is replaced by 1000 ms so the modulo below never divides by zero.
            if (duration == 0) {
                duration = 1000;
            }
            // For example, 2500 ms elapsed with a 1000 ms movie gives frame time 500.
            this.movie.setTime((int) ((uptimeMillis - this.startTime) % ((long) duration)));
            this.movie.draw(canvas, 0.0f, 0.0f);
            // Requesting a redraw on every frame is what keeps the animation running.
            invalidate();
        }
    }
}
