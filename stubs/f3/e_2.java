// Stand-in: androidx.emoji2 DefaultEmojiCompatConfig helper: p = a package's signatures.
package f3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e_2 {
    @SuppressWarnings("deprecation")
    public Signature[] p(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
