// Stand-in: Modifier.Companion under a renamed name; INSTANCE is d0.m_2.a.
package ui;

public final class EmptyModifier {
    public static final d0.m_2 INSTANCE = d0.m_2.a;
}
