/*
 * Runnable that passes a fixed CallbackArgument to whatever receiver its ReceiverProvider returns
 * when run() executes.
 */
package o;

import java.util.Objects;

public final class ForwardingRunnable implements Runnable {
    public final ReceiverProvider target;
    public final CallbackArgument argument;

    @Override
    public final void run() {
        ReceiverProvider target = this.target;
        CallbackArgument argument = this.argument;
        // The receiver is looked up at run time, not at construction. A null receiver or argument
        // throws NullPointerException.
        Objects.requireNonNull(target.getReceiver()).receive(Objects.requireNonNull(argument));
    }

    public ForwardingRunnable(ReceiverProvider target, CallbackArgument argument) {
        this.target = target;
        this.argument = argument;
    }

}
