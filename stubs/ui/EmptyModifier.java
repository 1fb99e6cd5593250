// Stand-in: Modifier.Companion under a renamed name (an interface d0.m_2 is); INSTANCE is d0.m_2.a.
package ui;

public interface EmptyModifier extends Modifier {
    d0.m_2 INSTANCE = d0.m_2.a;
}
