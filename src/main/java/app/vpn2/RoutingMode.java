package app.vpn2;

public enum RoutingMode {
    SINGLE_HOP,
    MULTI_HOP
}
