/*
 * Five constants naming kinds of navigation; ordinals follow the declared order.
 */
package o;

public enum NavigationType {
    PUSH,
    PUSH_REPLACE,
    POP,
    POP_TO,
    DEFAULT
}
