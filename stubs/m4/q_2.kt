// Stand-in: kotlinx.coroutines.channels.Channel under its R8-short name (m = trySend); of() sees a real
// channel under the short name.
package m4

import kotlinx.coroutines.channels.Channel

interface q_2<E> : Channel<E> {
    fun m(element: E): Any? = trySend(element)

    companion object {
        @JvmStatic
        fun <E> of(channel: Channel<E>): q_2<E> = channel as? q_2<E> ?: Adapter(channel)
    }

    private class Adapter<E>(channel: Channel<E>) : q_2<E>, Channel<E> by channel
}
