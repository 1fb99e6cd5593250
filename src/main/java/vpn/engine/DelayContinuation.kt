/*
 * Exposes the coroutine delay function as a suspend lambda that takes milliseconds.
 */
package vpn.engine

import kotlinx.coroutines.delay

val delayContinuation: suspend (Long) -> Unit = { delayMillis ->
    delay(delayMillis)
}
