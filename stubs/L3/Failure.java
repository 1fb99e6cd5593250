// Stand-in: kotlin.Result.Failure as the files name it (L3.Failure); every failure the files make is an
// L3.i_2, which implements this.
package L3;

public interface Failure {
}
