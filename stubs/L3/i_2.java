// Stand-in: kotlin.Result.Failure under its R8-short name (a = exception). kotlin.Result.Failure is
// final, so failures made by p5.d_2.p are of this class; p5.d_2.b0 and L3.j.a read both kinds. The
// files' other names for it (L3.Failure, lang.Failure, base.Failure, app.result.Failure) are interfaces it implements.
package L3;

import java.io.Serializable;

public final class i_2 implements Serializable, Failure, lang.Failure, base.Failure, app.result.Failure {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && a4.i_2.a(a, ((i_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ')';
    }

    /** The exception under the name PlanUtils reads. */
    public Throwable getK() {
        return a;
    }
}
