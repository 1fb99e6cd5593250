// Stand-in: ClipboardManager (compose): a() = getText, b(text) = setText.
package D0;

public interface n0_2 {
    L0.f_2 a();

    void b(L0.f_2 text);
}
