/*
 * Zero-argument action whose a() runs one of eight cases picked by field, casting receiver,
 * argument and payload to whatever that case needs. The constructor takes (receiver, argument,
 * payload, field), so a caller must pass matching types for its field or a cast throws
 * ClassCastException. Most cases finish by writing a MutableState held in payload and return Unit.
 * The last case instead returns the value from a TunnelHelpers selection.
 */
package app.vpn.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.compose.runtime.MutableState;
import app.config.ConfigHolder;
import okhttp3.Handshake;
import app.config.ConnectionHolder;
import app.tunnel.TunnelHelpers;
import app.vpn2.RoutingMode;
import app.vpn2.VpnProtocol;
import app.vpn2.VpnTunnelProfile;
import app.wallet.support.WalletUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Pattern;

// Runs one of several deferred actions; field selects which one invoke() performs
public final class DeferredAction implements Z3.a_2 {
   public final Object receiver;
   public final Object payload;
   public final Object argument;
   public final int field;

   public DeferredAction(Object receiver, Object argument, Object payload, int field) {
      this.field = field;
      this.receiver = receiver;
      this.argument = argument;
      this.payload = payload;
   }

   @Override
   public final Object a() {
      String phrase = null;
      switch (this.field) {
         case 0: {
            // Wraps the argument string in an L0.f_2 and hands it to the receiver's b. The payload
            // flag is then set to TRUE.
            L0.f_2 text = new L0.f_2((String) this.argument, null, 6);
            ((D0.g_2) (D0.n0_2) this.receiver).b(text);
            ((MutableState) this.payload).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 1: {
            // A null result from a(), or a null k on it, ends the case with no state change.
            L0.f_2 clip = ((D0.g_2) (D0.n0_2) this.receiver).a();
            if (clip != null) {
               String text = clip.k;
               if (text != null) {
                  // Trimming comes before collapsing. Example: "  alpha \n  beta " trims to "alpha
                  // \n  beta", and the whitespace run then collapses to give "alpha beta".
                  text = StringsKt.trim((CharSequence) text).toString();
                  if (text != null) {
                     // Collapse any run of whitespace into a single space
                     Pattern whitespace = Pattern.compile("\\s+");
                     Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                     String collapsed = whitespace.matcher(text).replaceAll(" ");
                     Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                     // Whitespace-only text such as "   " trims to an empty string, so phrase
                     // stays null and no update happens.
                     if (!StringsKt.isBlank(collapsed)) {
                        phrase = collapsed;
                     }

                     if (phrase != null) {
                        // The payload state, the callback held in argument and the normalised
                        // phrase go to the word-count update together.
                        ClaimScreens.updateWordCount((MutableState) this.payload, (Function1) this.argument, phrase);
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Context context = (Context) this.receiver;
            Intrinsics.checkNotNullParameter(context, "context");
            String phraseText = (String) this.argument;
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            // Builds a plain-text clip from the argument, with a fixed label.
            ClipData clipData = ClipData.newPlainText("Acme Tunnel recovery phrase", phraseText);
            ClipDescription description = clipData.getDescription();
            // Mark the copied phrase as sensitive content
            PersistableBundle extras = new PersistableBundle();
            ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
            // The extras are attached before setPrimaryClip, so the clip is published with the
            // sensitive flag already set.
            description.setExtras(extras);
            // Once the clip is published, an androidx.lifecycle.h_2 built from the clipboard and
            // the same phrase is posted to the main looper with a 60000 ms (one minute) delay. The
            // payload flag is then set to TRUE.
            clipboard.setPrimaryClip(clipData);
            (new Handler(Looper.getMainLooper())).postDelayed(new androidx.lifecycle.h_2(2, clipboard, phraseText), 60000L);
            ((MutableState) this.payload).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         // Payload is cleared before the receiver callback runs, so the callback already sees the
         // reset state.
         case 3:
            ((MutableState) this.payload).setValue(null);
            ((Function1) this.receiver).invoke((String) this.argument);
            return Unit.INSTANCE;
         // Payload is set to FALSE first, then the receiver gets the VpnProtocol itself.
         case 4:
            ((MutableState) this.payload).setValue(Boolean.FALSE);
            ((Function1) this.receiver).invoke((VpnProtocol) this.argument);
            return Unit.INSTANCE;
         // The receiver gets the option's key string rather than the option object.
         case 5: {
            ((MutableState) this.payload).setValue(Boolean.FALSE);
            String key = ((NodeTypeFilterOption) this.argument).key;
            ((Function1) this.receiver).invoke(key);
            return Unit.INSTANCE;
         }
         // Same order as case 5: payload is set to FALSE, then the receiver gets the key.
         case 6: {
            ((MutableState) this.payload).setValue(Boolean.FALSE);
            String key = ((NodeProtocolFilterOption) this.argument).key;
            ((Function1) this.receiver).invoke(key);
            return Unit.INSTANCE;
         }
         default: {
            // Any field value outside 0 to 6 ends up here. The holder's helper must be set, or
            // checkNotNull throws.
            ConnectionHolder holder = (ConnectionHolder) this.receiver;
            TunnelHelpers helper = holder.helper;
            Intrinsics.checkNotNull(helper);
            // The handshake's peer certificates and the payload source's id go to helper.select.
            // Its result becomes the return value of a(), unlike the cases above.
            List values = ((Handshake) this.argument).peerCertificates();
            return helper.select(((ConfigHolder) this.payload).source.id, values);
         }
      }
   }
}
