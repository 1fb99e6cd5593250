package androidx.lifecycle;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

/**
 * Deferred steps posted to a handler or executor; kind selects the step. Kind 2 clears the copied
 * recovery phrase from the clipboard if it is still there; kind 4 blocks the tunnel's traffic on a
 * BLOCK request.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public h_2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) owner;
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0 && argument.equals(String.valueOf(clip.getItemAt(0).getText()))) {
                    clipboard.clearPrimaryClip();
                }
                return;
            }
            default: {
                String error = ((Intent) argument).getStringExtra("error");
                ((V2RayVpnService) owner).stopCore(error != null ? error : "Traffic remains blocked until you disconnect.");
                return;
            }
        }
    }
}
