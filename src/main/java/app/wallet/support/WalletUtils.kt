/*
 * Declares four abstract hooks and an overridable createBackend, and gathers many static helpers
 * in the companion. The helpers cover cached vector icons, coroutine context and set operations
 * for single elements, conversion of DER signatures to raw r||s form, wallet association intents,
 * payment order JSON reading and writing, host:port parsing, Xray config and runtime selection,
 * chunked text file output and index checks. The mutable state used here is the companion's icon
 * caches, filled on first use, and the nativeCallEnabled flag read by suppressLayout. Several
 * helpers chain together: derToRawSignature runs unpackDerComponent once per integer,
 * parseOrderJson relies on requireAmount and optNonBlankString, and retryWithBackoff delegates to
 * runRetryLoop, which reads the account before each signing attempt.
 */
package app.wallet.support

import R.j0_2
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import vpn.engine.TransportKind as VpnRuntime
import app.sentinel.SentinelSigningAccount
import app.sentinel.TxHelper
import app.vpn2.EntitlementStatus
import app.vpn2.MultiHopRules
import app.vpn2.OrderStatus
import app.vpn2.PaymentInstructions
import app.vpn2.PaymentOrder
import app.vpn2.VpnProtocol
import k0.S_2
import k0.u_2
import q0.e_2
import q0.f_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.security.interfaces.ECPublicKey
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses implement view lookup, the active check, result handling and launch intent creation;
 * all other behaviour lives in the companion and needs no instance.
 */
abstract class WalletUtils {
    abstract fun findViewById(id: Int): View?
    abstract fun isActive(): Boolean
    abstract fun handleActivityResult(result: Intent?, request: Int): Any?
    abstract fun buildLaunchIntent(context: Context, input: Any?): Intent?


    open fun createBackend(context: Context, input: Any?): f.a_2?
    {
        // The base version yields no backend, so only an override can supply one.
        return null
    }

