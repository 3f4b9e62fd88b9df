/*
 * Enumerates the four start options for launching a coroutine.
 */
package o;

public enum CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
