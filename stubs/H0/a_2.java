// Stand-in: Compose ImageVectorCache.ImageVectorEntry (the vector and its configuration flags).
package H0;

public final class a_2 {
    public final q0.f_2 a;
    public final int b;

    public a_2(q0.f_2 imageVector, int configFlags) {
        this.a = imageVector;
        this.b = configFlags;
    }
}
