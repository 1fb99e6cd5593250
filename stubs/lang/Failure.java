// Stand-in: kotlin.Result.Failure as the files name it (lang.Failure); every failure the files make is an
// L3.i_2, which implements this.
package lang;

public interface Failure {
}
