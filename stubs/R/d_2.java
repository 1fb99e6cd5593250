// Stand-in: Compose runtime statics under one R8 name: P Updater.set, S updateChangedFlags,
// I mutableStateOf, a CompositionLocalProvider, c/d DisposableEffect, f/g LaunchedEffect,
// h SideEffect, L rememberUpdatedState.
package R;

import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class d_2 {
    /** Updater.set(composer, value, setter): sets the value on the node being built. */
    public static void P(p_2 composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    /** updateChangedFlags. */
    public static int S(int flags) {
        // Returns the flags unchanged, whereas Compose's updateChangedFlags rewrites their static
        // bits.
        return flags;
    }

    /** mutableStateOf(value, policy). */
    public static Y_2 I(Object value, Object policy) {
        // The policy is ignored, unlike Compose's mutableStateOf, which uses it to judge value
        // changes.
        return new SnapshotMutableStateImpl(value);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(Object provided, Object content, p_2 composer, int changed) {
        composer.provide(new Object[] {provided}, content);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Object effect, p_2 composer) {
        boolean changed = composer.f(key);
        Object remembered = composer.G();
        if (changed || remembered == l_2.a) composer.Z(new DisposableEffectImpl(effect));
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void d(Object key1, Object key2, Object effect, p_2 composer) {
        boolean changed = composer.f(key1) | composer.f(key2);
        Object remembered = composer.G();
        if (changed || remembered == l_2.a) composer.Z(new DisposableEffectImpl(effect));
    }

    /** LaunchedEffect(key, block). */
    public static void f(p_2 composer, Object block, Object key) {
        boolean changed = composer.f(key);
        Object remembered = composer.G();
        if (changed || remembered == l_2.a) composer.Z(new LaunchedEffectImpl(composer.b.h(), block));
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Object block, p_2 composer) {
        boolean changed = composer.f(key1) | composer.f(key2);
        Object remembered = composer.G();
        if (changed || remembered == l_2.a) composer.Z(new LaunchedEffectImpl(composer.b.h(), block));
    }

    /** SideEffect(effect): runs after the pass. */
    public static void h(Object effect, p_2 composer) {
        composer.composition().sideEffect(effect);
    }

    /** rememberUpdatedState(value). */
    public static Y_2 L(Object value, p_2 composer) {
        Object remembered = composer.G();
        if (remembered == l_2.a) {
            remembered = new SnapshotMutableStateImpl(value);
            composer.Z(remembered);
        }
        Y_2 state = (Y_2) remembered;
        state.setValue(value);
        return state;
    }

    /** mutableIntStateOf(value). */
    public static c0_2 H(int value) {
        return new androidx.compose.runtime.SnapshotMutableIntStateImpl(value);
    }
}
