// Stand-in: material's BottomSheetBehavior; B(state) = setState.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state = 4;

    /**
     * Stores any state at once, while material's setState animates and rejects dragging or
     * settling.
     */
    public void B(int state) {
        this.state = state;
    }
}
