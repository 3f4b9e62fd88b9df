/*
 * Adapts callbacks from the Android platform BiometricPrompt to one AuthCallback, whose methods do
 * nothing unless overridden. PlatformCallbacks.createCallback builds a platform
 * AuthenticationCallback. It forwards errors and failures directly. On success it rewraps the
 * platform crypto object as an androidx BiometricPrompt.CryptoObject and reports an androidx
 * AuthenticationResult. The bridge also holds slots for a platform callback and a
 * FingerprintCompat callback, and its constructor leaves both null.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricCallbackBridge {
    final AuthCallback authCallback;

    BiometricPrompt.AuthenticationCallback platformCallback;

    BiometricCallbackBridge(AuthCallback callback) {
        this.authCallback = callback;
    }

    FingerprintCompat.Callback callback;

    static class AuthTypeReader {
        /**
         * The platform getAuthenticationType call exists only from API 30, so every caller guards
         * it with SDK_INT >= 30.
         */
        static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) { return result.getAuthenticationType(); }
    }

    static class PlatformCallbacks {
        static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) { return result.getCryptoObject(); }

        static BiometricPrompt.AuthenticationCallback createCallback(final AuthCallback callback) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onError(errorCode, errString);
                }

                // Help events stop here, so AuthCallback.onHelp is never reached through the
                // platform path.
                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // Stays null when the result or its crypto object is absent, or when the
                    // crypto object carries none of the supported primitives.
                    androidx.biometric.BiometricPrompt.CryptoObject authCryptoObject = null;
                    int authenticationType;
                    if (result != null) {
                        BiometricPrompt.CryptoObject cryptoObject = PlatformCallbacks.extractCryptoObject(result);
                        if (cryptoObject != null) {
                            // Checks in a fixed order: cipher, then signature, then mac, then
                            // identity credential on API 30+, then presentation session on API
                            // 33+. The first non-null one is wrapped.
                            Cipher cipher = PlatformCryptoObjects.Basic.getCipher(cryptoObject);
                            if (cipher != null) {
                                authCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
                            } else {
                                Signature signature = PlatformCryptoObjects.Basic.getSignature(cryptoObject);
                                if (signature != null) {
                                    authCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(signature);
                                } else {
                                    Mac mac = PlatformCryptoObjects.Basic.getMac(cryptoObject);
                                    if (mac != null) {
                                        authCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(mac);
                                    } else {
                                        IdentityCredential credential = Build.VERSION.SDK_INT >= 30 ? PlatformCryptoObjects.Credentials.getIdentityCredential(cryptoObject) : null;
                                        if (credential != null) {
                                            authCryptoObject = new androidx.biometric.BiometricPrompt.CryptoObject(credential);
                                        } else if (Build.VERSION.SDK_INT >= 33) {
                                            PresentationSession session = PlatformCryptoObjects.Sessions.getPresentationSession(cryptoObject);
                                            authCryptoObject = session != null ? new androidx.biometric.BiometricPrompt.CryptoObject(session) : null;
                                        }
                                    }
                                }
                            }
                        }
                        // On API 30+ the type is read from the result itself. On API 29 it is -1,
                        // and below 29 it is 2; for example, SDK 28 gives 2.
                        authenticationType = (Build.VERSION.SDK_INT >= 30 ? result != null ? AuthTypeReader.getAuthenticationType(result) : -1 : Build.VERSION.SDK_INT != 29 ? 2 : -1);
                    } else {
                        // Here the result is null, so on API 30+ the same expression yields -1
                        // rather than reading a type.
                        authenticationType = (Build.VERSION.SDK_INT >= 30 ? result != null ? AuthTypeReader.getAuthenticationType(result) : -1 : Build.VERSION.SDK_INT != 29 ? 2 : -1);
                    }
                    callback.onSuccess(new androidx.biometric.BiometricPrompt.AuthenticationResult(authCryptoObject, authenticationType));
                }

                @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
                public void onAuthenticationFailed() {
                    callback.onFailure();
                }
            };
        }
    }

    /**
     * Subclasses override only the events they need; the default bodies discard the rest.
     */
    public static class AuthCallback {
        protected void onError(int i, CharSequence charSequence) {
        }

        protected void onHelp(CharSequence charSequence) {
        }

        protected void onFailure() {
        }

        protected void onSuccess(androidx.biometric.BiometricPrompt.AuthenticationResult authenticationResult) {
        }
    }
}
