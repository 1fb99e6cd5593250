// Stand-in: an R8-merged platform holder (the font loader of a resolver); kind says which.
package platform;

public final class PlatformHandle {
    public final int kind;

    public PlatformHandle(int kind) {
        this.kind = kind;
    }
}
