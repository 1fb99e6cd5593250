// Stand-in: androidx.collection.MutableScatterSet under its R8-short name: a (the metadata words,
// one byte a slot: 0x80 empty, 0..0x7F full, 0xFF the sentinel after the last slot) and b (the
// slots) as the real set lays them out, so a caller may walk them; a = add, b() = clear,
// c = contains, g() = isEmpty.
package q;

import java.util.Arrays;

public final class C_2 {
    public long[] a;
    public Object[] b;
    private int capacity;
    private int size;

    public C_2() {
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.b = new Object[capacity + 1];
        this.a = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(this.a, 0x8080808080808080L);
        writeByte(capacity, 0xFF);
        this.size = 0;
    }

    private void writeByte(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int readByte(int index) {
        return (int) ((a[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private int find(Object element) {
        // The lookup scans every slot in order instead of probing by hash groups as
        // MutableScatterSet does, so the low seven hash bits stored in the metadata are never read
        // back.
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) < 0x80 && java.util.Objects.equals(b[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean a(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if (size == capacity) {
            Object[] old = b;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                insert(old[i]);
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int slot = Math.floorMod(hash, capacity);
        while (readByte(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        b[slot] = element;
        writeByte(slot, hash & 0x7F);
        size++;
    }

    public void b() {
        Arrays.fill(a, 0x8080808080808080L);
        Arrays.fill(b, null);
        writeByte(capacity, 0xFF);
        size = 0;
    }

    public boolean c(Object element) {
        return find(element) >= 0;
    }

    public boolean g() {
        return size == 0;
    }
}
