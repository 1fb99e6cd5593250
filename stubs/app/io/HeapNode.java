// Stand-in: kotlinx.coroutines' ThreadSafeHeapNode (a delayed task: when it is due and its heap slot).
package app.io;

public class HeapNode {
    public long timeoutAt;
    public int index = -1;
}
