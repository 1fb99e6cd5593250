/*
 * Suspends the caller for millis milliseconds without blocking its thread.
 */
package app.sentinel

import kotlinx.coroutines.delay

internal suspend fun sleepFor(millis: Long) = delay(millis)
