/*
 * Adapts a ValueReceiver to ValueConsumer by unwrapping each ValueHolder and passing its value on.
 */
package o;

public final class ForwardingConsumer implements ValueConsumer {
    public final ValueReceiver receiver;

    public ForwardingConsumer(ValueReceiver receiver) {
        this.receiver = receiver;
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        this.receiver.receive(((ValueHolder) obj).value);
    }
}
