/*
 * Socket protector that binds each core socket to the network captured at construction, so that
 * traffic skips the tunnel.
 */
package net;

import android.net.Network;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import libv2ray.SocketProtector;

/** Keeps the core's sockets on one network (the one active before the tunnel) by binding them to it. */
public final class KeyParameter implements SocketProtector {
    /**
     * Fixed at construction. Protection never follows a later network change.
     */
    public final Network network;

    public KeyParameter(Network network) {
        this.network = network;
    }

    @Override
    public boolean protect(long fd) {
        // fromFd duplicates the descriptor; binding the duplicate binds the socket itself.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd((int) fd)) {
            network.bindSocket(descriptor.getFileDescriptor());
            return true;
        } catch (IOException | RuntimeException e) {
            // Any IO or runtime failure, such as a network that is gone, reports false instead of
            // throwing. The duplicate descriptor is still closed by the try-with-resources.
            return false;
        }
    }
}
