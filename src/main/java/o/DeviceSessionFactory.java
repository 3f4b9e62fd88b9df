/*
 * Builds a new DeviceSession on each create() call from four providers: the Bluetooth device, the
 * session config, the session event stream and the session handler.
 */
package o;

import android.bluetooth.BluetoothDevice;

public final class DeviceSessionFactory implements InstanceFactory {
    private final DependencyProvider<ValueStream<SessionEvents.Event>> events;
    private final DependencyProvider<BluetoothDevice> device;
    private final DependencyProvider<SessionConfig> config;
    private final DependencyProvider<SessionHandler> handler;

    public DeviceSessionFactory(DependencyProvider<BluetoothDevice> device, DependencyProvider<SessionConfig> config, DependencyProvider<ValueStream<SessionEvents.Event>> events, DependencyProvider<SessionHandler> handler) {
        this.device = device;
        this.config = config;
        this.events = events;
        this.handler = handler;
    }

    @Override // app.InstanceFactory
    public final Object create() {
        // Every provider is asked again on each call, so whether two sessions share a device,
        // config, stream or handler depends only on those providers.
        return new DeviceSession(this.device.provide(), this.config.provide(), this.events.provide(), this.handler.provide());
    }
}
