// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its R8-short name (g = compareAndSet): a real
// MutableStateFlow (made by kotlinx) seen under the short name, so Java and Kotlin share one flow.
package n4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class D_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow, p_2<T> {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun g(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    override fun toString(): String = flow.toString()
}
