/*
 * getKeyMap$548ba99 always returns a new empty array, whatever seed, key and salt it gets.
 */
package app;

/**
 * The value generator BaseMainActivity's integrity check calls (an obfuscated method that no published
 * library has). Its values come from the hidden tables, which are empty in these sources: it finds none.
 */
final class zzdx {
    private zzdx() {
    }

    static Object[] getKeyMap$548ba99(int seed, Object key, int salt) {
        return new Object[0];
    }
}
