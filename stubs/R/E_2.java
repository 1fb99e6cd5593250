// Stand-in: DisposableEffectResult; a() is dispose().
package R;

public interface E_2 {
    void a();
}
