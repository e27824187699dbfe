package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

// The channel kinds app.bridge.ChannelFactory picks between, each one backed by the coroutines
// library's own channel of that capacity and overflow policy.

/** No buffer: a send waits until a receiver takes the element. */
class HandoffChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement)

/** A buffer of [capacity] elements; when it is full [onBufferOverflow] decides. */
class ArrayBufferChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement)

/** A buffer without limit: a send never waits. */
class UnboundedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)

/** Keeps only the latest element: a new one replaces the one not yet received. */
class LatestValueChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)

object ChannelSpec {
    object Defaults {
        /** The buffer of a BUFFERED channel: the library's system property, else 64. */
        @JvmField
        val DEFAULT_CAPACITY: Int =
            System.getProperty(Channel.DEFAULT_BUFFER_PROPERTY_NAME)?.toIntOrNull()?.coerceIn(1, Int.MAX_VALUE - 1) ?: 64
    }
}
