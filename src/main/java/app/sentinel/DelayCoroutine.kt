package app.sentinel

/** Suspends the current coroutine for [millis] milliseconds without blocking a thread. */
suspend fun delayCoroutine(millis: Long) {
    // Cancelling the caller ends the wait early with a CancellationException.
    kotlinx.coroutines.delay(millis)
}
