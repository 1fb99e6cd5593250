// Stand-in: Compose VectorPainter: c(vector, composer) = rememberVectorPainter.
package q0;

public final class b_2 extends p0.b_2 {
    public final f_2 vector;

    public b_2(f_2 vector) {
        this.vector = vector;
    }

    public static p0.b_2 c(f_2 vector, R.p_2 composer) {
        Object remembered = composer.G();
        if (!(remembered instanceof b_2) || ((b_2) remembered).vector != vector) {
            remembered = new b_2(vector);
            composer.Z(remembered);
        }
        return (p0.b_2) remembered;
    }

    @Override
    public long a() {
        // Always 0 here, while Compose gives the vector's default size.
        return 0L;
    }
}
