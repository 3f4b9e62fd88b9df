/*
 * Observes a boolean for a prompt fragment and ignores false. On true it either launches the
 * credential fallback or sends error 13 with a message, dismisses the prompt and cancels
 * authentication with 2. In both cases it then passes Boolean.FALSE to
 * BiometricViewModel.getCentere0LSkKk along with the view model's printStackTrace holder, creating
 * that holder first if it is null.
 */
package core;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;

public final class PendingPressObserver implements ChangeObserver {
    public final PromptFragment target;

    @Override
    public final void onChanged(Object obj) {
        PromptFragment fragment = this.target;
        if (((Boolean) obj).booleanValue()) {
            if (fragment.isCredentialFallback()) {
                fragment.launchCredentialFallback();
            } else {
                CharSequence charSequence;
                BiometricViewModel biometricViewModel = fragment.viewModel;
                // The message is DeleteKt if set, else the prompt options' drawImageRectHPBpro0
                // text, with the empty string when that text is null; it stays null only when
                // there are no options.
                CharSequence charSequence2 = biometricViewModel.DeleteKt;
                if (charSequence2 == null) {
                    BiometricPrompt.drawImageRectHPBpro0 promptOptions = biometricViewModel.ApiBaseClientBuilder;
                    if (promptOptions != null) {
                        charSequence2 = promptOptions.drawImageRectHPBpro0;
                        if (charSequence2 == null) {
                            charSequence2 = "";
                        }
                    } else {
                        charSequence2 = null;
                    }
                }
                CharSequence charSequence3 = charSequence2;
                // Only a null message, meaning no options were set, falls back to the string
                // resource.
                if (charSequence3 == null) {
                    charSequence = fragment.getString(2131886156);
                } else {
                    charSequence = charSequence3;
                }
                fragment.sendError(13, charSequence);
                fragment.dismissPrompt();
                fragment.cancelAuthentication(2);
            }
            BiometricViewModel biometricViewModel = fragment.viewModel;
            if (biometricViewModel.printStackTrace == null) {
                biometricViewModel.printStackTrace = new MutableLiveValue();
            }
            BiometricViewModel.getCentere0LSkKk(biometricViewModel.printStackTrace, Boolean.FALSE);
        }
    }

    public PendingPressObserver(PromptFragment fragment) {
        this.target = fragment;
    }
}
