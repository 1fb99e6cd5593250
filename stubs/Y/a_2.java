// Stand-in: kotlinx immutable collections' DeltaCounter (a counts the keys two maps share in putAll).
package Y;

public final class a_2 {
    public int a;
}
