package app.vpn.ui;

/** One row of the sessions list (a single session or a multi-hop route), keyed for the list. */
public interface ActionKey {
    String getKey();
}
