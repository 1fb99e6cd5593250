// Stand-in: AndroidClipboardManager: the compose clipboard over Android's ClipboardManager.
package D0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class g_2 implements n0_2 {
    private final ClipboardManager clipboard;

    public g_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public L0.f_2 a() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        // Styling spans in the clip are dropped, where Compose turns them into annotations.
        return new L0.f_2(clip.getItemAt(0).getText().toString(), null, 6);
    }

    @Override
    public void b(L0.f_2 text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.k));
    }
}
