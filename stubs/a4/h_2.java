// Stand-in: the owner class of a top-level Kotlin function under its R8-short name; only its Class
// object is used (as a function reference's owner).
package a4;

public final class h_2 {
    private h_2() {
    }
}
