/*
 * Builds a window flag bit set from a kind and from focus and touch options, and compares
 * instances by value. The boolean fields clipToBounds, focusable and touchable are always true.
 * The constructor's focusable and touchable arguments only affect the flags bits.
 */
package app.layout;

import R.WindowConfig;
import b1.HashCombiner;

public final class WindowFlags {
    public final int flags;
    public final boolean isTopLevel;
    public final boolean clipToBounds = true;
    public final boolean focusable = true;
    public final boolean touchable = true;

    public WindowFlags(int kind) {
        // The kind argument only sets focusability, and 1 is always passed on as the kind, so
        // isTopLevel is true. If bit 0 of kind is clear the window is focusable. For example,
        // WindowFlags(1) gives flags 8 | 262144 = 262152.
        this(1, (kind & 1) == 0, true);
    }

    public WindowFlags(int kind, boolean focusable, boolean touchable) {
        WindowConfig config = WindowDefaults.config;
        int flags = !focusable ? 8 | 262144 : 0 | 262144;
        if (kind == 2) {
            flags |= 8192;
        }
        if (!touchable) {
            flags |= 512;
        }
        this.flags = flags;
        this.isTopLevel = kind == 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFlags)) {
            return false;
        }
        WindowFlags that = (WindowFlags) other;
        return this.flags == that.flags && this.isTopLevel == that.isTopLevel && this.clipToBounds == that.clipToBounds && this.focusable == that.focusable && this.touchable == that.touchable;
    }

    @Override
    public final int hashCode() {
        int h = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.flags * 31, 31, this.isTopLevel), 31, this.clipToBounds), 31, this.focusable), 31, this.touchable);
        return Boolean.hashCode(false) + h;
    }
}
