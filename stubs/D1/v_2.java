// Stand-in: androidx.emoji2 FontRequestEmojiCompatConfig's loader (context and request).
package D1;

import android.content.Context;

public final class v_2 {
    public final Context a;
    public final t1.c_2 b;

    public v_2(Context context, t1.c_2 request) {
        this.a = context.getApplicationContext();
        this.b = request;
    }
}
