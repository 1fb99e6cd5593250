/*
 * A single-method interface, so a Kotlin lambda can serve as a provider.
 */
package app.ui.platform

/** Supplies the current value of a setting each time it is asked. */
fun interface ConfigProvider<T> {
    fun get(): T
}
