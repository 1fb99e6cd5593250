// Stand-in: ClipKt and error helpers merged under one R8 name: y(modifier, shape) = clip,
// z0(message) = throw IllegalStateException(message).
package h0;

public final class e_2 {
    public static ui.Modifier y(d0.p_2 modifier, Object shape) {
        // Ignores the shape and clips nothing, unlike Compose's clip.
        return ui.ModifierElement.layout(modifier, "clip");
    }

    public static void z0(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void A0(String message) {
        throw new IllegalStateException(message);
    }

    /** addPointerInputChange: the position becomes a sample on each axis. */
    public static void j(x0.c_2 tracker, w0.q_2 change) {
        tracker.c = change.c;
        tracker.a.a(change.b, j0.c_2.d(change.c));
        tracker.b.a(change.b, j0.c_2.e(change.c));
    }
}
