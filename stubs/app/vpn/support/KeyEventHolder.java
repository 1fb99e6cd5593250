// Stand-in: Compose's KeyEvent (a value class over android.view.KeyEvent) boxed, under a renamed name.
package app.vpn.support;

public final class KeyEventHolder {
    public final android.view.KeyEvent event;

    public KeyEventHolder(android.view.KeyEvent event) {
        this.event = event;
    }
}
