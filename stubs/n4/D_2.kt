// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its R8-short name (g = compareAndSet): a real
// MutableStateFlow (made by kotlinx) seen under the short name, so Java and Kotlin share one flow.
package n4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class D_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, p_2 {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    fun g(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    override fun toString(): String = flow.toString()
}
