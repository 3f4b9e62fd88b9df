/*
 * A mutable int box, so a callee's changes reach the caller.
 */
package common

/** A loop counter that the decoding helpers pass around by reference. */
class IndexHolder {
    @JvmField
    var index = 0
}
