// Stand-in: androidx.activity.result.ActivityResultCallback.
package androidx.activity.result;

public interface ActivityResultCallback {
    /**
     * The result is a raw Object here, while the androidx interface is generic in its result type.
     */
    void onActivityResult(Object result);
}
