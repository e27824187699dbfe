/*
 * Picks a channel implementation from a capacity code and an overflow policy, with a bitmask that
 * can replace either argument by a default. resolve, unrelated to that choice, reads the channel
 * setting from the shared config-flag supplier on each call.
 */
package app.bridge;

import java.util.List;

import channels.ArrayBufferChannel;
import channels.ChannelSpec;
import channels.HandoffChannel;
import channels.LatestValueChannel;
import channels.UnboundedChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class ChannelFactory implements ValueSource {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    @Override
    public Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).channelSetting();
    }

    // Bit 1 of dropOldest selects the default capacity, bit 2 the default overflow policy.
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int dropOldest) {
        int capacity2 = 1;
        if ((dropOldest & 1) != 0) {
            capacity = 0;
        }
        if ((dropOldest & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // Capacity codes: -2 is the buffered default, -1 conflated, 0 a handoff, and
        // Integer.MAX_VALUE unbounded; any other value uses an array buffer. Example: (5,
        // DROP_OLDEST, 2) forces SUSPEND, so it returns ArrayBufferChannel(5, SUSPEND).
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity == 0) {
                    // With capacity 0 and a dropping policy, a one-slot array buffer is used
                    // instead of a handoff.
                    return onBufferOverflow == BufferOverflow.SUSPEND ? new HandoffChannel(null) : new ArrayBufferChannel(1, onBufferOverflow, null);
                }
                if (capacity == Integer.MAX_VALUE) {
                    return new UnboundedChannel(null);
                }
                // One slot with DROP_OLDEST keeps only the latest value, so it returns the same
                // channel type as capacity -1.
                if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                    return new LatestValueChannel(null);
                }
                return new ArrayBufferChannel(capacity, onBufferOverflow, null);
            }
            // capacity2 stays 1 only for SUSPEND, so -1 with any other policy throws.
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                capacity2 = 0;
            }
            if (capacity2 == 0) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            return new LatestValueChannel(null);
        }
        // For -2, SUSPEND takes the capacity from ChannelSpec.Defaults, while a dropping policy
        // gets a single slot.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            capacity = ChannelSpec.Defaults.DEFAULT_CAPACITY;
        } else {
            capacity = 1;
        }
        return new ArrayBufferChannel(capacity, onBufferOverflow, null);
    }
}
