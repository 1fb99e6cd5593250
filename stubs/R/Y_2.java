// Stand-in: androidx.compose.runtime.MutableState (the R8 name); made by R.d_2.I (mutableStateOf).
package R;

public interface Y_2 extends M0_2, androidx.compose.runtime.MutableState {
}
