// Stand-in: kotlinx.coroutines.channels.Channel under its R8-short name (m = trySend); of() sees a real
// channel under the short name.
package m4

import kotlinx.coroutines.channels.Channel

interface q_2 : Channel<Any?> {
    fun m(element: Any?): Any? = trySend(element)

    companion object {
        @JvmStatic
        fun of(channel: Channel<Any?>): q_2 = channel as? q_2 ?: Adapter(channel)
    }

    private class Adapter(channel: Channel<Any?>) : q_2, Channel<Any?> by channel
}
