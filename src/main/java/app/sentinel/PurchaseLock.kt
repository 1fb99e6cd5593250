package app.sentinel

import kotlinx.coroutines.sync.Mutex

/** Serializes subscription purchases, so two taps cannot build two payments from one sequence. */
object PurchaseLock {
    @JvmField
    val mutex = Mutex()
}
