// Stand-in: Compose DelegatingNode under its R8-short name: y = the first delegate.
package C0;

public class m_2 extends d0.o_2 {
    public d0.o_2 y;
}
