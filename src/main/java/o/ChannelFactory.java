/*
 * Maps a requested capacity and overflow policy to one of several channel types, after the bit
 * mask optionally swaps either argument for its default. The capacities -2, -1, 0 and
 * Integer.MAX_VALUE each lead to their own branch. Other values give a buffer of that size, except
 * capacity 1 with DROP_OLDEST.
 */
package o;

public final class ChannelFactory
{
    // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow policy.
    public static MessageChannel create(final int capacity, final OverflowPolicy overflowPolicy, final UndeliveredHandler undeliveredHandler, final int defaultsMask, final Object unused) {
        int effectiveCapacity;
        // Bit 1 forces capacity 0, so mask 3 ignores both arguments and yields capacity 0 with
        // SUSPEND, which is a HandoffChannel.
        if ((defaultsMask & 0x1) != 0x0) {
            effectiveCapacity = 0;
        }
        else {
            effectiveCapacity = capacity;
        }
        OverflowPolicy policy;
        if ((defaultsMask & 0x2) != 0x0) {
            policy = OverflowPolicy.SUSPEND;
        }
        else {
            policy = overflowPolicy;
        }
        MessageChannel channel;
        if (effectiveCapacity != -2) {
            if (effectiveCapacity != -1) {
                if (effectiveCapacity != 0) {
                    if (effectiveCapacity != Integer.MAX_VALUE) {
                        // Capacity 1 with DROP_OLDEST returns the same LatestValueChannel type as
                        // capacity -1 instead of a one-slot buffer.
                        if (effectiveCapacity == 1 && policy == OverflowPolicy.DROP_OLDEST) {
                            return new LatestValueChannel<>(null);
                        }
                        channel = new BufferedMessageChannel<>(effectiveCapacity, policy, null);
                    }
                    else {
                        channel = new UnboundedChannel<>(null);
                    }
                }
                else if (policy == OverflowPolicy.SUSPEND) {
                    channel = new HandoffChannel<>(null);
                }
                else {
                    channel = new BufferedMessageChannel<>(1, policy, null);
                }
            }
            else {
                // Capacity -1 accepts only SUSPEND, and any other policy throws
                // IllegalArgumentException instead of building a channel.
                if (policy != OverflowPolicy.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                channel = new LatestValueChannel<>(null);
            }
        }
        else {
            // -2 requests the default buffer size, which only applies when suspending
            int bufferCapacity = 1;
            // With any other policy the size stays 1, so (-2, DROP_OLDEST) yields a one-slot
            // buffer.
            if (policy == OverflowPolicy.SUSPEND) {
                final MessageChannel.Defaults defaults = MessageChannel.DEFAULTS;
                bufferCapacity = MessageChannel.Defaults.bufferSize();
            }
            channel = new BufferedMessageChannel<>(bufferCapacity, policy, null);
        }
        return channel;
    }
}
