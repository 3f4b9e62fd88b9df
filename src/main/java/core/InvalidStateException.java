/*
 * IllegalStateException subtype that carries only a message and adds no behaviour.
 */
package core;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String str) {
        super(str);
    }
}
