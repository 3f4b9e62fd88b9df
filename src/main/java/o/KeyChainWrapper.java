/*
 * Holds a primary KeyChain and a KeyStorage kept as secondary, both stored exactly as passed in.
 */
package o;

import com.facebook.crypto.keychain.KeyChain;

public final class KeyChainWrapper implements KeyChain {
    private final KeyChain primary;
    private final KeyStorage secondary;

    public KeyChainWrapper(KeyChain keyChain, KeyStorage keyStorage) {
        this.primary = keyChain;
        this.secondary = keyStorage;
    }
}
