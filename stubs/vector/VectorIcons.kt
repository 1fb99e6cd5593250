// Stand-in: Compose ImageVector and its Builder under the renamed vector.VectorIcon(Builder); the
// icon is q0.f_2 (a name and its paths).
package vector

typealias VectorIcon = q0.f_2

class VectorIconBuilder(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val autoMirror: Boolean = false,
) {
    val paths = ArrayList<Any?>()

    /**
     * Only the name and paths reach the icon; sizes and autoMirror are dropped.
     */
    fun build(): VectorIcon = q0.f_2(name, paths)

    companion object {
        /** Adds a path filled with [fill] (ImageVector.Builder.path's R8-outlined form). */
        @JvmStatic
        fun addFilledPath(builder: VectorIconBuilder, nodes: List<Any?>, fill: Any?) {
            builder.paths.add(listOf(nodes, fill))
        }
    }
}
