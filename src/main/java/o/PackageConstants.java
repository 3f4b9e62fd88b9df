/*
 * Bundles insets values, a key-press listener and a key chain; the supplied key chain is wrapped
 * together with the listener, so the field holds the wrapper, not the argument.
 */
package o;

import com.facebook.crypto.keychain.KeyChain;

public final class PackageConstants {

    public final InsetsPaddingValues insetsValues;
    public final KeyPressListener keyPressListener;
    public final KeyChain keyChain;

    public PackageConstants(InsetsPaddingValues insetsValues, KeyPressListener keyPressListener, KeyChain keyChain) {
        this.insetsValues = insetsValues;
        this.keyPressListener = keyPressListener;
        this.keyChain = new KeyChainWrapper(keyChain, keyPressListener);
    }
}
