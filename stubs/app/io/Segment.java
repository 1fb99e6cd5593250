// Stand-in: okio.Segment as the files read it (pos, limit, owner, prev): a view of one of okio's
// segments, taken when the buffer last changed.
package app.io;

public final class Segment {
    public final int pos;
    public final int limit;
    public final boolean owner;
    public Segment prev;

    public Segment(int pos, int limit, boolean owner) {
        this.pos = pos;
        this.limit = limit;
        this.owner = owner;
    }

    static Segment of(okio.Buffer buffer) {
        okio.Segment head = buffer.head;
        if (head == null) {
            return null;
        }
        Segment view = new Segment(head.pos, head.limit, head.owner);
        okio.Segment tail = head.prev;
        // Only head and tail are copied; the tail copy's prev stays null, unlike okio's ring.
        view.prev = tail == head ? view : new Segment(tail.pos, tail.limit, tail.owner);
        return view;
    }
}
