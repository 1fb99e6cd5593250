// Stand-in: kotlinx.coroutines.internal.ContextScope under its R8-short name.
package p4;

public interface c_2 extends k4.x_2 {
}
