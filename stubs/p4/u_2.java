// Stand-in: kotlinx.coroutines.internal.ThreadState under its R8-short name; the files only name it.
package p4;

public final class u_2 {
}
