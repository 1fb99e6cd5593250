// Stand-in: androidx.emoji2 DefaultEmojiCompatConfig helper for API 28 (signing certificates).
package D1;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class c_2 extends f3.e_2 {
    @Override
    @SuppressWarnings("deprecation")
    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Reads GET_SIGNATURES, where emoji2's API 28 helper reads signingInfo.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
