/*
 * Collects unrelated static helpers for a wallet app and its screens, together with an abstract
 * base whose N0.e_2 offset-stepping overrides are built from two abstract methods. The transaction
 * encoders write nested protobuf through ProtoWriter: encodeMsgSend, encodeBankSend and
 * encodeCancelSessions produce body bytes, and encodeAccountTx produces auth-info bytes.
 * encodeSentinelBody joins body and auth info with a chain id and account number, and encodeTxBody
 * joins the same two with a signature. Other helpers check balances, parse a sponsored fee
 * allowance, pack text ranges into a long, drive Compose back handling and list items, and build
 * icons cached in static fields. Static flags remember reflection and method-availability lookups
 * for the view helpers.
 */
package app.wallet;

import A.B_2;
import A.C_2;

import A0.V_2;

import C0.f0_2;

import D0.N_2;

import D1.w_2;

import J0.r_2;

import L0.H_2;

import R.Y_2;
import R.j0_2;
import R.n0_2;
import R.p_2;

import R0.y_2;

import U1.A_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.sentinel.SessionSponsorship;


import b.v_2;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import k0.S_2;
import k0.u_2;

import org.json.JSONException;
import org.json.JSONObject;

import proto.ProtoWriter;

import q0.t_2;
import q0.x_2;

/**
 * Subclasses supply the abstract members. The overrides e, f, g and j use only getNextOffset and
 * getPreviousOffset, so those two methods fix how offsets step in both directions.
 */
public abstract class WalletUtils implements N0.e_2 {
    /**
     * Each of the six icon fields starts null. The matching ...Vector method fills it on its first
     * call and returns the stored instance on every later call.
     */
    public static q0.f_2 addIcon;
    public static q0.f_2 copyIcon;
    public static q0.f_2 languageIcon;
    public static q0.f_2 removeIcon;
    public static q0.f_2 sessionWalletIcon;
    public static q0.f_2 vpnKeyIcon;
    /**
     * Starts true and is cleared the first time A_2.a or A_2.b throws NoSuchMethodError. From then
     * on, setViewAlpha and getViewAlpha call View's own alpha methods directly, for every
     * instance.
     */
    public static boolean viewAlphaSupported = true;
    /**
     * Stays null when the reflective lookup failed. viewFlagsFieldFetched records that the lookup
     * has already run, so setViewFlags does not repeat it on later calls.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public abstract void applyTextStyle(f3.u_2 textStyle, float f6, float f7);

    /**
     * The overrides below treat -1 from getNextOffset or getPreviousOffset as no offset in that
     * direction, so implementations must return -1 there.
     */
    public abstract int getNextOffset(int offset);

    public abstract int getPreviousOffset(int offset);

    public abstract void setStartSelection(boolean z5);

    public abstract void setEndSelection(boolean z5);

    public abstract InputFilter[] withInputFilters(InputFilter[] inputFilterArr);

    public static final void checkSufficientBalance(BigInteger totalP2pAtomics, BigInteger requiredPackageP2pAtomics, BigInteger networkFeeP2pAtomics) {
        BigInteger zero = BigInteger.ZERO;
        // The package price must be strictly positive, while a zero fee is allowed. Either bad
        // amount is an argument error, whereas the balance checks below throw state errors.
        if (requiredPackageP2pAtomics.compareTo(zero) <= 0 || networkFeeP2pAtomics.compareTo(zero) < 0) {
            throw new IllegalArgumentException("Invalid payment amount.");
        }
        // A zero or negative balance gets its own message before any comparison with the required
        // total.
        if (totalP2pAtomics.compareTo(zero) <= 0) {
            throw new IllegalStateException("Your wallet has 0 P2P. Add P2P to pay for this plan and its network fee.");
        }
        BigInteger requiredTotal = requiredPackageP2pAtomics.add(networkFeeP2pAtomics);
        // Example: a package of 5000000 atomics plus a fee of 20000 needs 5020000, so a balance of
        // 5000000 fails here. The message then carries formatAtomicAmount("5020000", 6) followed
        // by " P2P".
        if (totalP2pAtomics.compareTo(requiredTotal) < 0) {
            StringBuilder sb = new StringBuilder("Insufficient P2P. You need ");
            BigInteger neededTotal = requiredPackageP2pAtomics.add(networkFeeP2pAtomics);
            String neededTotalText = neededTotal.toString();
            sb.append(app.wallet.support.WalletUtils.formatAtomicAmount(neededTotalText, 6));
            sb.append(" P2P");
            // The closing words depend on the fee. A positive fee says the shown total already
            // includes it, while a zero fee says "plus the network fee".
            sb.append(networkFeeP2pAtomics.compareTo(zero) > 0 ? " including the network fee." : " plus the network fee.");
            throw new IllegalStateException(sb.toString());
        }
    }

