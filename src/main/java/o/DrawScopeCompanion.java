/*
 * Camera interface joining CameraAccess with use-case state listening: implementers supply
 * controls, a state stream, attaching and detaching of use cases, and provideClient, which the
 * default getClient returns. The default setters do nothing.
 */
package o;

import java.util.Collection;

public interface DrawScopeCompanion extends CameraAccess, CameraUseCase.StateListener {
    default CameraSettings getConfig() {
        return CameraSettingsFactory.empty();
    }

    CameraControls getControls();

    @Override
    default CameraClient getClient() {
        return provideClient();
    }

    StateStream<State> getStates();

    void attach(Collection<CameraUseCase> collection);

    void detach(Collection<CameraUseCase> collection);

    InternalCameraClient provideClient();

    default void setActiveResuming(boolean z) {
    }

    default void setConfig(CameraSettings settings) {
    }

    enum State {
        PENDING_OPEN(false),
        OPENING(true),
        OPEN(true),
        CLOSING(true),
        CLOSED(false),
        RELEASING(true),
        RELEASED(false);

        /**
         * True for OPENING, OPEN, CLOSING and RELEASING; false for PENDING_OPEN, CLOSED and
         * RELEASED.
         */
        final boolean visible;

        private State(boolean z) {
            this.visible = z;
        }
    }
}
