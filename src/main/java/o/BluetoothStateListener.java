/*
 * Turns Bluetooth adapter state-change broadcasts into an Observable stream. Each subscription
 * registers a receiver, built from this listener and the emitter, for the adapter state-change
 * action, and cancelling the subscription unregisters it.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

final class BluetoothStateListener implements ObservableOnSubscribe<PageSize.State> {

    final Context context;
    private PageSize pageSize;

    @Override
    public final void subscribe(ObservableEmitter<PageSize.State> emitter) {
        BroadcastReceiver receiver = new StringDecoderReceiver(this, emitter);
        context.registerReceiver(receiver,
                new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));

        // Unregistering on cancel ties the receiver's lifetime to the subscription; without it the
        // receiver would stay registered on the context after disposal.
        emitter.setCancellable(new Cancellable() {
            @Override
            public final void cancel() {
                BluetoothStateListener.this.context.unregisterReceiver(receiver);
            }
        });
    }

    BluetoothStateListener(PageSize size, Context context) {
        this.pageSize = size;
        this.context = context;
    }
}