    public static final void closeWithSuppressed(AutoCloseable resource, Throwable thrown) {
        try {
            if (resource != null) {
                // With a pending throwable, closing goes through A.s_2.n. Any failure from that
                // call is handed with thrown to a.a_2.k and the method returns, so the close
                // failure is not thrown from here.
                if (thrown != null) {
                    try {
                        A.s_2.n(resource);
                        return;
                    } catch (Throwable closeFailure) {
                        a.a_2.k(thrown, closeFailure);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    // An executor other than the common pool is shut down and then awaited in
                    // day-long waits until it terminates. The common pool is never shut down.
                    ExecutorService service = (ExecutorService) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e6) {
                                    // The first interrupt during the wait escalates to
                                    // shutdownNow. Later interrupts only repeat the wait. The
                                    // thread's interrupt status is restored once the pool has
                                    // terminated.
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    // A resource of any other type is rejected with IllegalArgumentException.
                    if (!(resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) resource).release();
                }
            }
        } catch (Throwable undeclared) {
            // Anything thrown, including checked exceptions from close(), is rethrown unchanged
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public static final long coerceRangeToLength(long range, int textLength) {
        // The start index lives in the upper 32 bits and the end in the lower 32 bits, which is
        // the layout that packTextRange produces.
        int start = (int) (range >> 32);
        int coercedStart = a.a_2.t(start, 0, textLength);
        int end = (int) (0xffffffffL & range);
        int coercedEnd = a.a_2.t(end, 0, textLength);
        // Each half is passed through a.a_2.t with 0 and textLength. When both come back
        // unchanged, the original long is returned as is. Otherwise a new value is packed, for
        // example packTextRange(2, 5) if 9 maps to 5 for textLength 5.
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    public static final void collectSemanticsNodes(J0.o_2 semanticsNode, int depth, I0.j nodeCollector) {
        // The nodeStack is backed by a 16-element array to start with. Entries are removed from
        // its last index, so the children added most recently are visited first.
        T.d_2 nodeStack = new T.d_2(new J0.o_2[16]);
        List children = semanticsNode.g(false, false);
        outer:
        while (true) {
            // Each pass of the outer loop adds one list of children to the stack. The first pass
            // adds the children of semanticsNode, and later passes add the children of a node that
            // did not qualify.
            nodeStack.e(nodeStack.m, children);
            while (nodeStack.m()) {
                J0.o_2 root = (J0.o_2) nodeStack.o(nodeStack.m - 1);
                // A node for which N_2.s returns false is dropped without its children being
                // visited.
                if (N_2.s(root)) {
                    J0.j semanticsConfiguration = root.d;
                    LinkedHashMap props = semanticsConfiguration.k;
                    // A node whose configuration map holds the key r_2.i is skipped, together with
                    // its whole subtree.
                    if (props.containsKey(r_2.i)) {
                        continue;
                    }
                    f0_2 layoutCoordinates = root.c();
                    // A node that reaches this point must have coordinates. A missing coordinator
                    // is reported through h0.e_2.A0, and the throw null ends the method.
                    if (layoutCoordinates == null) {
                        h0.e_2.A0("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    X0.i_2 bounds = toIntRect(V_2.e(layoutCoordinates));
                    // The bounds are rounded first. A node with no area, such as left 10 and right
                    // 10, is skipped along with its children.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        Z3.e_2 scrollBy = (Z3.e_2) semanticsConfiguration.k.get(J0.i_2.e);
                        J0.h_2 scrollAxisRange = (J0.h_2) props.get(r_2.p);
                        // A node qualifies only when it has both a scrollBy action and a
                        // scroll-axis range whose b value, read through a(), is above zero. It is
                        // reported one level deeper and its own subtree is searched by recursion
                        // at that depth. The loop then continues with the rest of the stack.
                        if (scrollBy != null && scrollAxisRange != null && ((Number) ((Z3.a_2) scrollAxisRange.b).a()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            nodeCollector.g(new I0.l_2(root, nextDepth, bounds, layoutCoordinates));
                            collectSemanticsNodes(root, nextDepth, nodeCollector);
                            continue;
                        }
                        // A visible node that does not qualify is not reported. Its children go
                        // onto the same stack by restarting the outer loop, and the depth stays
                        // unchanged.
                        children = root.g(false, false);
                        continue outer;
                    }
                }
            }
            // Reached only when the stack has been drained.
            return;
        }
    }

    // Cube root from a bit-level first guess refined by two Newton steps.
    public static final float fastCubeRoot(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each Newton step computes x minus (x minus value divided by x squared) divided by 3.
        // With value 8 and a guess of 2.1, 8 divided by 4.41 is about 1.814, so the step gives
        // about 2.1 minus 0.286 divided by 3, about 2.005. The second step moves the result closer
        // to 2.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static String formatAccountType(int tagClass, int tagNumber) {
        // A class of 64 gives "[APPLICATION ", 128 gives "[CONTEXT ", and 192 gives "[PRIVATE ".
        // Any other value, 0 included, gives "[UNIVERSAL ". The chosen prefix, tagNumber and "]"
        // are then passed to A.s_2.h.
        return A.s_2.h(tagNumber, tagClass != 64 ? tagClass != 128 ? tagClass != 192 ? "[UNIVERSAL " : "[PRIVATE " : "[CONTEXT " : "[APPLICATION ", "]");
    }

    /**
     * Only "%s" is replaced, in order, by the next argument as rendered by lenientToString; any
     * other percent sequence stays literal text. Example: "a %s b %s" with (1, 2, 3) gives "a 1 b
     * 2 [3]", and with (1) it gives "a 1 b %s".
     */
    public static String formatMessage(String template, final Object... args) {
        int length = args.length;
        // The capacity is only a hint of 16 characters per argument. Longer output simply grows
        // the builder.
        StringBuilder sb = new StringBuilder(template.length() + (length * 16));
        int argIndex = 0;
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, templateStart, placeholder);
            sb.append(lenientToString(args[argIndex]));
            // Moves past the two characters of the placeholder, so the next search cannot match
            // inside text that was already copied.
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Copies everything after the last placeholder used, or the whole template when there are
        // no arguments.
        sb.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < argCount) {
            String separator = " [";
            while (argIndex < args.length) {
                sb.append(separator);
                sb.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final void BackPressedHandler(boolean enabled, Z3.a_2 onBack, p_2 composer, int changed, int defaults) {
        composer.R(-361453782);
        // Bit 0 of defaults means enabled was not passed. It is then treated as unchanged and
        // forced to true further down.
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The two-bit field for each parameter becomes 4 for enabled or 32 for onBack when the
            // composer reports a change, and 2 or 16 otherwise. These checks are skipped when the
            // caller's changed bits already settle the field.
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // The mask 19 covers both parameter fields plus bit 0. The value 18 means both parameters
        // are unchanged and bit 0 is clear, and only then, if x() also returns true, is the body
        // skipped through L().
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Y_2 currentOnBack = R.d_2.L(onBack, composer);
            Object rememberedCallback = composer.G();
            R.S_2 empty = R.l_2.a;
            // The callback object is created only when the slot read by G() still holds R.l_2.a,
            // which is the empty marker. The stored object is reused on every later pass.
            if (rememberedCallback == empty) {
                rememberedCallback = new c.c_2(enabled, currentOnBack);
                composer.Z(rememberedCallback);
            }
            c.c_2 backCallback = (c.c_2) rememberedCallback;
            // (dirty & 14) == 4 marks a change in enabled. Only then, or when the slot is empty,
            // is a new c.a_2 built and stored, so R.d_2.h receives a fresh object each time
            // enabled flips.
            boolean enabledChanged = (dirty & 14) == 4;
            Object enableEffect = composer.G();
            if (enabledChanged || enableEffect == empty) {
                enableEffect = new c.a_2(backCallback, enabled);
                composer.Z(enableEffect);
            }
            R.d_2.h((Z3.a_2) enableEffect, composer);
            v_2 owner = (v_2) composer.k(c.f_2.a);
            Context ownerContext = null;
            // The owner is looked up in this order: the composition local c.f_2.a, then view tags
            // up the view tree, then the context chain. The first non-null result wins.
            if (owner == null) {
                composer.Q(544166745);
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                // Walk up the view tree looking for an owner stored as a view tag.
                while (view != null) {
                    Object tag = view.getTag(2131296718);
                    owner = tag instanceof v_2 ? (v_2) tag : null;
                    if (owner != null) {
                        break;
                    }
                    ViewParent parent = view.getParent();
                    // When getParent returns null, the parent is read from a second view tag
                    // instead, so the walk can continue past such a view.
                    if (parent == null) {
                        Object parentTag = view.getTag(2131296716);
                        parent = parentTag instanceof ViewParent ? (ViewParent) parentTag : null;
                    }
                    view = parent instanceof View ? (View) parent : null;
                }
                composer.p(false);
            } else {
                composer.Q(544164296);
                composer.p(false);
            }
            if (owner == null) {
                composer.Q(544168748);
                // Unwraps ContextWrapper layers until one implements v_2. The innermost context
                // that is not a wrapper ends the loop without being tested itself.
                for (Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof v_2) {
                        ownerContext = context;
                        break;
                    }
                }
                owner = (v_2) ownerContext;
                composer.p(false);
            } else {
                composer.Q(544164377);
                composer.p(false);
            }
            // If none of the three sources provides an owner, composition fails here.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            b.u_2 onBackPressedDispatcher = owner.b();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The non-short-circuit | makes both h calls run on every pass. The registration
            // object is rebuilt when either the dispatcher or the lifecycle owner is reported as
            // changed.
            boolean inputsChanged = composer.h(onBackPressedDispatcher) | composer.h(lifecycleOwner);
            Object registration = composer.G();
            if (inputsChanged || registration == empty) {
                registration = new E.k_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 8);
                composer.Z(registration);
            }
            R.d_2.d(lifecycleOwner, onBackPressedDispatcher, (Z3.c_2) registration, composer);
        }
        // When a recompose scope exists, its d field gets a c.b_2 holding the current enabled
        // value (true if it was defaulted), onBack, changed and defaults.
        n0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new c.b_2(enabled, onBack, changed, defaults);
        }
    }

    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + "]").toString());
        }
        if (end < 0) {
            throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + "]").toString());
        }
        // Masking end to 32 bits keeps it from touching start's bits, and rejecting negatives
        // keeps both halves recoverable. Example: start 3 and end 7 give 12884901895, which is 3
        // shifted left 32 plus 7.
        return (((long) end) & 4294967295L) | (((long) start) << 32);
    }

    public static final void renderItem(z.h_2 itemScope, Object stateHolder, int index, Object key, p_2 composer, int changed) {
        composer.R(1439843069);
        int dirty;
        // Each parameter has its own field in changed, under the masks 6, 48, 384 and 3072. The
        // field is marked 4, 32, 256 or 2048 when the composer reports a change, and 2, 16, 128 or
        // 1024 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(stateHolder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(key) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1. Equality with 1170 means all four parameters are
        // unchanged and bit 0 is clear, and only then can the body be skipped.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            ((a0.c_2) stateHolder).d(key, Z.f_2.b(980966366, new B_2(index, key, itemScope), composer), composer, 48);
        }
        n0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // Stores the same five arguments in a C_2 in the scope's d field, so this item can be
            // run again with them.
            recomposeScope.d = new C_2(itemScope, stateHolder, index, key, changed);
        }
    }

    public static byte[] encodeAccountTx(byte[] publicKey, long sequence, BigInteger feeAmount, long gasLimit, String feeGranter) {
        // Builds protobuf AuthInfo bytes. Field 1 holds one signer info: the public key wrapped in
        // an Any with the secp256k1 type URL, the mode info, and an optional sequence. Field 2
        // holds the fee.
        ProtoWriter protoWriter = new ProtoWriter();
        protoWriter.writeBytes(1, publicKey);
        byte[] byteArray = protoWriter.toByteArray();
        ProtoWriter protoWriter2 = new ProtoWriter();
        // writeString and writeUInt64 take the value first and the field number second, while
        // writeBytes takes the field number first.
        protoWriter2.writeString("/cosmos.crypto.secp256k1.PubKey", 1);
        protoWriter2.writeBytes(2, byteArray);
        byte[] byteArray2 = protoWriter2.toByteArray();
        ProtoWriter protoWriter3 = new ProtoWriter();
        // Writes mode 1 inside a single-mode wrapper inside the mode info. In the Cosmos SDK
        // SignMode enum, 1 is direct signing.
        protoWriter3.writeUInt64(1L, 1);
        byte[] byteArray3 = protoWriter3.toByteArray();
        ProtoWriter protoWriter4 = new ProtoWriter();
        protoWriter4.writeBytes(1, byteArray3);
        byte[] byteArray4 = protoWriter4.toByteArray();
        ProtoWriter protoWriter5 = new ProtoWriter();
        protoWriter5.writeBytes(1, byteArray2);
        protoWriter5.writeBytes(2, byteArray4);
        // A zero sequence is left out entirely, which proto3 decodes the same as an explicit 0.
        if (sequence != 0) {
            protoWriter5.writeUInt64(sequence, 3);
        }
        byte[] byteArray5 = protoWriter5.toByteArray();
        ProtoWriter protoWriter6 = new ProtoWriter();
        // A zero or negative fee writes no coin at all. A positive fee becomes one coin with the
        // fixed denomination and the plain decimal string of feeAmount, so 20000 becomes "20000".
        if (feeAmount.signum() > 0) {
            ProtoWriter protoWriter7 = new ProtoWriter();
            protoWriter7.writeString("udvpn", 1);
            String string = feeAmount.toString();
            protoWriter7.writeString(string, 2);
            protoWriter6.writeBytes(1, protoWriter7.toByteArray());
        }
        if (gasLimit != 0) {
            protoWriter6.writeUInt64(gasLimit, 2);
        }
        // The granter is written to field 4 only when it is non-null. It must be "sent1" followed
        // by 38 lowercase letters or digits, 43 characters in all, or the method throws before
        // returning any bytes.
        if (feeGranter != null) {
            Pattern patternCompile = Pattern.compile("^sent1[0-9a-z]{38}$");
            if (!patternCompile.matcher(feeGranter).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            protoWriter6.writeString(feeGranter, 4);
        }
        byte[] byteArray6 = protoWriter6.toByteArray();
        ProtoWriter protoWriter8 = new ProtoWriter();
        protoWriter8.writeBytes(1, byteArray5);
        protoWriter8.writeBytes(2, byteArray6);
        return protoWriter8.toByteArray();
    }

    public static byte[] encodeBankSend(String accountAddress, String recipient, String amountUdvpn, String memo) {
        Pattern addressPattern = Pattern.compile("^sent1[0-9a-z]{38}$");
        // Adds a memo rule to the checks that encodeMsgSend already performs, which repeats the
        // address and amount checks itself before encoding.
        if (!addressPattern.matcher(accountAddress).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern recipientPattern = Pattern.compile("^sent1[0-9a-z]{38}$");
        if (!recipientPattern.matcher(recipient).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The amount must be a positive decimal integer without a leading zero and at most 78
        // digits long. Inputs such as "0", "-5" or "007" are rejected.
        Pattern amountPattern = Pattern.compile("^[1-9][0-9]{0,77}$");
        if (!amountPattern.matcher(amountUdvpn).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The memo must be the fixed prefix followed by exactly 48 lowercase hexadecimal
        // characters.
        Pattern memoPattern = Pattern.compile("^SampleVPN VDPN:[a-f0-9]{48}$");
        if (!memoPattern.matcher(memo).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return encodeMsgSend(accountAddress, recipient, amountUdvpn, memo);
    }

    public static void requestVpnBlock(Context context, String error) {
        // Only requests the block action from the VPN service. The error text travels in the
        // "error" extra.
        context.startService(new Intent(context, V2RayVpnService.class).setAction("com.talnorio.veildvpn.v2ray.BLOCK")
                .putExtra("error", error));
    }

    // Writes one trie node for the byte strings in [fromIndex, toIndex) into sink, recursing into child nodes.
    public static void writeTrie(long nodeOffset, K4.d_2 sink, int byteOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Preconditions: the range must be non-empty, and every string in it must be at least
        // byteOffset bytes long.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((K4.g_2) byteStrings.get(index)).b() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        K4.g_2 first = (K4.g_2) byteStrings.get(fromIndex);
        K4.g_2 last = (K4.g_2) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string that ends exactly at byteOffset matches this node's prefix. Its index becomes
        // prefixIndex and it leaves the range; when there is no such string, prefixIndex is -1.
        if (byteOffset == first.b()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            first = (K4.g_2) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Different first and last bytes at byteOffset mean branching, so a select node is
        // written: the choice count, prefixIndex, each distinct byte, then one slot per byte.
        // Groups are formed by comparing neighbours only, so strings sharing a byte must be
        // adjacent, as they are in a sorted list.
        if (first.e(byteOffset) != last.e(byteOffset)) {
            int choiceCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((K4.g_2) byteStrings.get(index - 1)).e(byteOffset) != ((K4.g_2) byteStrings.get(index)).e(byteOffset)) {
                    choiceCount++;
                }
            }
            long sinkSize = sink.l;
            long intBytes = 4;
            // childOffset is the int position just past this node: the ints already in sink, plus
            // nodeOffset, two header ints, and choiceCount bytes and slots. Example: an empty
            // sink, nodeOffset 0 and 2 choices give 6.
            long childOffset = sinkSize / intBytes + nodeOffset + 2 + choiceCount * 2;
            sink.A(choiceCount);
            sink.A(prefixIndex);
            for (int index = fromIndex; index < toIndex; index++) {
                byte choice = ((K4.g_2) byteStrings.get(index)).e(byteOffset);
                if (index == fromIndex || choice != ((K4.g_2) byteStrings.get(index - 1)).e(byteOffset)) {
                    sink.A(choice & 0xff);
                }
            }
            K4.d_2 children = new K4.d_2();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte choice = ((K4.g_2) byteStrings.get(fromIndex)).e(byteOffset);
                int rangeStart = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (choice != ((K4.g_2) byteStrings.get(rangeEnd)).e(byteOffset)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A group of one string that ends right after this byte stores its index directly
                // in the slot. Any other group stores a negated child position, and the child is
                // written into children, which is appended to sink after all slots.
                if (rangeStart == rangeEnd && byteOffset + 1 == ((K4.g_2) byteStrings.get(fromIndex)).b()) {
                    sink.A(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    sink.A((int) (children.l / intBytes + childOffset) * -1);
                    writeTrie(childOffset, children, byteOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            sink.w(children);
            return;
        }
        // Otherwise every string shares the byte at byteOffset. A scan node covers the run that
        // first and last have in common. Example: "ab" and "ac" from offset 0 give -1,
        // prefixIndex, 'a', then a child select node over 'b' and 'c' whose slots hold their
        // indexes.
        int minLength = Math.min(first.b(), last.b());
        int scanCount = 0;
        for (int index = byteOffset; index < minLength && first.e(index) == last.e(index); index++) {
            scanCount++;
        }
        long sinkSize = sink.l;
        long intBytes = 4;
        // A scan node takes two header ints, scanCount byte ints and one final slot.
        long childOffset = sinkSize / intBytes + nodeOffset + 2 + scanCount + 1L;
        sink.A(-scanCount);
        sink.A(prefixIndex);
        int scanEnd = byteOffset + scanCount;
        for (; byteOffset < scanEnd; byteOffset++) {
            sink.A(first.e(byteOffset) & 0xff);
        }
        // With a single string left, the scan must end exactly at its length, and the final slot
        // holds that string's index.
        if (fromIndex + 1 == toIndex) {
            if (scanEnd != ((K4.g_2) byteStrings.get(fromIndex)).b()) {
                throw new IllegalStateException("Check failed.");
            }
            sink.A(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        K4.d_2 children = new K4.d_2();
        sink.A((int) (children.l / intBytes + childOffset) * -1);
        writeTrie(childOffset, children, scanEnd, byteStrings, fromIndex, toIndex, indexes);
        sink.w(children);
    }

    public static byte[] encodeCancelSessions(String accountAddress, SortedSet sessionIds) {
        // An empty set is rejected, so the body always carries at least one message.
        if (sessionIds.isEmpty()) {
            throw new IllegalArgumentException("At least one session is required.");
        }
        ProtoWriter protoWriter = new ProtoWriter();
        // Each id becomes one Any-wrapped cancel message in repeated field 1, in the order yielded
        // by M3.p_2.w0 over M3.p_2.k0 of the set. The fixed memo then goes in field 2.
        Iterator it = M3.p_2.w0(M3.p_2.k0(sessionIds)).iterator();
        while (it.hasNext()) {
            long sessionId = ((Number) it.next()).longValue();
            // A non-positive id throws in the middle of the loop, so no bytes are returned even if
            // earlier ids were valid.
            if (sessionId <= 0) {
                throw new IllegalArgumentException("The Sentinel session ID is invalid.");
            }
            ProtoWriter protoWriter2 = new ProtoWriter();
            protoWriter2.writeString(accountAddress, 1);
            protoWriter2.writeUInt64(sessionId, 2);
            byte[] byteArray = protoWriter2.toByteArray();
            ProtoWriter protoWriter3 = new ProtoWriter();
            protoWriter3.writeString("/sentinel.session.v3.MsgCancelSessionRequest", 1);
            protoWriter3.writeBytes(2, byteArray);
            protoWriter.writeBytes(1, protoWriter3.toByteArray());
        }
        protoWriter.writeString("SampleVPN", 2);
        return protoWriter.toByteArray();
    }

    public static byte[] encodeMsgSend(String sender, String recipient, String amount, String memo) {
        Pattern senderPattern = Pattern.compile("^sent1[0-9a-z]{38}$");
        if (!senderPattern.matcher(sender).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern recipientPattern = Pattern.compile("^sent1[0-9a-z]{38}$");
        if (!recipientPattern.matcher(recipient).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Pattern amountPattern = Pattern.compile("^[1-9][0-9]{0,77}$");
        if (!amountPattern.matcher(amount).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Nesting goes inward to outward: a coin (denomination, amount) sits in MsgSend field 3,
        // MsgSend sits in an Any with its type URL, and the Any sits in body field 1. The memo is
        // written to field 2 without any check here.
        ProtoWriter protoWriter = new ProtoWriter();
        protoWriter.writeString("udvpn", 1);
        protoWriter.writeString(amount, 2);
        byte[] byteArray = protoWriter.toByteArray();
        ProtoWriter protoWriter2 = new ProtoWriter();
        protoWriter2.writeString(sender, 1);
        protoWriter2.writeString(recipient, 2);
        protoWriter2.writeBytes(3, byteArray);
        byte[] byteArray2 = protoWriter2.toByteArray();
        ProtoWriter protoWriter3 = new ProtoWriter();
        protoWriter3.writeString("/cosmos.bank.v1beta1.MsgSend", 1);
        protoWriter3.writeBytes(2, byteArray2);
        byte[] byteArray3 = protoWriter3.toByteArray();
        ProtoWriter protoWriter4 = new ProtoWriter();
        protoWriter4.writeBytes(1, byteArray3);
        protoWriter4.writeString(memo, 2);
        return protoWriter4.toByteArray();
    }

    public static byte[] encodeSentinelBody(byte[] bodyBytes, byte[] authInfoBytes, long accountNumber) {
        // The field layout matches the Cosmos SignDoc: body bytes, auth info bytes, the fixed
        // chain id and the account number.
        ProtoWriter protoWriter = new ProtoWriter();
        protoWriter.writeBytes(1, bodyBytes);
        protoWriter.writeBytes(2, authInfoBytes);
        protoWriter.writeString("sentinelhub-2", 3);
        // An account number of 0 is omitted, which proto3 decodes the same as writing 0.
        if (accountNumber != 0) {
            protoWriter.writeUInt64(accountNumber, 4);
        }
        return protoWriter.toByteArray();
    }

    public static byte[] encodeTxBody(byte[] bodyBytes, byte[] authInfoBytes, byte[] signature) {
        // The field layout matches the Cosmos TxRaw: body bytes, auth info bytes and a single
        // entry in the repeated signature field.
        ProtoWriter protoWriter = new ProtoWriter();
        protoWriter.writeBytes(1, bodyBytes);
        protoWriter.writeBytes(2, authInfoBytes);
        protoWriter.writeBytes(3, signature);
        return protoWriter.toByteArray();
    }

    public static final SessionSponsorship parseSponsoredAllowance(JSONObject value) throws JSONException {
        // Returns null only when "available" is false. If that key is missing, getBoolean throws
        // JSONException.
        if (!value.getBoolean("available")) {
            return null;
        }
        String granter = value.getString("granter");
        Pattern granterPattern = Pattern.compile("^sent1[0-9a-z]{38}$");
        if (!granterPattern.matcher(granter).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Object availableMicroValue = value.get("availableMicro");
        // availableMicro must arrive as a JSON string. A numeric value ends up null here and is
        // rejected.
        String availableMicro = availableMicroValue instanceof String ? (String) availableMicroValue : null;
        if (availableMicro == null) {
            throw new IllegalStateException("Invalid sponsored fee allowance.");
        }
        // Accepts a positive integer without a leading zero and with no length limit, so "0" and
        // "01" fail.
        Pattern amountPattern = Pattern.compile("^[1-9][0-9]*$");
        if (!amountPattern.matcher(availableMicro).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // expiresAt must be text that Instant.parse accepts; anything else throws
        // DateTimeParseException.
        SessionSponsorship sessionSponsorship = new SessionSponsorship(granter, Instant.parse(value.getString("expiresAt")).toEpochMilli(), new BigInteger(availableMicro));
        BigInteger ZERO = BigInteger.ZERO;
        // checkAvailable runs with zero before the object is returned, so any exception it throws
        // reaches the caller in place of a result.
        sessionSponsorship.checkAvailable(ZERO);
        return sessionSponsorship;
    }

    public static final X0.i_2 toIntRect(j0.d_2 rect) {
        // Math.round on a float rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
        return new X0.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    public static final float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped. Between 10 and 20, a fraction of 0.25 gives 12.5 and 1.5
        // gives 25.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The difference is scaled and rounded before adding start, so 10 to 20 at 0.25 gives 10 +
        // round(2.5) = 13.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static final Object bringIntoView(C0.l_2 node, j0.d_2 rect, R3.c_2 continuation) {
        // When k.w_3 is false, nothing is requested and unit is returned at once.
        boolean attached = ((d0.o_2) node).k.w_3;
        L3.n_2 unit = L3.n_2.a;
        if (attached) {
            f0_2 coordinates = C0.f_2.s(node);
            B.a_2 bringIntoViewParent;
            if (!((d0.o_2) node).k.w_3) {
                bringIntoViewParent = null;
            } else {
                B.a_2 found = (B.a_2) C0.f_2.j(node, B.j.z);
                // Falls back to a B.k_2 built for node when the B.j.z lookup finds nothing.
                bringIntoViewParent = found == null ? new B.k_2(node) : found;
            }
            if (bringIntoViewParent != null) {
                Object result = bringIntoViewParent.u(coordinates, new B.l_2(0, rect, coordinates), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends too. Any other result
                // is replaced by unit.
                if (result == Q3.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return unit;
    }

    public static w_2 loadEmojiFontConfig(Context context) {
        // API 28 and later read package signatures through D1.c_2, and older releases through
        // f3.e_2.
        f3.e_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new D1.c_2() : new f3.e_2();
        PackageManager packageManager = context.getPackageManager();
        h5.a_2.j(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int i = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo info;
        // Pick the first provider that belongs to a system app.
        while (true) {
            if (!iterator.hasNext()) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            // Entries without providerInfo are skipped. If no provider qualifies, info ends up
            // null and the method returns null.
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        t1.c_2 fontRequest;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = signatureHelper.p(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                // All of the package's signatures form one certificate set, which is wrapped in a
                // singleton list.
                List certificates = Collections.singletonList(list);
                fontRequest = new t1.c_2(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e6) {
                // A package that cannot be found at lookup time is logged, and the method returns
                // null rather than throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e6);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        return fontRequest != null ? new w_2(new D1.v_2(context, fontRequest)) : null;
    }

    public static final int fontSynthesisFlags(Q0.k_2 fontWeight, int fontStyle) {
        // Bold means a4.i_2.g of the two k values is at least 0, and italic means fontStyle is 1.
        // The result is 1 for bold, 2 for italic, 3 for both and 0 for neither.
        boolean isBold = a4.i_2.g(fontWeight.k, Q0.k_2.l.k) >= 0;
        boolean isItalic = fontStyle == 1;
        if (isItalic && isBold) {
            return 3;
        }
        if (isBold) {
            return 1;
        }
        if (isItalic) {
            return 2;
        }
        return 0;
    }

    public static final q0.f_2 vpnKeyVector() {
        // The icon is built once and then served from vpnKeyIcon. Every path is filled with S_2 of
        // u_2.b.
        q0.f_2 imageVector = vpnKeyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        S_2 fill = new S_2(u_2.b);
        j0_2 pathBuilder = new j0_2(2);
        pathBuilder.k(12.65F, 10.0F);
        pathBuilder.e(11.7F, 7.31F, 8.9F, 5.5F, 5.77F, 6.12F);
        pathBuilder.f(-2.29F, 0.46F, -4.15F, 2.29F, -4.63F, 4.58F);
        pathBuilder.e(0.32F, 14.57F, 3.26F, 18.0F, 7.0F, 18.0F);
        pathBuilder.f(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
        pathBuilder.g(17.0F);
        pathBuilder.q(2.0F);
        pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.m(2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.q(-2.0F);
        pathBuilder.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.m(-0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.h(-8.35F);
        pathBuilder.d();
        pathBuilder.k(7.0F, 14.0F);
        pathBuilder.f(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        pathBuilder.m(0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder.m(2.0F, 0.9F, 2.0F, 2.0F);
        pathBuilder.m(-0.9F, 2.0F, -2.0F, 2.0F);
        pathBuilder.d();
        q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
        return vpnKeyIcon = imageVectorBuilder.b();
    }

    public static final q0.f_2 addVector() {
        // Cached in addIcon after the first build, like the other icon builders.
        q0.f_2 imageVector = addIcon;
        if (imageVector != null) {
            return imageVector;
        }
        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        S_2 fill = new S_2(u_2.b);
        j0_2 pathBuilder = new j0_2(2);
        pathBuilder.k(18.0F, 13.0F);
        pathBuilder.h(-5.0F);
        pathBuilder.q(5.0F);
        pathBuilder.f(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.m(-1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.q(-5.0F);
        pathBuilder.g(6.0F);
        pathBuilder.f(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.m(0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.h(5.0F);
        pathBuilder.p(6.0F);
        pathBuilder.f(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.m(1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.q(5.0F);
        pathBuilder.h(5.0F);
        pathBuilder.f(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.m(-0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.d();
        q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
        return addIcon = imageVectorBuilder.b();
    }

    public static final q0.f_2 copyVector() {
        // Cached in copyIcon after the first build. The path holds three closed contours.
        q0.f_2 imageVector = copyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        S_2 fill = new S_2(u_2.b);
        j0_2 pathBuilder = new j0_2(2);
        pathBuilder.k(15.0F, 20.0F);
        pathBuilder.g(5.0F);
        pathBuilder.p(7.0F);
        pathBuilder.f(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.h(0.0F);
        pathBuilder.e(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
        pathBuilder.q(13.0F);
        pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.h(10.0F);
        pathBuilder.f(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.q(0.0F);
        pathBuilder.e(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
        pathBuilder.d();
        pathBuilder.k(20.0F, 16.0F);
        pathBuilder.p(4.0F);
        pathBuilder.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.g(9.0F);
        pathBuilder.e(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
        pathBuilder.q(12.0F);
        pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.h(9.0F);
        pathBuilder.e(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
        pathBuilder.d();
        pathBuilder.k(18.0F, 16.0F);
        pathBuilder.g(9.0F);
        pathBuilder.p(4.0F);
        pathBuilder.h(9.0F);
        pathBuilder.p(16.0F);
        pathBuilder.d();
        q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
        return copyIcon = imageVectorBuilder.b();
    }

    public static final q0.f_2 languageVector() {
        // Cached in languageIcon after the first build. Each closed contour starts with k and ends
        // with d.
        q0.f_2 imageVector = languageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        S_2 fill = new S_2(u_2.b);
        j0_2 pathBuilder = new j0_2(2);
        pathBuilder.k(11.99F, 2.0F);
        pathBuilder.e(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.m(4.47F, 10.0F, 9.99F, 10.0F);
        pathBuilder.e(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        pathBuilder.l(17.52F, 2.0F, 11.99F, 2.0F);
        pathBuilder.d();
        pathBuilder.k(18.92F, 8.0F);
        pathBuilder.h(-2.95F);
        pathBuilder.f(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
        pathBuilder.f(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
        pathBuilder.d();
        pathBuilder.k(12.0F, 4.04F);
        pathBuilder.f(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
        pathBuilder.h(-3.82F);
        pathBuilder.f(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
        pathBuilder.d();
        pathBuilder.k(4.26F, 14.0F);
        pathBuilder.e(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
        pathBuilder.m(0.1F, -1.36F, 0.26F, -2.0F);
        pathBuilder.h(3.38F);
        pathBuilder.f(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
        pathBuilder.m(0.06F, 1.34F, 0.14F, 2.0F);
        pathBuilder.i(4.26F, 14.0F);
        pathBuilder.d();
        pathBuilder.k(5.08F, 16.0F);
        pathBuilder.h(2.95F);
        pathBuilder.f(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
        pathBuilder.f(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
        pathBuilder.d();
        pathBuilder.k(8.03F, 8.0F);
        pathBuilder.i(5.08F, 8.0F);
        pathBuilder.f(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
        pathBuilder.e(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
        pathBuilder.d();
        pathBuilder.k(12.0F, 19.96F);
        pathBuilder.f(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
        pathBuilder.h(3.82F);
        pathBuilder.f(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
        pathBuilder.d();
        pathBuilder.k(14.34F, 14.0F);
        pathBuilder.i(9.66F, 14.0F);
        pathBuilder.f(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
        pathBuilder.m(0.07F, -1.35F, 0.16F, -2.0F);
        pathBuilder.h(4.68F);
        pathBuilder.f(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
        pathBuilder.m(-0.07F, 1.34F, -0.16F, 2.0F);
        pathBuilder.d();
        pathBuilder.k(14.59F, 19.56F);
        pathBuilder.f(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
        pathBuilder.h(2.95F);
        pathBuilder.f(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
        pathBuilder.d();
        pathBuilder.k(16.36F, 14.0F);
        pathBuilder.f(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
        pathBuilder.m(-0.06F, -1.34F, -0.14F, -2.0F);
        pathBuilder.h(3.38F);
        pathBuilder.f(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
        pathBuilder.m(-0.1F, 1.36F, -0.26F, 2.0F);
        pathBuilder.h(-3.38F);
        pathBuilder.d();
        q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
        return languageIcon = imageVectorBuilder.b();
    }

    public static final q0.f_2 removeVector() {
        // Cached in removeIcon. The path nodes are added to a list directly instead of going
        // through j0_2, then passed to q0.e_2.a the same way.
        q0.f_2 imageVector = removeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        S_2 fill = new S_2(u_2.b);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new q0.n_2(18.0F, 13.0F));
        nodes.add(new q0.l_2(6.0F));
        nodes.add(new q0.s_2(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
        nodes.add(new x_2(0.45F, -1.0F, 1.0F, -1.0F));
        nodes.add(new t_2(12.0F));
        nodes.add(new q0.s_2(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
        nodes.add(new x_2(-0.45F, 1.0F, -1.0F, 1.0F));
        nodes.add(q0.j.c);
        q0.e_2.a(imageVectorBuilder, nodes, fill);
        return removeIcon = imageVectorBuilder.b();
    }

    public static String lenientToString(Object o) {
        // A null argument gives "null".
        if (o != null) {
            try {
                return o.toString();
            } catch (Exception e6) {
                String str = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), (Throwable) e6);
                // Example: a class Foo whose toString throws NullPointerException gives
                // "<Foo@1b6d3586 threw java.lang.NullPointerException>", with the identity hash in
                // hexadecimal.
                return "<" + str + " threw " + e6.getClass().getName() + ">";
            }
        }
        return "null";
    }

    public static final String readAllText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        // Reads 8192 characters at a time until read returns -1. The reader is left open, so the
        // caller keeps ownership of it.
        char[] buffer = new char[8192];
        while (true) {
            int count = reader.read(buffer);
            if (count < 0) {
                return stringWriter.toString();
            }
            stringWriter.write(buffer, 0, count);
        }
    }

    public void setViewFlags(View view, int visibility) {
        // The reflective lookup runs only while viewFlagsFieldFetched is false. Once it is set, a
        // failed lookup is not retried and later calls do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // Clears the bits under 0xC and ORs in visibility, keeping every other flag.
                // Example: flags 0x4014 with visibility 8 become 0x4018.
                viewFlagsField.setInt(view, visibility | flags & ~0xc);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public static final L0.f_2 substringAfterCursor(y_2 textFieldValue, int count) {
        L0.f_2 annotatedString = textFieldValue.a;
        long selection = textFieldValue.b;
        // Starts at H_2.d(selection) and takes up to count characters, stopping at the length of
        // the annotated string's k. Example: with 10 characters, start 8 and count 5 give the 2
        // characters 8 and 9.
        return annotatedString.subSequence(H_2.d(selection), Math.min(H_2.d(selection) + count, textFieldValue.a.k.length()));
    }

    public static final L0.f_2 substringBeforeCursor(y_2 textFieldValue, int count) {
        L0.f_2 annotatedString = textFieldValue.a;
        long selection = textFieldValue.b;
        // Ends at H_2.e(selection) and starts count characters earlier, never before 0. Example: e
        // at 3 with count 5 gives the first 3 characters.
        return annotatedString.subSequence(Math.max(0, H_2.e(selection) - count), H_2.e(selection));
    }

    public static final L0.f_2 substringCursor(y_2 textFieldValue) {
        L0.f_2 annotatedString = textFieldValue.a;
        long selection = textFieldValue.b;
        // Covers exactly the span from H_2.e(selection) to H_2.d(selection), which is empty when
        // the two are equal.
        return annotatedString.subSequence(H_2.e(selection), H_2.d(selection));
    }

    @Override
    public int e(int offset) {
        return getPreviousOffset(offset);
    }

    @Override
    public int f(int offset) {
        return getNextOffset(offset);
    }

    @Override
    public int g(int offset) {
        // Returns the next offset only when another offset exists after it. Example: with offsets
        // 0, 1 and 2, stepping from 1 reaches 2, but nothing follows 2, so the result is -1.
        int nextOffset = getNextOffset(offset);
        if (nextOffset == -1) {
            return -1;
        }
        if (getNextOffset(nextOffset) == -1) {
            return -1;
        }
        return nextOffset;
    }

    @Override
    public int j(int offset) {
        // Mirrors g going backwards: the previous offset counts only when another offset exists
        // before it.
        int previousOffset = getPreviousOffset(offset);
        if (previousOffset == -1) {
            return -1;
        }
        if (getPreviousOffset(previousOffset) == -1) {
            return -1;
        }
        return previousOffset;
    }

    public void setViewAlpha(View view, float alpha) {
        if (viewAlphaSupported) {
            try {
                A_2.b(view, alpha);
                return;
            } catch (NoSuchMethodError unused) {
                // After the first NoSuchMethodError, every later call skips A_2.b and goes
                // straight to View.setAlpha.
                viewAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getViewAlpha(View view) {
        if (viewAlphaSupported) {
            try {
                return A_2.a(view);
            } catch (NoSuchMethodError unused) {
                // Shares the same flag as setViewAlpha, so a failure in either method switches
                // both to View's methods.
                viewAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (E) thrown;
    }
}
