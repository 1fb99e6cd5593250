// Stand-in: kotlin.Lazy under its R8-short name.
package L3;

import kotlin.Lazy;

public interface d_2 extends Lazy<Object> {
}
