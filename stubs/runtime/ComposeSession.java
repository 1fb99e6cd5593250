// Stand-in: Compose's Composer under another renamed name; the composer itself is R.p_2.
package runtime;

public abstract class ComposeSession extends Composer {
}
