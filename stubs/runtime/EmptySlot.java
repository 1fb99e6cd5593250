// Stand-in: the type of Composer.Empty under a renamed name; R.S_2 is it.
package runtime;

public interface EmptySlot {
}
