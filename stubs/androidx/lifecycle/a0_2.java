// Stand-in: androidx ViewTreeLifecycleOwner (e = get, j = set) and ViewTreeViewModelStoreOwner
// (f = get, k = set) as view tags, and ViewModelKt.viewModelScope (i), under R8-short names.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlinx.coroutines.CoroutineScope;

public final class a0_2 {
    // androidx's R.id.view_tree_lifecycle_owner and view_tree_view_model_store_owner, beside the
    // saved-state owner's 0x7f0901cf that TunnelHelpers uses.
    static final int LIFECYCLE_OWNER_TAG = 0x7f0901cd;
    static final int VIEW_MODEL_STORE_OWNER_TAG = 0x7f0901d0;

    private a0_2() {}

    private static Object findTag(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) return tag;
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    public static LifecycleOwner e(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static ViewModelStoreOwner f(View view) {
        return (ViewModelStoreOwner) findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void j(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static void k(View view, ViewModelStoreOwner owner) {
        view.setTag(VIEW_MODEL_STORE_OWNER_TAG, owner);
    }
}
