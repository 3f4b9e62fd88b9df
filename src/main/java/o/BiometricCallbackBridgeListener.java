/*
 * Forwards FingerprintCompat callbacks to the owning bridge's AuthCallback and turns a success
 * into an androidx BiometricPrompt result. Unlike the platform path, it passes help messages on,
 * and it always reports the same authentication type.
 */
package o;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

final class BiometricCallbackBridgeListener extends FingerprintCompat.Callback {
    final BiometricCallbackBridge owner;

    BiometricCallbackBridgeListener(BiometricCallbackBridge biometricCallbackBridge) {
        this.owner = biometricCallbackBridge;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.owner.authCallback.onError(i, charSequence);
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        // Only the message reaches onHelp; the help code i is dropped.
        this.owner.authCallback.onHelp(charSequence);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintCompat.AuthenticationResult authenticationResult) {
        FingerprintCompat.CryptoObject cryptoObject = authenticationResult != null ? authenticationResult.getCryptoObject() : null;
        BiometricPrompt.CryptoObject biometricCryptoObject = null;
        // Tries cipher, then signature, then mac, and wraps the first one present. A missing
        // result, a missing crypto object, or one with none of the three leaves it null.
        if (cryptoObject != null) {
            Cipher cipher = cryptoObject.getCipher();
            if (cipher != null) {
                biometricCryptoObject = new BiometricPrompt.CryptoObject(cipher);
            } else {
                Signature signature = cryptoObject.getSignature();
                if (signature != null) {
                    biometricCryptoObject = new BiometricPrompt.CryptoObject(signature);
                } else {
                    Mac mac = cryptoObject.getMac();
                    if (mac != null) {
                        biometricCryptoObject = new BiometricPrompt.CryptoObject(mac);
                    }
                }
            }
        }
        BiometricCallbackBridge biometricCallbackBridge = this.owner;
        // Type 2 is fixed here, the same value the platform path uses below API 29.
        BiometricPrompt.AuthenticationResult biometricResult = new BiometricPrompt.AuthenticationResult(biometricCryptoObject, 2);
        biometricCallbackBridge.authCallback.onSuccess(biometricResult);
    }

    @Override
    public final void onAuthenticationFailed() {
        this.owner.authCallback.onFailure();
    }
}