    companion object {

        /**
         * Each icon cache stays null until its builder below runs once and stores the result.
         * Because the field is public through JvmField, setting it back to null makes the next
         * call rebuild the icon.
         */
        @JvmField
        var imageIcon: f_2? = null
        @JvmField
        var walletIcon: f_2? = null
        @JvmField
        var altRouteIcon: f_2? = null
        @JvmField
        var closeIcon: f_2? = null
        @JvmField
        var extraIcon: f_2? = null

        @JvmField
        var supportFlag: Boolean? = null
        @JvmField
        var appContext: Context? = null
        /**
         * Starts true. On devices below API 29 it is switched off for good after the first
         * NoSuchMethodError in suppressLayout, and because it lives in the companion every caller
         * shares it.
         */
        @JvmField
        var nativeCallEnabled: Boolean = true

        @JvmField
        var refreshIcon: f_2? = null

        /**
         * Returns the cached icon when there is one. Otherwise it builds the vector named
         * "Rounded.Image" from a single filled path, stores it in imageIcon and returns it.
         */
        @JvmStatic
        fun imageIcon(): f_2 {
            imageIcon?.let { return it }
            val builder = e_2("Rounded.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(u_2.b)
            val path = j0_2(2)
            path.k(21.0f, 19.0f)
            path.p(5.0f)
            path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.g(5.0f)
            path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.q(14.0f)
            path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.h(14.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.d()
            path.k(8.9f, 13.98f)
            path.j(2.1f, 2.53f)
            path.j(3.1f, -3.99f)
            path.f(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f)
            path.j(3.51f, 4.68f)
            path.f(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f)
            path.g(6.02f)
            path.f(-0.42f, 0.0f, -0.65f, -0.48f, -0.39f, -0.81f)
            path.i(8.12f, 14.0f)
            path.f(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f)
            path.d()
            e_2.a(builder, path.k, fill)
            val icon = builder.b()
            // The icon is stored before returning so that the next call takes the early return
            // above.
            imageIcon = icon
            return icon
        }

        /**
         * Same cache-then-build pattern as imageIcon, for the vector named "Rounded.Refresh"
         * cached in refreshIcon.
         */
        @JvmStatic
        fun refreshIcon(): f_2 {
            refreshIcon?.let { return it }
            val builder = e_2("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(u_2.b)
            val path = j0_2(2)
            path.k(17.65f, 6.35f)
            path.f(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
            path.f(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
            path.e(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
            path.f(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
            path.f(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
            path.f(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
            path.f(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
            path.f(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
            path.e(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
            path.f(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.j(-1.51f, 1.51f)
            path.f(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
            path.g(19.0f)
            path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.p(6.41f)
            path.f(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
            path.j(-0.64f, 0.65f)
            path.d()
            e_2.a(builder, path.k, fill)
            val icon = builder.b()
            refreshIcon = icon
            return icon
        }

        /**
         * Same cache-then-build pattern, for the vector named "Rounded.AccountBalanceWallet"
         * cached in walletIcon. Its path has three closed subpaths filled together.
         */
        @JvmStatic
        fun walletIcon(): f_2 {
            walletIcon?.let { return it }
            val builder = e_2("Rounded.AccountBalanceWallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(u_2.b)
            val path = j0_2(2)
            path.k(10.0f, 16.0f)
            path.i(10.0f, 8.0f)
            path.f(0.0f, -1.1f, 0.89f, -2.0f, 2.0f, -2.0f)
            path.h(9.0f)
            path.i(21.0f, 5.0f)
            path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.i(5.0f, 3.0f)
            path.f(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.q(14.0f)
            path.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.h(14.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.q(-1.0f)
            path.h(-9.0f)
            path.f(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.d()
            path.k(13.0f, 8.0f)
            path.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.q(6.0f)
            path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.h(9.0f)
            path.i(22.0f, 8.0f)
            path.h(-9.0f)
            path.d()
            path.k(16.0f, 13.5f)
            path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.m(0.67f, -1.5f, 1.5f, -1.5f)
            path.m(1.5f, 0.67f, 1.5f, 1.5f)
            path.m(-0.67f, 1.5f, -1.5f, 1.5f)
            path.d()
            e_2.a(builder, path.k, fill)
            val icon = builder.b()
            walletIcon = icon
            return icon
        }

        /**
         * Same cache-then-build pattern, for the vector named "AutoMirrored.Rounded.AltRoute"
         * cached in altRouteIcon. It is the only builder here that passes true as the eighth
         * argument.
         */
        @JvmStatic
        fun altRouteIcon(): f_2 {
            altRouteIcon?.let { return it }
            val builder = e_2("AutoMirrored.Rounded.AltRoute", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = S_2(u_2.b)
            val path = j0_2(2)
            path.k(9.78f, 11.16f)
            path.j(-1.42f, 1.42f)
            path.f(-0.68f, -0.69f, -1.34f, -1.58f, -1.79f, -2.94f)
            path.j(1.94f, -0.49f)
            path.e(8.83f, 10.04f, 9.28f, 10.65f, 9.78f, 11.16f)
            path.d()
            path.k(10.15f, 5.15f)
            path.i(7.35f, 2.35f)
            path.f(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f)
            path.i(3.85f, 5.15f)
            path.e(3.54f, 5.46f, 3.76f, 6.0f, 4.21f, 6.0f)
            path.h(1.81f)
            path.e(6.04f, 6.81f, 6.1f, 7.54f, 6.21f, 8.17f)
            path.j(1.94f, -0.49f)
            path.e(8.08f, 7.2f, 8.03f, 6.63f, 8.02f, 6.0f)
            path.h(1.78f)
            path.e(10.24f, 6.0f, 10.46f, 5.46f, 10.15f, 5.15f)
            path.d()
            path.k(20.15f, 5.15f)
            path.j(-2.79f, -2.79f)
            path.f(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f)
            path.j(-2.79f, 2.79f)
            path.e(13.54f, 5.46f, 13.76f, 6.0f, 14.21f, 6.0f)
            path.h(1.78f)
            path.f(-0.1f, 3.68f, -1.28f, 4.75f, -2.54f, 5.88f)
            path.f(-0.5f, 0.44f, -1.01f, 0.92f, -1.45f, 1.55f)
            path.f(-0.34f, -0.49f, -0.73f, -0.88f, -1.13f, -1.24f)
            path.i(9.46f, 13.6f)
            path.e(10.39f, 14.45f, 11.0f, 15.14f, 11.0f, 17.0f)
            path.f(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            path.h(0.0f)
            path.q(4.0f)
            path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.h(0.0f)
            path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.q(-4.0f)
            path.f(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            path.f(0.0f, -2.02f, 0.71f, -2.66f, 1.79f, -3.63f)
            path.f(1.38f, -1.24f, 3.08f, -2.78f, 3.2f, -7.37f)
            path.h(1.8f)
            path.e(20.24f, 6.0f, 20.46f, 5.46f, 20.15f, 5.15f)
            path.d()
            e_2.a(builder, path.k, fill)
            val icon = builder.b()
            altRouteIcon = icon
            return icon
        }

        /**
         * Same cache-then-build pattern, for the vector named "Rounded.Close" cached in closeIcon.
         */
        @JvmStatic
        fun closeIcon(): f_2 {
            closeIcon?.let { return it }
            val builder = e_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(u_2.b)
            val path = j0_2(2)
            path.k(18.3f, 5.71f)
            path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.i(12.0f, 10.59f)
            path.i(7.11f, 5.7f)
            path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.i(10.59f, 12.0f)
            path.i(5.7f, 16.89f)
            path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.i(12.0f, 13.41f)
            path.j(4.89f, 4.89f)
            path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.i(13.41f, 12.0f)
            path.j(4.89f, -4.89f)
            path.f(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            path.d()
            e_2.a(builder, path.k, fill)
            val icon = builder.b()
            closeIcon = icon
            return icon
        }

        /**
         * Follows CoroutineContext.Element lookup for a context that holds one element: it returns
         * the element itself when the key matches, otherwise null.
         */
        @JvmStatic
        fun get(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (element.key == key) element else null

        /**
         * Removing the element's own key leaves EmptyCoroutineContext; any other key leaves the
         * element unchanged.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // An empty right-hand side returns the element as it is and skips the fold.
            if (context === EmptyCoroutineContext) {
                return element
            }
            // Adds every element of context onto element with +. CoroutineContext.plus keeps the
            // right-hand entry, so an entry in context with the same key as element replaces it.
            return context.fold<CoroutineContext>(element) { acc, item -> acc + item }
        }

        @JvmStatic
        fun <T> singleton(element: T): Set<T>
        {
            // Collections.singleton gives an immutable one-element set.
            val singleton = Collections.singleton(element)
            return singleton
        }

        /**
         * The result type depends on the count. No elements give emptySet, one gives the immutable
         * singleton, and more give a LinkedHashSet that keeps first-seen order and drops
         * duplicates, e.g. (a, b, a) yields [a, b]. The initial capacity is M3.x_2.Q of the
         * element count.
         */
        @JvmStatic
        fun <T> setOfValues(vararg elements: T): Set<T> =
            when (elements.size) {
                0 -> emptySet()
                1 -> singleton(elements[0])
                else -> elements.toCollection(LinkedHashSet<T>(M3.x_2.Q(elements.size)))
            }

        /**
         * A ColorDrawable yields a one-colour list for every state. ColorStateListDrawable is only
         * checked on API 29 and above, where that class exists, and any other drawable gives null.
         */
        @JvmStatic
        fun toColorStateList(request: Drawable): ColorStateList? {
            if (request is ColorDrawable) return ColorStateList.valueOf(request.color)
            if (Build.VERSION.SDK_INT >= 29) {
                if (request is ColorStateListDrawable) return request.colorStateList
            }
            return null
        }

        @JvmStatic
        fun <K> Set<K>.plus(request: Iterable<K>): LinkedHashSet<K>
        {
            // Capacity guess: when request is a Collection, its exact size is added to this size.
            // For other iterables the size is unknown without iterating, so double this size is
            // used. E.g. 3 plus a list of 4 passes 7 to M3.x_2.Q.
            val requestSize = (request as? Collection<*>)?.size
            val size = if (requestSize != null) this.size + requestSize else this.size * 2
            val capacity = M3.x_2.Q(size)
            val linkedHashSet = LinkedHashSet<K>(capacity)
            // Adding this first keeps its elements, in their order, ahead of request's new ones;
            // elements of request that are already present are skipped.
            linkedHashSet.addAll(this)
            linkedHashSet.addAll(request)
            return linkedHashSet
        }

        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            // From API 29 U1.y_2.b is called directly; below that the call goes through the
            // nativeCallEnabled guard.
            if (Build.VERSION.SDK_INT >= 29) {
                U1.y_2.b(group, suppress)
                return
            }
            // Before API 29 the call may be missing; stop trying once it fails
            if (nativeCallEnabled) {
                try {
                    U1.y_2.b(group, suppress)
                } catch (e: NoSuchMethodError) {
                    nativeCallEnabled = false
                }
            }
        }

        /**
         * Reports the whole text at once. startOffset is 0 and partialStartOffset is -1, which
         * ExtractedText treats as a full-text report rather than a partial change. The selection
         * bounds come from L0.H_2.e and L0.H_2.d on value.b.
         */
        @JvmStatic
        fun toExtractedText(value: R0.y_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.k
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = L0.H_2.e(selection)
            extracted.selectionEnd = L0.H_2.d(selection)
            // The single-line flag is set only when the text contains no newline.
            extracted.flags = if (!value.a.k.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        // Copies one DER INTEGER into a 32-byte slot of out, left-padded with zeros; returns the offset after it
        @JvmStatic
        fun unpackDerComponent(der: ByteArray, offset: Int, out: ByteArray, outOffset: Int): Int {
            // The tag and length bytes at offset must both exist before either is read.
            val start = offset + 2
            if (start > der.size) {
                throw IllegalArgumentException("DER signature buffer too short to define component")
            }
            val type = der[offset]
            val length = der[offset + 1]
            // Tag 2 is the DER INTEGER. Lengths above 33 are refused because a 32-byte value needs
            // at most one extra leading zero for the sign. length is a signed Byte, so a long-form
            // length byte reads as negative and fails the length < 1 test.
            if (type.toInt() != 2 || length < 1 || length > 33) {
                throw IllegalArgumentException("DER signature component not well formed")
            }
            val end = start + length
            if (end > der.size) {
                throw IllegalArgumentException("DER signature component exceeds buffer length")
            }
            // Keeps only the last 32 bytes and left-pads shorter values. A 33-byte value that
            // starts with a zero sign byte drops that byte; a 31-byte value gets one zero at
            // outOffset, and its bytes fill the rest of the slot.
            val copied = min(length.toInt(), 32)
            val padEnd = outOffset + 32 - copied
            Arrays.fill(out, outOffset, padEnd, 0.toByte())
            System.arraycopy(der, end - copied, out, padEnd, copied)
            // end is the offset just past this INTEGER, where the next component starts.
            return end
        }

        // Converts a DER SEQUENCE of two INTEGERs into a 64-byte r||s signature
        @JvmStatic
        fun derToRawSignature(der: ByteArray): ByteArray {
            if (2 > der.size) {
                throw IllegalArgumentException("DER signature buffer too short to define sequence")
            }
            // 48 is the DER SEQUENCE tag.
            if (der[0].toInt() != 48) {
                throw IllegalArgumentException("DER signature has invalid type")
            }
            val length = der[1]
            val raw = ByteArray(64)
            // Reads r from offset 2 into bytes 0 to 31 and s from the returned offset into bytes
            // 32 to 63. The offset after s must equal 2 plus the declared sequence length, so
            // extra or missing bytes are refused. Example: a 33-byte r and a 32-byte s take 35 +
            // 34 = 69 bytes, so der[1] must be 69 and the final offset is 71.
            if (2 + length != unpackDerComponent(der, unpackDerComponent(der, 2, raw, 0), raw, 32)) {
                throw IllegalArgumentException("Invalid DER signature length")
            }
            return raw
        }

        /**
         * Builds an ACTION_VIEW, BROWSABLE intent whose data URI carries the encoded session key,
         * the local port and the supported versions, for whichever app resolves that URI.
         */
        @JvmStatic
        fun createAssociationIntent(
            endpointPrefix: Uri?,
            port: Int,
            session: B3.t_2,
        ): Intent
        {
            // The bytes that u0.c_2.l returns for the public key of session.i are encoded as
            // Base64url with no padding and no line breaks. The value therefore contains no '+',
            // '/', '=' or newline and fits in a query parameter without escaping.
            val to_base64URI_string = Base64.encodeToString(
                u0.c_2.l(session.i.public as ECPublicKey),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            val association_uri = Intent().setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)

            // A supplied prefix must use https and be hierarchical, otherwise
            // IllegalArgumentException is thrown before any URI is built.
            if(endpointPrefix != null
                && (!("https".equals(endpointPrefix.scheme)) || !endpointPrefix.isHierarchical)) {
                throw IllegalArgumentException(
                    "Endpoint-specific URI prefix must be absolute with scheme "
                            + "'https' and hierarchical")
            }

            // With a prefix, its query and fragment are dropped and the new path is appended after
            // its existing path. Without one, the URI starts from the "solana-wallet" scheme.
            // Either way it gets path v1/associate/local plus the association and port parameters.
            val association_uri_builder =
                (if(endpointPrefix != null) endpointPrefix.buildUpon()
                    .clearQuery().fragment(null)
                else Uri.Builder().scheme("solana-wallet"))
                    .appendEncodedPath("v1/associate/local")
                    .appendQueryParameter("association", to_base64URI_string)
                    .appendQueryParameter("port", Integer.toString(port))

            (session.j as Set<G3.d_2>).forEach({ vk ->
                if (vk != G3.d_2.LEGACY) {
                    // Each version in session.j other than LEGACY adds one repeated v parameter,
                    // in the set's iteration order.
                    association_uri_builder.appendQueryParameter("v", vk.toString())
                }
            })

            return association_uri.setData(association_uri_builder.build())

        }

        /**
         * Parses each payload on its own. The account fields may sit inside a nested base_account
         * object, and both numbers arrive as strings. A payload that fails to parse, has a
         * non-numeric field or has a negative value is dropped instead of failing the whole call.
         */
        @JvmStatic
        fun selectLatestAccount(payloads: List<String?>): SentinelSigningAccount {
            val parsedAccounts = ArrayList<SentinelSigningAccount>()
            payloads.forEach { raw ->
                runCatching {
                    val root = JSONObject(raw).getJSONObject("account")
                    val account = root.optJSONObject("base_account") ?: root
                    val accountNumber = account.getString("account_number").toLong()
                    val sequence = account.getString("sequence").toLong()
                    require(accountNumber >= 0L && sequence >= 0L)
                    SentinelSigningAccount(accountNumber, sequence)
                }.getOrNull()?.let(parsedAccounts::add)
            }
            // The highest sequence wins, e.g. sequences 4 and 9 give the account with 9, and on a
            // tie the first in payload order is kept. If nothing parsed, error throws
            // IllegalStateException.
            return parsedAccounts.maxByOrNull { account -> account.sequence }
                ?: error("Sentinel returned no valid wallet account. Refresh the wallet and try again.")
        }

        // Picks the error that reports the highest expected account sequence
        @JvmStatic
        fun latestSequenceError(errors: ArrayList<Throwable>): Throwable? {
            val candidates = ArrayList<Pair<Long, Throwable>>()
            for (index in 0 until errors.size) {
                val error = errors[index]
                // Walks the cause chain starting from the error itself. It takes the first message
                // whose TxHelper.sequenceMismatchPattern match has a numeric first group; errors
                // without such a message are left out.
                val sequence = generateSequence<Throwable>(error) { it.cause }
                    .mapNotNull { cause ->
                        cause.message?.let { TxHelper.sequenceMismatchPattern.find(it) }
                            ?.groupValues?.getOrNull(1)?.toLongOrNull()
                    }
                    .firstOrNull()
                if (sequence != null) {
                    candidates.add(sequence to error)
                }
            }
            // Returns null when no error matched; among equal sequences, the earliest in the list
            // wins.
            return candidates.maxByOrNull { it.first }?.second
        }

        @JvmStatic
        fun optNonBlankString(name: String, json: JSONObject): String? {
            // isNull is true for a missing key as well as an explicit JSON null. An empty or
            // whitespace-only string also becomes null, so callers see absence in a single form.
            if (json.isNull(name)) return null
            val value = json.optString(name)
            return value.takeIf { it.isNotBlank() }
        }

        @JvmStatic
        fun requireAmount(name: String, json: JSONObject): String {
            // get throws JSONException when the key is missing. A value that is present but not a
            // string fails with IllegalStateException, so a JSON number is refused even if its
            // digits would pass.
            val value = json.get(name) as? String
                ?: error("Invalid financial amount.")
            // Accepts plain non-negative decimals without leading zeros in the integer part. 0, 12
            // and 0.50 pass; 01, .5, -1, 1e3 and 1. fail with IllegalArgumentException.
            require(value.matches(Regex("""^(0|[1-9][0-9]*)(\.[0-9]+)?$""")))
            return value
        }

        @JvmStatic
        fun formatAtomicAmount(atomic: String, decimals: Int): String {
            // atomic must be 0 or a digit string of at most 78 digits with no leading zero, and
            // decimals must be in 0..30.
            require(atomic.matches(Regex("^(0|[1-9][0-9]{0,77})$")) && decimals >= 0 && decimals < 31)
            val decimal = BigDecimal(BigInteger(atomic)).movePointLeft(decimals)
            // Zero comes out as "0" whatever the scale. Other values drop trailing zeros, and
            // toPlainString keeps any exponent out. Examples: ("1500000", 6) gives 1.5, ("100", 0)
            // gives 100 rather than 1E+2, ("0", 6) gives 0 rather than 0.000000, and ("5", 2)
            // gives 0.05.
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

        @JvmStatic
        fun parseOrderJson(value: JSONObject): PaymentOrder {
            // The payment block is optional and becomes null when absent; inside it, asset,
            // provider, both amounts and expiresAt are required.
            val payment = value.optJSONObject("payment")?.let { paymentValue ->
                PaymentInstructions(
                    paymentValue.getString("asset"),
                    paymentValue.getString("provider"),
                    requireAmount("atomicAmount", paymentValue),
                    requireAmount("displayAmount", paymentValue),
                    Instant.parse(paymentValue.getString("expiresAt")).toEpochMilli(),
                    optNonBlankString("recipient", paymentValue),
                    optNonBlankString("denom", paymentValue),
                    optNonBlankString("memo", paymentValue),
                    optNonBlankString("chainId", paymentValue),
                    optNonBlankString("payer", paymentValue),
                    optNonBlankString("network", paymentValue),
                    optNonBlankString("tokenMint", paymentValue),
                    optNonBlankString("reference", paymentValue)
                )
            }
            // Required keys throw JSONException when missing. Timestamps are ISO-8601 instants
            // converted to epoch milliseconds, and status strings must match an enum constant name
            // exactly or valueOf throws IllegalArgumentException. A missing entitlement object or
            // a blank status gives a null entitlement status without an enum lookup.
            return PaymentOrder(
                value.getString("orderId"),
                value.getString("planId"),
                value.getString("asset"),
                requireAmount("priceUsdMinor", value),
                OrderStatus.valueOf(value.getString("status")),
                payment,
                value.optJSONObject("entitlement")?.let { optNonBlankString("status", it) }?.let(EntitlementStatus::valueOf),
                Instant.parse(value.getString("expiresAt")).toEpochMilli(),
                optNonBlankString("errorCode", value),
                optNonBlankString("transactionHash", value)
            )
        }

        /**
         * Writes the same key names and formats that parseOrderJson reads, with epoch milliseconds
         * turned back into Instant strings.
         */
        @JvmStatic
        fun orderToJson(order: PaymentOrder): String =
            JSONObject().also { root ->
                root.put("orderId", order.id)
                root.put("planId", order.planId)
                root.put("asset", order.asset)
                root.put("priceUsdMinor", order.priceUsdMinor)
                root.put("status", order.status.name)
                root.put("expiresAt", Instant.ofEpochMilli(order.expiresAt).toString())
                // In org.json, put with a null value removes the key, so null optional fields are
                // left out, and optNonBlankString reads them back as null.
                root.put("errorCode", order.errorCode)
                root.put("transactionHash", order.transactionHash)
                // The entitlement object is written only when a status exists, matching the
                // optional read in parseOrderJson.
                order.entitlementStatus?.let {
                    root.put("entitlement", JSONObject().put("status", it.name))
                }
                order.payment?.let { payment ->
                    root.put("payment", JSONObject().also {
                        it.put("asset", payment.asset)
                        it.put("provider", payment.provider)
                        it.put("atomicAmount", payment.atomicAmount)
                        it.put("displayAmount", payment.displayAmount)
                        it.put("expiresAt", Instant.ofEpochMilli(payment.expiresAt).toString())
                        it.put("recipient", payment.recipient)
                        it.put("denom", payment.denom)
                        it.put("memo", payment.memo)
                        it.put("chainId", payment.chainId)
                        it.put("payer", payment.payer)
                        it.put("network", payment.network)
                        it.put("tokenMint", payment.tokenMint)
                        it.put("reference", payment.reference)
                    })
                }
            }.toString()

        /**
         * Puts separator between items, never before the first. A null item prints as "null", as
         * StringBuilder does for a null CharSequence; chars and char sequences are appended
         * directly and anything else through toString. Example: (", ", [a, null, 3]) gives "a,
         * null, 3", and an empty list gives "".
         */
        @JvmStatic
        fun joinWith(separator: String, items: List<*>): String {
            val builder = StringBuilder()
            var count = 0
            for (index in 0 until items.size) {
                val item = items[index]
                count++
                if (count > 1) {
                    builder.append(separator)
                }
                if (item == null || item is CharSequence) {
                    builder.append(item as CharSequence?)
                } else if (item is Char) {
                    builder.append(item)
                } else {
                    builder.append(item.toString())
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun buildSessionRequest(
            request: C3.d_2,
            uri: Uri,
        ): A3.d_2 = A3.d_2(uri, request.b, request.g)

        @JvmStatic
        fun buffered(stream: K4.t_2): K4.n_2 = K4.n_2(stream)

        /**
         * Calls b() on set.k first, then reads s. It returns the given set when s is positive and
         * the shared N3.h_2.l otherwise.
         */
        @JvmStatic
        fun completeSet(set: N3.h_2): N3.h_2 {
            val backing = set.k
            backing.b()
            if (backing.s > 0) {
                return set
            }
            return N3.h_2.l
        }

        /**
         * Copies the elements in index order. getJSONObject throws JSONException when any element
         * is not an object, so one bad element fails the whole list.
         */
        @JvmStatic
        fun jsonObjects(array: JSONArray): ArrayList<JSONObject> =
            (0 until array.length()).mapTo(ArrayList()) { array.getJSONObject(it) }

        // Host part of "host:port" or "[ipv6]:port"; a bare IPv6 address is returned as is
        @JvmStatic
        fun hostFromAddress(value: String?): String {
            val trimmed = (value ?: "").trim()
            // Bracketed form: returns the text between '[' and the first ']', e.g. "[::1]:443"
            // gives "::1". Without a ']' everything after '[' is returned.
            if (trimmed.startsWith("[")) {
                return trimmed.substringAfter('[', trimmed).substringBefore(']')
            }
            val colons = trimmed.count { it == ':' }
            // More than one colon without brackets is treated as a bare IPv6 address, e.g.
            // "fe80::1" stays whole, because no port can be split off unambiguously.
            if (colons > 1) {
                return trimmed
            }
            // With zero or one colon the host is everything before it: "host:80" gives "host",
            // "host" stays "host", and null or blank input gives "".
            return trimmed.substringBefore(':')
        }

        /**
         * Brackets any value containing a colon unless it already starts with '['. So "::1"
         * becomes "[::1]", while a name or IPv4 address is unchanged.
         */
        @JvmStatic
        fun bracketHost(value: String): String =
            if (value.contains(':') && !value.startsWith("[")) "[$value]" else value

        @JvmStatic
        fun createParagraph(
            text: String,
            style: L0.I_2,
            constraints: Long,
            density: X0.b_2,
            resolver: Q0.d_2,
            maxLines: Int,
            mask: Int,
        ): L0.a_2 =
            L0.a_2(T0.c_2(text, style, emptyList(), emptyList(), resolver, density), maxLines, false, constraints)

        // Binary search for the interval that contains index
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: T.d_2): Int {
            // The search runs over indices 0 to intervals.m - 1 and compares index with each
            // element's a value, so those values must be in ascending order.
            var high = intervals.m - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = intervals.k
                val start = (content[mid] as A.h_2).a
                // An exact match on a start returns at once.
                if (start == index) {
                    return mid
                }
                // A start past index rules out mid and everything after it.
                if (start >= index) {
                    high = mid - 1
                    continue
                }
                // When the start is below index, the next element's start decides: if index is
                // still below it, mid is the containing interval. Example: with starts 0, 5 and 10
                // and index 7, mid 1 has start 5, low becomes 2, and 7 < 10, so 1 is returned.
                low = mid + 1
                if (index < (content[low] as A.h_2).a) {
                    return mid
                }
            }
            // The loop ends with low no longer below high, and low is returned without another
            // check. Index 12 with starts 0, 5 and 10 ends here with 2.
            return low
        }

        /**
         * Wraps the given outbound in a full Xray config: a tun inbound, warning-level logging and
         * uplink/downlink stats for outbounds. The supplied outbound comes first, ahead of the
         * direct (freedom) and block (blackhole) outbounds. The only routing rule sends all tun
         * traffic to outbound tag "sentinel", so the caller's outbound needs that tag to receive
         * it. The inbound's userLevel 8 matches the policy level key "8", which sets connIdle to
         * 300. Sniffing reads destinations from HTTP, TLS and QUIC traffic, and DNS uses two fixed
         * public resolvers.
         */
        @JvmStatic
        fun buildXrayConfig(outbound: JSONObject): JSONObject =
            JSONObject()
                .put("log", JSONObject().put("loglevel", "warning"))
                .put("policy", JSONObject()
                    .put("levels", JSONObject().put("8", JSONObject().put("connIdle", 300)))
                    .put("system", JSONObject()
                        .put("statsOutboundUplink", true)
                        .put("statsOutboundDownlink", true)))
                .put("stats", JSONObject())
                .put("inbounds", JSONArray().put(JSONObject()
                    .put("tag", "tun")
                    .put("protocol", "tun")
                    .put("settings", JSONObject()
                        .put("name", "veildvpn")
                        .put("MTU", 1500)
                        .put("userLevel", 8))
                    .put("sniffing", JSONObject()
                        .put("enabled", true)
                        .put("destOverride", JSONArray()
                            .put("http")
                            .put("tls")
                            .put("quic")))))
                .put("outbounds", JSONArray()
                    .put(outbound)
                    .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
                    .put(JSONObject().put("tag", "block").put("protocol", "blackhole")))
                .put("routing", JSONObject()
                    .put("domainStrategy", "IPIfNonMatch")
                    .put("rules", JSONArray().put(JSONObject()
                        .put("type", "field")
                        .put("inboundTag", JSONArray().put("tun"))
                        .put("outboundTag", "sentinel"))))
                .put("dns", JSONObject()
                    .put("servers", JSONArray().put("1.1.1.1").put("1.0.0.1")))

        /**
         * VpnRuntime is the local alias for vpn.engine.TransportKind. Multi-hop accepts any
         * protocol in the union of MultiHopRules.tcpTransportProtocols and multiHopProtocols and
         * always runs on CORE. Single-hop maps V2RAY and XRAY to CORE and HYSTERIA2 to
         * HYSTERIA_SOCKS, and every other protocol throws IllegalArgumentException.
         */
        @JvmStatic
        fun resolveRuntime(
            protocol: VpnProtocol,
            multiHop: Boolean,
        ): VpnRuntime =
            if (multiHop) {
                require(protocol in MultiHopRules.tcpTransportProtocols.plus(MultiHopRules.multiHopProtocols)) {
                    "This composed protocol is not supported by the Xray runtime."
                }
                VpnRuntime.CORE
            } else when (protocol) {
                VpnProtocol.V2RAY, VpnProtocol.XRAY -> {
                    VpnRuntime.CORE
                }
                VpnProtocol.HYSTERIA2 -> VpnRuntime.HYSTERIA_SOCKS
                else -> throw IllegalArgumentException("This single-hop protocol needs its own VPN engine.")
            }

        /**
         * Always decodes as UTF-8, whatever the platform default, and use closes the reader and
         * its stream even when reading fails.
         */
        @JvmStatic
        fun readFileText(value: File): String =
            InputStreamReader(FileInputStream(value), StandardCharsets.UTF_8).use {
                it.readText()
            }

        @JvmStatic
        fun writeFileText(value: File, text: String, charset: Charset) {
            // File.outputStream truncates an existing file before writing, and use closes the
            // stream afterwards.
            value.outputStream().use {
                writeTextChunked(it, text, charset)
            }
        }

        /**
         * Writes [text] encoded with [charset] to [out]. Long text is encoded in 8K-char chunks; a char the
         * encoder leaves unconsumed at the end of a chunk is carried over to the start of the next one.
         */
        @JvmStatic
        fun writeTextChunked(out: FileOutputStream, text: String, charset: Charset) {
            // Texts under 16384 chars are encoded with one toByteArray call, which applies the
            // charset's default replacement to bad input.
            if (text.length < 16 * 1024) {
                out.write(text.toByteArray(charset))
                return
            }
            val encoder = charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
            val charChunk = 8 * 1024
            val cbuf = CharBuffer.allocate(charChunk)
            // The byte buffer holds the worst case for a full chunk: 8192 chars times
            // maxBytesPerChar rounded up. Any overflow would fail check(result.isUnderflow) with
            // IllegalStateException.
            val bbuf = ByteBuffer.allocate(charChunk * ceil(encoder.maxBytesPerChar()).toInt())
            var leftover = 0
            var src = 0
            while (src < text.length) {
                // New chars are copied after any carried char, so take shrinks by leftover and the
                // chunk stays within 8192. Example: 20000 chars with no carry-over are sent as
                // 8192, 8192 and 3616.
                val take = min(charChunk - leftover, text.length - src)
                val end = src + take
                text.toCharArray(cbuf.array(), leftover, src, end)
                cbuf.limit(take + leftover)
                // leftover is set to 1 before encoding and cleared below only when the encoder
                // consumed every char.
                leftover = 1
                // Only the last chunk is marked as end of input. Earlier chunks may end with a
                // high surrogate that the encoder holds back until its pair arrives.
                val endOfInput = end == text.length
                val result = encoder.encode(cbuf, bbuf, endOfInput)
                check(result.isUnderflow)
                out.write(bbuf.array(), 0, bbuf.position())
                if (cbuf.position() != cbuf.limit()) {
                    // The char at the current position, the first the encoder left unconsumed,
                    // moves to index 0 so it is encoded again with the next chunk.
                    cbuf.put(0, cbuf.get())
                } else {
                    leftover = 0
                }
                // Both buffers are reset for the next round; the carried char stays in the backing
                // array at index 0.
                cbuf.clear()
                bbuf.clear()
                src = end
            }
        }

        /**
         * runRetryLoop takes its sleep as a parameter, and this overload passes kotlinx delay.
         */
        @JvmStatic
        suspend fun <T> retryWithBackoff(
            readAccount: suspend () -> SentinelSigningAccount,
            operation: suspend (SentinelSigningAccount) -> T,
        ): T {
            return runRetryLoop(readAccount, { delayMillis -> delay(delayMillis) }, operation)
        }

        // Retries on sequence mismatch, never going below the highest sequence seen so far
        @JvmStatic
        suspend fun <T> runRetryLoop(
            readAccount: suspend () -> SentinelSigningAccount,
            sleep: suspend (Long) -> Unit,
            operation: suspend (SentinelSigningAccount) -> T,
        ): T {
            // floor holds the highest sequence known to be needed. It is null until the first
            // mismatch and counts as 0 until then.
            var floor: Long? = null
            // At most three attempts. Each attempt reads the account again, so a newer sequence
            // from the endpoint is used when it is above the floor.
            repeat(3) { attempt ->
                val account = readAccount()
                val accountResult = SentinelSigningAccount(
                    account.accountNumber,
                    max(account.sequence, floor ?: 0L)
                )
                try {
                    return operation(accountResult)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // Only failures whose cause chain carries a numeric sequence-mismatch message
                    // are retried; any other exception is rethrown unchanged.
                    val expectedSequence = generateSequence<Throwable>(error) { it.cause }
                        .mapNotNull { cause ->
                            cause.message?.let { TxHelper.sequenceMismatchPattern.find(it) }
                                ?.groupValues?.getOrNull(1)?.toLongOrNull()
                        }
                        .firstOrNull() ?: throw error
                    // A mismatch on the third attempt ends in IllegalStateException that wraps the
                    // last error.
                    if (attempt == 2) {
                        throw IllegalStateException(
                            "Sentinel endpoints are still synchronizing your wallet. Wait a moment and reconnect; your existing sessions are preserved.",
                            error
                        )
                    }
                    // Example: the read sequence is 10 and the endpoint expects 12, so floor
                    // becomes 12 and the wait is 700 ms. If the next read still says 10, the
                    // second attempt uses 12, and another mismatch waits 1400 ms.
                    floor = max(accountResult.sequence, expectedSequence)
                    sleep(700L * (attempt + 1))
                }
            }

            // On its last round repeat always returns or throws; this throw only gives Kotlin the
            // terminating statement it needs after the loop.
            throw IllegalStateException("Unreachable sequence retry state")
        }

        /**
         * Valid when 0 <= index < size. A negative index is reported without looking at size. A
         * non-negative index with a negative size throws IllegalArgumentException rather than
         * IndexOutOfBoundsException. Messages are built with F4.g_2.U from %s templates.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                F4.g_2.U("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                F4.g_2.U("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Valid when 0 <= start <= end <= size; end may equal size. start is diagnosed first, then
         * end, and the end-before-start message is used only when both are in range, e.g. start 5,
         * end 3 and size 10.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            F4.g_2.U("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        /**
         * Builds the message for one out-of-range position. A negative index is reported first, a
         * negative size then throws IllegalArgumentException, and otherwise the index is too
         * large.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            if (index < 0) {
                return F4.g_2.U("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return F4.g_2.U("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        // Packs high into the upper and low into the lower 32 bits
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // low is masked to 32 bits so a negative value can't sign-extend over high.
            // packInts(1, -1) is 0x00000001FFFFFFFF; without the mask the whole Long would be -1.
            return high.toLong() shl 32 or (low.toLong() and 0xffffffffL)
        }

        /**
         * Rounds the results of j0.c_2.d and j0.c_2.e on this value to the nearest whole number,
         * halves going up (2.5 becomes 3, -2.5 becomes -2). It packs them in the same layout as
         * packInts, d's result in the upper 32 bits and e's in the lower.
         */
        @JvmStatic
        fun Long.roundToPackedInts(): Long {
            val x = Math.round(j0.c_2.d(this))
            return (Math.round(j0.c_2.e(this)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

    }
}
