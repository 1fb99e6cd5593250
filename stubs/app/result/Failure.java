// Stand-in: kotlin.Result.Failure as the files name it (app.result.Failure); every failure the files make is an
// L3.i_2, which implements this.
package app.result;

public interface Failure {
}
