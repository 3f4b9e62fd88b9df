/*
 * A back-press callback that reads its action from a State each time back is handled, so it runs
 * whatever action the State holds at that moment rather than one fixed at construction.
 */
package o;

import androidx.compose.runtime.State;

public final class BackHandlerCallback extends initializeModifier {
    private State<exportRootKey32<accessperformTrampolineDispatch>> currentOnBack;

    BackHandlerCallback(boolean z, State<? extends exportRootKey32<accessperformTrampolineDispatch>> state) {
        super(z);
        this.currentOnBack = (State) state;
    }

    @Override
    public final void handleOnBackPressed() {
        State<exportRootKey32<accessperformTrampolineDispatch>> state = this.currentOnBack;
        state.getValue().invoke();
    }
}
