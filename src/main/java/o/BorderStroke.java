/*
 * Runnable that detaches a ViewHolder from one adapter and disposes the holder's pending
 * disposable.
 */
package o;

public final class BorderStroke implements Runnable {
    public final ViewHolder holder;
    public final DefaultDateTypeAdapter adapter;

    @Override
    public final void run() {
        ViewHolder holder = this.holder;
        DefaultDateTypeAdapter callback = this.adapter;
        DefaultDateTypeAdapter current = holder.current;
        // Identity check: current is cleared only while it is still the adapter captured at
        // construction, so a newer adapter set meanwhile is kept.
        if (current != null && current == callback) {
            holder.current = null;
            holder.currentInfo = null;
        }

        ErrorMessages.Disposable disposable = holder.disposable;
        // Disposal runs whether or not current matched; nulling the field afterwards stops a
        // second run from disposing again.
        if (disposable != null) {
            disposable.dispose();
            holder.disposable = null;
        }

    }

    public BorderStroke(ViewHolder holder, DefaultDateTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
