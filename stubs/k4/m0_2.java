// Stand-in: kotlinx.coroutines.Job under another R8-short name (the jobs a service keeps); the jobs
// that k4.z_2.r launches are of this type.
package k4;

public interface m0_2 extends Y_2 {
}
