// Stand-in: libv2ray.SocketProtector of the native Xray core; the core asks it to keep its own sockets out of the tunnel.
package libv2ray;

public interface SocketProtector {
    boolean protect(long fd);
}
