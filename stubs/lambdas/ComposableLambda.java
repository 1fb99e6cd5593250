// Stand-in: ComposableLambda (interface) under a renamed package; Z.a_2 is it.
package lambdas;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2 {
}
