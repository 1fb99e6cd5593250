// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under the renamed refs.ValueRef.
package refs;

public final class ValueRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
