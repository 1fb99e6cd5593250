// Stand-in: an R8-synthesized holder that enum classes create with a kind number; nothing reads it.
package common;

public final class Lookup {
    public final int kind;

    public Lookup(int kind) {
        this.kind = kind;
    }
}
