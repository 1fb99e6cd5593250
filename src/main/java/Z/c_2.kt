/*
 * A mutable builder over a persistent hash trie map: l is the current root, o the size, m receives
 * a replaced or removed value from node calls, and n counts structural changes. Node operations
 * get this builder, which lets them write m and the size back. a() turns the current state into an
 * immutable d_2 and reuses p if the root is unchanged.
 */
package Z

import N3.g_2
import R.P0_2
import R.l0_2
import W.f_2
import Y.a_2
import Y.b_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class c_2(var p: d_2) :
    AbstractMutableMap<l0_2, P0_2>() {

    var l = p.k
    var o = p.l
    var k = b_2()
    var m: Any? = null
    var n = 0

    override val size: Int get() = o

    fun a(): d_2 {
        val old = p.k
        // A fresh b_2 owner is set once a snapshot is taken, so later edits cannot alter nodes
        // that the new d_2 shares.
        p = when {
            l === old -> p
            else -> {
                k = b_2()
                d_2(l, o)
            }
        }

        return p
    }

    override fun containsKey(key: l0_2): Boolean =
        l.d(key.hashCode(), 0, key)

    override fun containsValue(value: P0_2): Boolean =
        super.containsValue(value)

    override fun get(key: l0_2): P0_2? =
        l.g(key.hashCode(), 0, key) as P0_2?

    override val entries: MutableSet<MutableMap.MutableEntry<l0_2, P0_2>>
        get() = f_2(0, this)

    override val keys: MutableSet<l0_2> get() = f_2(1, this)
    override val values: MutableCollection<P0_2> get() = g_2(1, this)

    override fun put(key: l0_2, value: P0_2): P0_2? {
        // m is cleared first, so a new key returns null rather than a value from an earlier call.
        m = null
        l = l.l(key.hashCode(), key, value, 0, this)

        return m as P0_2?
    }

    override fun putAll(from: Map<out l0_2, P0_2>) {
        // Only a W.c_2 or a c_2 takes the trie-merge path; any other map falls back to per-entry
        // puts.
        val fromMap = from as? W.c_2
            ?: (from as? c_2)?.a()
            ?: return super.putAll(from)

        val intersectionCounter = a_2().apply { a = 0 }
        val oldSize = o
        val old = l
        l = old.m(
            fromMap.k, 0, intersectionCounter, this
        )

        // Shared keys are counted once: merging 5 entries into 3 with 2 shared gives 5 + 3 − 2 =
        // 6.
        val expectedSize = fromMap.l + oldSize - intersectionCounter.a
        // The count is only bumped when the size really changes.
        if (expectedSize != oldSize) e(expectedSize)
    }

    override fun clear() {
        l = TrieNode.e
        e(0)
    }

    override fun remove(key: l0_2, value: P0_2): Boolean {
        val oldSize = o
        l =
            l.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e
        // The node call lowers o through this builder, so an unchanged size means nothing was
        // removed.
        return oldSize != o
    }

    override fun remove(key: l0_2): P0_2? = d(key) as P0_2?

    fun d(key: l0_2): Any? {
        m = null
        l = l.n(key.hashCode(), key, 0, this) ?: TrieNode.e
        return m
    }

    fun c(key: l0_2): Any? = l.g(key.hashCode(), 0, key)

    fun b(key: l0_2): Boolean = l.d(key.hashCode(), 0, key)

    // A size change counts as a structural modification.
    fun e(size: Int) {
        o = size
        n++
    }

}
