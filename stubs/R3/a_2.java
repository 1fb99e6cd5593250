// Stand-in: kotlin.coroutines.jvm.internal.BaseContinuationImpl under its R8-short name, as the
// interface that R3.c_2 (ContinuationImpl) and R3.i_2 (SuspendLambda) share: i = create, l = invokeSuspend.
package R3;

/**
 * This is an interface, whereas kotlin's BaseContinuationImpl is an abstract class.
 */
public interface a_2 extends P3.d_2 {
    /** create(value, completion), the completion first. */
    P3.d_2 i(P3.d_2 completion, Object value);

    /** invokeSuspend(result). */
    Object l(Object result);
}
