/*
 * Observer that ignores null values. For each non-null text it shows that text as help when the
 * host allows it, then passes null to a static view-model method together with that model's
 * observable, creating the observable first when it is absent.
 */
package o;

import androidx.biometric.BiometricViewModel;

public final class TextChangeListener implements ValueObserver {
    public final BiometricHost holder;

    public TextChangeListener(BiometricHost host) {
        this.holder = host;
    }

    @Override
    public final void onChanged(Object obj) {
        BiometricHost host = this.holder;
        CharSequence charSequence = (CharSequence) obj;
        if (charSequence != null) {
            if (host.canShowHelp()) {
                host.showHelp(charSequence);
            }
            BiometricViewModel biometricViewModel = host.viewModel;
            if (biometricViewModel.drawImageRectHPBpro0 == null) {
                // The observable is created lazily, so the static call below always gets an
                // instance.
                biometricViewModel.drawImageRectHPBpro0 = new ObservableValue();
            }
            BiometricViewModel.getCentere0LSkKk(biometricViewModel.drawImageRectHPBpro0, null);
        }
    }
}
