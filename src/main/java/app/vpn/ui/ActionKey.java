package app.vpn.ui;

/** HeapNode under the name the session and route rows use. */
public interface ActionKey extends HeapNode {
}
