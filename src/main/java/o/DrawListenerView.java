/*
 * View that lets callers draw on top of it: each draw pass renders the view normally, then hands
 * the same canvas to every registered listener.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public class DrawListenerView extends View {
    /**
     * Duplicates are kept, so a listener added twice runs twice on each draw.
     */
    private final List<OnDrawListener> listeners = new LinkedList<>();

    public interface OnDrawListener {
        void onDraw(Canvas canvas);
    }

    public DrawListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addOnDrawListener(OnDrawListener listener) {
        this.listeners.add(listener);
    }

    public final void clearOnDrawListeners() {
        this.listeners.clear();
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        super.draw(canvas);
        for (OnDrawListener listener : this.listeners) {
            listener.onDraw(canvas);
        }
    }
}
