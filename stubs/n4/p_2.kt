// Stand-in: kotlinx.coroutines.flow.StateFlow under its R8-short name.
package n4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface p_2 : StateFlow<Any?>
