/*
 * Gathers static helpers for the tunnel app: bech32 encoding, ISO 8601 checking, decoding a
 * Sentinel plan from a JSON RPC reply that carries protobuf-style bytes, and saving and loading
 * VPN tunnel profiles as JSON. It also holds UI support for saveable state, text style defaults,
 * text constraints, theme attributes, view tags, elevation and two vector icons. Apart from the
 * abstract members, everything sits in the companion object. The only shared state is the icon
 * cache fields, filled on first getter access, and the lock-guarded locale cache.
 * serializeProfiles writes the version 2 shape that parseProfiles reads back through parseProfile.
 */
package app.tunnel

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.ViewModel
import app.layout.ViewOwner
import app.sentinel.ParsedSentinelPlan
import app.sentinel.SentinelPrice
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import connect.ConnectRequest
import corner.CornerTreatment
import drawing.FillStyle
import font.FontFamily
import font.FontFamilyResolver
import font.FontResolveInterceptor
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.FontWeightAdjuster
import fontscale.FontScaleCurves
import graphics.Colors
import graphics.Shadow
import graphics.SolidBrush
import lazylist.LazyItemKeys
import locale.LocaleDefaults
import locale.LocaleItem
import locale.Locales
import packing.IntPacking
import platform.PlatformHandle
import app.io.Payload
import protofields.getLongAttribute
import protofields.getStringAttribute
import runtime.Composer
import runtime.ComposerSlots
import runtime.Effects
import runtime.PathBuilder
import saveable.SaveableEffect
import saveable.SaveableRegistry
import saveable.SaveableRegistryLocal
import saveable.SaveableStateHolder
import saveable.Saver
import saveable.SaverDefault
import sequence.LimitedSequence
import sequence.LimitedSequenceView
import shape.CutCorner
import shape.RoundedCorner
import shape.ShapeDrawable
import shared.ComposeMath
import style.BaselineShift
import style.LineBreaks
import style.TextDecoration
import style.TextIndent
import style.TextMotion
import style.TextTransform
import style.UnspecifiedForeground
import text.ParagraphDefaults
import text.ParagraphStyle
import text.SpanDefaults
import text.SpanStyle
import text.TextStyle
import textlayout.TextMath
import unit.ConstraintsBits
import unit.Density
import unit.LayoutDirection
import unit.LinearFontScale
import updates.Update
import vector.VectorIcon
import vector.VectorIconBuilder
import viewcompat.ViewElevation
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses implement the five abstract operations below; none of the companion helpers calls
 * them.
 */
abstract class TunnelHelpers {
    abstract fun onFailure(error: Throwable)

    abstract fun applyUpdate(update: Update)

    abstract fun select(name: kotlin.String, candidates: List<Any?>): List<Any?>

    abstract fun canHandle(request: ConnectRequest): Boolean

    abstract fun handle(request: ConnectRequest): Any?

    companion object {
        // Alphabet indexed by the 5-bit values 0 to 31 in bech32Encode; its order is part of the
        // encoding, so reordering it changes every encoded string.
        private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

        // Memo for arrowForwardIcon: it stays null until the getter first runs, then holds the
        // built icon so later reads skip rebuilding the path.
        @JvmField
        var arrowForwardCache: VectorIcon? = null

        @JvmField
        var secondIconCache: VectorIcon? = null

        @JvmField
        var thirdIconCache: VectorIcon? = null

        // Memo for locationOnIcon, filled the same way on first access.
        @JvmField
        var locationOnCache: VectorIcon? = null

        @JvmField
        var fifthIconCache: VectorIcon? = null

        /** Throws a [ParseException] when [value] is not an ISO 8601 timestamp. */
        @JvmStatic
        @Throws(ParseException::class)
        fun checkIso8601(value: kotlin.String) {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe;
            // the pattern wants milliseconds and an offset without a colon, so the input is
            // reshaped before parsing.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
            // Normalizes in two passes. First, a trailing Z becomes +0000; otherwise a final
            // offset such as +05:30 loses its colon and becomes +0530. Second, a time whose
            // seconds run straight into a sign, as in T10:15:30+0530, gains .000 before the sign.
            // Inputs that already carry fractional seconds pass the second step unchanged.
            try {
                format.parse(
                    (if (value.endsWith("Z")) value.replace("Z", "+0000")
                    else value.replace(Regex("([+-]\\d\\d):(\\d\\d)\\s*$"), "$1$2"))
                        .replace(Regex("(T\\d\\d)(:\\d\\d)(:\\d\\d)([+-])"), "$1$2$3.000$4"),
                )
            } catch (e: ParseException) {
                // Rethrows with a fixed message but keeps the error offset, which points into the
                // normalized string rather than the caller's input.
                throw ParseException("Failed to parse input as ISO 8601", e.errorOffset)
            }
        }

        // Builds the human-readable part, the separator 1, the data regrouped into 5-bit values,
        // and a 6-character checksum computed over the expanded hrp plus the data.
        @JvmStatic
        fun bech32Encode(hrp: kotlin.String, data: kotlin.ByteArray): kotlin.String {
            val values = mutableListOf<Byte>()
            var acc = 0
            var bits = 0

            for (byte in data) {
                // Only the low 12 bits are kept, which is enough: at most 4 leftover bits plus 8
                // new ones are ever pending.
                acc = (acc shl 8 or (byte.toInt() and 0xff)) and 0xfff
                bits += 8
                // Emits each complete 5-bit group, most significant first. Example: the byte 0xff
                // gives acc 0xff and bits 8, and one pass emits 0xff shr 3 and 0x1f = 31, leaving
                // 3 bits.
                while (bits >= 5) {
                    bits -= 5
                    values.add((acc shr bits and 0x1f).toByte())
                }
            }

            // Leftover bits are left-aligned and zero-padded into one last group: for 0xff, the
            // bits 111 become 11100 = 28, so the data values are [31, 28].
            if (bits > 0) {
                values.add((acc shl (5 - bits) and 0x1f).toByte())
            }

            val convertedData = values.toByteArray()
            // Expands the hrp for the checksum: the high 3 bits of each character, a 0 separator,
            // then the low 5 bits of each character.
            val payload =
                hrp
                    .map { ch -> (ch.code shr 5).toByte() }
                    .plus(0.toByte())
                    .plus(hrp.map { ch -> (ch.code and 0x1f).toByte() })
                    .toByteArray()

            // BCH checksum over 5-bit values. Each step shifts the 30-bit state left by 5 and adds
            // the value. It then xors in one generator for each set bit among the 5 bits shifted
            // out at the top.
            fun polymod(inputValues: kotlin.ByteArray): Int {
                val generators = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
                var chk = 1
                for (value in inputValues) {
                    val top = chk ushr 25
                    chk = (chk and 0x1ffffff shl 5) xor (value.toInt() and 0xff)
                    for (i in 0..4) {
                        if ((top ushr i) and 1 == 1) chk = chk xor generators[i]
                    }
                }
                return chk
            }

            // Six zero values make room for the checksum. Xor with 1 gives plain bech32; bech32m
            // uses a different constant here.
            val mod = polymod(payload + convertedData + ByteArray(6)) xor 1
            // Splits the 30-bit result into six 5-bit values, most significant first: index 0
            // takes bits 25 to 29 and index 5 takes bits 0 to 4.
            val checksum = ByteArray(6) { index -> ((mod ushr (5 * (5 - index))) and 0x1f).toByte() }

            return buildString {
                append(hrp)
                append('1')
                val combined = convertedData + checksum
                for (value in combined) {
                    // Every value is below 32 because each was masked with 0x1f, so the index
                    // always stays inside CHARSET.
                    append(CHARSET[value.toInt()])
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseSentinelPlan(json: kotlin.String): ParsedSentinelPlan {
            // Expects result.response holding code, log and value. Malformed JSON throws
            // JSONException, and a missing object throws IllegalStateException through error().
            val root = JSONObject(json)
            val result =
                root.optJSONObject("result")
                    ?: error("Sentinel RPC returned an invalid plan response.")
            val response =
                result.optJSONObject("response")
                    ?: error("Sentinel RPC returned an invalid plan response.")
            // A missing code reads as 0, which counts as success. Any other code fails with the
            // response's log text, or with a fixed message when the log is blank.
            val code = response.optLong("code", 0L)
            if (code != 0L) {
                error(
                    response.optString("log").takeIf { value -> value.isNotBlank() }
                        ?: "Sentinel rejected the plan query.",
                )
            }
            val encodedValue = response.optString("value")
            if (encodedValue.isBlank()) {
                error("Sentinel plan was not found on-chain.")
            }
            // Base64.getDecoder throws IllegalArgumentException on invalid base64. readFields
            // splits the bytes into numbered fields, and the plan is the first field 1 that
            // carries bytes, parsed again as its own message.
            val planFields = Payload(Base64.getDecoder().decode(encodedValue)).readFields()
            val basePlanBytes =
                planFields.firstOrNull { field -> field.number == 1 && field.bytes != null }?.bytes
                    ?: error("Sentinel returned an empty plan.")
            val basePlanFields = Payload(basePlanBytes).readFields()

            // Constructor arguments are positional, taken from the base plan fields. Field 1 is
            // read as a long, 2 as a string, and 3 as a BigInteger that falls back to 0 when not
            // numeric. Then come field 1 of nested message 4 (an absent field 4 is read as an
            // empty message) and every field 5 that has bytes, as prices. Fields 6 and 7 become
            // flags, true only when equal to 1.
            return ParsedSentinelPlan(
                basePlanFields.getLongAttribute(1),
                basePlanFields.getStringAttribute(2),
                basePlanFields.getStringAttribute(3).toBigIntegerOrNull() ?: BigInteger.ZERO,
                    Payload(basePlanFields.firstOrNull { field -> field.number == 4 }?.bytes ?: ByteArray(0))
                        .readFields().getLongAttribute(1),
                    basePlanFields.filter { field -> field.number == 5 && field.bytes != null }.mapTo(ArrayList()) { field ->
                        val priceFields = Payload(requireNotNull(field.bytes)).readFields()
                        // Example: a base value of 1500000000000000000 becomes
                        // 1.500000000000000000, while a value that isn't an integer passes through
                        // unchanged.
                        val rawBaseValue = priceFields.getStringAttribute(2)
                        SentinelPrice(
                            denom = priceFields.getStringAttribute(1),
                            // Amounts are integers with 18 implied decimals.
                            baseValue =
                                rawBaseValue.toBigIntegerOrNull()?.let { amount ->
                                    BigDecimal(amount).movePointLeft(18).setScale(18).toPlainString()
                                } ?: rawBaseValue,
                            quoteValue = priceFields.getStringAttribute(3),
                        )
                    },
                basePlanFields.getLongAttribute(6) == 1L,
                basePlanFields.getLongAttribute(7) == 1L,
            )
        }

        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ): Any? {
            // When bit 2 of defaults is set, the passed saver is ignored and
            // SaverDefault.autoSaver is used instead.
            val chosenSaver = if ((defaults and 2) != 0) SaverDefault.autoSaver else saver
            // The registry key is the composer's compound key hash in base 36; for example, a hash
            // of 1295 gives "zz".
            val finalKey = composer.compoundKeyHash.toString(36)
            val saverToUse = chosenSaver as Saver
            val registry = composer.consume(SaveableRegistryLocal.current) as SaveableRegistry?
            var remembered = composer.rememberedValue()
            val empty = ComposerSlots.EMPTY
            // First pass: the value comes from the registry's restored entry run through the
            // saver's restore, or from init() when nothing was saved or restore yields null. It is
            // then kept in a holder together with the current inputs.
            if (remembered === empty) {
                val restored =
                    registry?.consumeRestored(finalKey)?.let { stored ->
                        (saverToUse.restore as (Any) -> Any?).invoke(stored)
                    }
                val created = SaveableStateHolder(saverToUse, registry, finalKey, restored ?: init(), inputs)
                composer.updateRememberedValue(created)
                remembered = created
            }
            // Later passes reuse the holder's value only while inputs match element by element;
            // changed inputs or a null value re-run init(). A new value reaches the holder only
            // through the effect built below.
            val holder = remembered as SaveableStateHolder
            var value: Any? = null
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            // Non-short-circuit or makes every changed check run on every pass, so the composer
            // sees the same sequence of calls each time.
            val invalid =
                composer.changedInstance(holder) or composer.changedInstance(saverToUse) or
                    composer.changedInstance(registry) or composer.changed(finalKey) or
                    composer.changedInstance(value) or composer.changedInstance(inputs)
            // This second rememberedValue read is expected to return the effect slot, separate
            // from the holder slot read above, so the two reads must keep their order.
            var effect = composer.rememberedValue()
            if (invalid || effect === empty) {
                effect = SaveableEffect(holder, saverToUse, registry, finalKey, value, inputs)
                composer.updateRememberedValue(effect)
            }
            // The effect is registered through Effects.sideEffect rather than called here. The
            // returned value is the one computed above, whether or not the effect has run yet.
            Effects.sideEffect(effect as () -> Any?, composer)
            return value
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attributeId: Int): TypedValue? {
            val value = TypedValue()
            // Passing true resolves references, so an attribute that points at another resource
            // yields the final value; null means the theme has no value for it.
            if (context.theme.resolveAttribute(attributeId, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attributeId: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attributeId)
            // 18 is TypedValue's boolean type.
            if (value != null && value.type == 18) {
                // Any nonzero data counts as true. A missing attribute, or one of any other type,
                // falls back to defaultValue.
                return value.data != 0
            }
            return defaultValue
        }

        /** Fills every unset span and paragraph property with its default for [direction]. */
        @JvmStatic
        fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            // Each property below keeps a set value and substitutes a default only for null, the
            // unspecified marker or Int.MIN_VALUE, so a fully specified style comes back with
            // equal values.
            val spanStyle = style.spanStyle
            val foreground = spanStyle.textForeground
            val resolvedForeground =
                if (foreground == UnspecifiedForeground.instance) SpanDefaults.defaultColor else foreground
            val fontSize =
                if (ComposeMath.isUnspecified(spanStyle.fontSize)) SpanDefaults.defaultFontSize else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.normal
            // A null font style becomes value 0 and a null synthesis becomes value 1; set ones are
            // rebuilt from their value.
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.defaultFamily
            val featureSettings = spanStyle.fontFeatureSettings ?: ""
            var letterSpacing = spanStyle.letterSpacing
            if (ComposeMath.isUnspecified(letterSpacing)) {
                letterSpacing = SpanDefaults.defaultLetterSpacing
            }
            val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
            val transform = spanStyle.textGeometricTransform ?: TextTransform.none
            // With no locale list, the platform default list is converted and cached. The cache is
            // reused while LocaleList.getDefault() returns the identical instance, compared with
            // ===, and the lock keeps that check and both cache writes together.
            val locales =
                spanStyle.localeList ?: run {
                    val cache = LocaleDefaults.cache
                    val platformList = LocaleList.getDefault()
                    synchronized(cache.lock) {
                        val cached = cache.cachedList as Locales?
                        if (cached != null && platformList === cache.lastPlatformList) {
                            cached
                        } else {
                            val size = platformList.size()
                            val items = ArrayList<LocaleItem>(size)
                            for (index in 0 until size) {
                                items.add(LocaleItem(platformList.get(index)))
                            }
                            val created = Locales(items)
                            cache.lastPlatformList = platformList
                            cache.cachedList = created
                            created
                        }
                    }
                }
            // 16 is the packed "unspecified" color.
            val background = if (spanStyle.background == 16L) SpanDefaults.defaultBackground else spanStyle.background
            val decoration = spanStyle.textDecoration ?: TextDecoration.none
            val shadow = spanStyle.shadow ?: Shadow.none
            val drawStyle = spanStyle.drawStyle ?: FillStyle.fill
            val resolvedSpan =
                SpanStyle(
                    resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    featureSettings, letterSpacing, baselineShift, transform, locales, background,
                    decoration, shadow, spanStyle.platformStyle, drawStyle,
                )

            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            // An unset alignment (Int.MIN_VALUE) becomes 5.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // Direction 3 and an unset direction both depend on layout direction. Ordinal 0 maps 3
            // to 4 and unset to 1; ordinal 1 maps 3 to 5 and unset to 2. Any other ordinal throws
            // NoWhenBranchMatchedException.
            if (textDirection == 3) {
                textDirection =
                    when (direction.ordinal) {
                        0 -> 4
                        1 -> 5
                        else -> throw NoWhenBranchMatchedException()
                    }
            } else if (textDirection == Int.MIN_VALUE) {
                textDirection =
                    when (direction.ordinal) {
                        0 -> 1
                        1 -> 2
                        else -> throw NoWhenBranchMatchedException()
                    }
            }
            val lineHeight =
                if (ComposeMath.isUnspecified(paragraph.lineHeight)) ParagraphDefaults.defaultLineHeight
                else paragraph.lineHeight
            val textIndent = paragraph.textIndent ?: TextIndent.none
            // A lineBreak of 0 and hyphens of Int.MIN_VALUE count as unset here and are replaced
            // by LineBreaks.simple and 1.
            val lineBreak = if (paragraph.lineBreak == 0) LineBreaks.simple else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == Int.MIN_VALUE) 1 else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotion.fixed
            val resolvedParagraph =
                ParagraphStyle(
                    textAlign, textDirection, lineHeight, textIndent, paragraph.platformStyle,
                    paragraph.lineHeightStyle, lineBreak, hyphens, textMotion,
                )
            return TextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        // The message names the component and the attribute's resource name; getResourceName
        // itself throws Resources.NotFoundException for an unknown id.
        @JvmStatic
        fun resolveOrThrow(attributeId: Int, context: Context, componentName: kotlin.String): TypedValue =
            resolveAttribute(context, attributeId)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(attributeId),
                    ),
                )

        // Stores the owner under the same tag id that findViewOwner reads. Passing null clears
        // this view's entry, so lookups move on to its parents.
        @JvmStatic
        fun setViewOwner(view: View, owner: ViewOwner?) {
            view.setTag(2131296719, owner)
        }

        /** Sums the elevations of all ancestor views into the drawable's state. */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ShapeDrawable) {
            // Does nothing unless the overlay exists and is enabled.
            val overlay = drawable.state.overlay
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // Walks up while the parent is a View and stops at the first parent that isn't;
                // for example, ancestors with elevations 2 and 4 give 6.
                while (parent is View) {
                    elevation += ViewElevation.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.state
                // updateElevation runs only when the summed value actually changed, so repeated
                // calls on an unchanged hierarchy cost only the walk.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateElevation()
                }
            }
        }

        /** Number of bytes [value] takes when encoded as UTF-8. */
        @JvmStatic
        fun utf8Size(value: kotlin.String): Long {
            // Counts bytes without encoding. Chars below 0x80 take 1 byte, below 0x800 take 2, and
            // other non-surrogates take 3; a high surrogate followed by a low one takes 4 for the
            // pair. Example: é, € and one emoji pair give 2 + 3 + 4 = 9, and an empty string gives
            // 0.
            val endIndex = value.length
            require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
            require(endIndex <= value.length) { "endIndex > string.length: $endIndex > ${value.length}" }
            var result = 0L
            var index = 0
            while (index < endIndex) {
                val ch = value[index]
                if (ch < '\u0080') {
                    result += 1L
                    index++
                } else if (ch < '\u0800') {
                    result += 2L
                    index++
                } else if (ch < '\ud800' || ch > '\udfff') {
                    result += 3L
                    index++
                } else {
                    val next = index + 1
                    val low = if (next < endIndex) value[next] else '\u0000'
                    if (ch <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                        result += 4L
                        index += 2
                    } else {
                        // Unpaired surrogate is written as a single replacement byte.
                        result += 1L
                        index = next
                    }
                }
            }
            return result
        }

        // Splits value into its upper and lower 32 bits and passes them to IntPacking.pack as two
        // ints, in that order.
        @JvmStatic
        fun convertPacked(value: Long): Long =
            IntPacking.pack((value shr 32).toInt(), (value and 0xffffffffL).toInt())

        @JvmStatic
        @Throws(JSONException::class)
        fun parseProfile(json: JSONObject): VpnTunnelProfile {
            // protocol must be an exact VpnProtocol constant name, or valueOf throws
            // IllegalArgumentException. session_id, node_address and config are required and throw
            // JSONException when absent; node_name and remote_address read as empty strings when
            // missing.
            val protocol = VpnProtocol.valueOf(json.getString("protocol"))
            val sessionId = json.getLong("session_id")
            val nodeAddress = json.getString("node_address")
            val nodeName = json.optString("node_name")
            val remoteAddress = json.optString("remote_address")
            val config = json.getString("config")
            return VpnTunnelProfile(protocol, sessionId, nodeAddress, nodeName, remoteAddress, config, null)
        }

        @JvmStatic
        fun createDensity(context: Context): Density {
            // Uses the nonlinear curve that FontScaleCurves has for this scale, and falls back to
            // linear scaling when it returns null.
            val fontScale = context.resources.configuration.fontScale
            return Density(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleCurves.forScale(fontScale) ?: LinearFontScale(fontScale),
            )
        }

        // Puts high in the upper 32 bits and low in the lower 32. Masking low stops its sign from
        // spreading upward, so packInts(1, -1) is 0x00000001FFFFFFFF rather than -1.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            // Valid indexes are 0 until size, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // Order is checked before bounds. checkRange on a list of 2 with (5, 3) throws
            // IllegalArgumentException, whereas checkRangeIndexes(5, 3, 2) throws
            // IndexOutOfBoundsException because it tests bounds first. Equal indexes and toIndex
            // equal to size both pass.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).",
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indexes run from 0 to size - 1.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index equal to size passes, which suits a position after
            // the last element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // fromIndex equal to toIndex passes and describes an empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment =
            when (cornerFamily) {
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }

        @JvmStatic
        fun createFontResolver(context: Context): FontFamilyResolver {
            val loader = PlatformHandle(8)
            context.applicationContext
            // On API 31 and later, the weight adjustment comes from FontWeightAdjuster for this
            // context; earlier releases use 0.
            val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjuster.instance.adjustment(context) else 0
            val interceptor = FontResolveInterceptor(adjustment)
            return FontFamilyResolver(loader, interceptor)
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                // Calls the class's no-argument constructor reflectively. Its absence, an abstract
                // class or an inaccessible constructor each become a RuntimeException naming the
                // class. A result that isn't a ViewModel throws ClassCastException instead.
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /** Reads either a single legacy profile or a versioned list of profiles. */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseProfiles(json: kotlin.String): List<VpnTunnelProfile> {
            val root = JSONObject(json)
            // Without a profiles array, the whole object is read as one legacy profile, so the
            // result then has exactly one entry.
            val array = root.optJSONArray("profiles") ?: return listOf(parseProfile(root))
            val version = root.optInt("version")
            // optInt yields 0 for a missing version, so a versioned object without one is rejected
            // like any version outside 1 and 2.
            require(version in 1..2) { "Unsupported cached tunnel profile version." }
            return buildList {
                val length = array.length()
                for (index in 0 until length) {
                    // Entries that aren't JSON objects fail with their index; an empty array gives
                    // an empty list.
                    val item =
                        array.optJSONObject(index)
                            ?: throw IllegalArgumentException("Invalid cached tunnel profile at index $index.")
                    add(parseProfile(item))
                }
            }
        }

        @JvmStatic
        fun serializeProfiles(profiles: ArrayList<VpnTunnelProfile>): kotlin.String {
            // Any profile with a non-null route makes require throw IllegalArgumentException
            // before anything is written.
            require(profiles.none { profile -> profile.route != null }) {
                "Store source profiles separately from compiled routes."
            }
            // Writes version 2 with a profiles array, the versioned shape parseProfiles accepts.
            // The keys match those parseProfile reads, with configText stored under config.
            val root = JSONObject().put("version", 2)
            val array = JSONArray()
            for (profile in profiles) {
                array.put(
                    JSONObject()
                        .put("protocol", profile.protocol.name)
                        .put("session_id", profile.sessionId)
                        .put("node_address", profile.nodeAddress)
                        .put("node_name", profile.nodeName)
                        .put("remote_address", profile.remoteAddress)
                        .put("config", profile.configText),
                )
            }
            return root.put("profiles", array).toString()
        }

        /** Constraints for laying out text whose widest line is [maxIntrinsicWidth]. */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width is the incoming max width only when text may wrap (softWrap or overflow 2) and
            // that width is bounded; otherwise it is Int.MAX_VALUE.
            var width =
                if ((softWrap || overflow == 2) && ConstraintsBits.hasBoundedWidth(constraints)) {
                    ConstraintsBits.maxWidth(constraints)
                } else {
                    Int.MAX_VALUE
                }
            // Unless min width already equals that width, the ceiling of the intrinsic width is
            // clamped into min..width. With min 0, max 300 and intrinsic 120.4 the width becomes
            // 121, while a fixed 300..300 stays 300.
            if (ConstraintsBits.minWidth(constraints) != width) {
                width =
                    ComposeMath.coerceIn(
                        TextMath.ceilToInt(maxIntrinsicWidth),
                        ConstraintsBits.minWidth(constraints),
                        width,
                    )
            }
            val maxHeight = ConstraintsBits.maxHeight(constraints)
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142. The height cap from maxAllowedForSize depends
            // on that width, or on 0 when the width is unbounded, and a bounded incoming max
            // height is lowered to that cap.
            val boundedWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(width, 262142)
            val heightLimit =
                ComposeMath.maxAllowedForSize(if (boundedWidth == Int.MAX_VALUE) minWidth else boundedWidth)
            val boundedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return ComposeMath.createConstraints(minWidth, boundedWidth, Math.min(heightLimit, 0), boundedHeight)
        }

        /** Returns the current position of [key], or [index] when it can't be found. */
        @JvmStatic
        fun findIndexByKey(index: Int, key: Any?, itemKeys: LazyItemKeys): Int {
            // Searches only when there is a key, the list isn't empty, and the slot at index is
            // out of range or holds another key; a key last seen at 3 that now sits at 5 yields 5.
            // A key no longer present (-1) keeps the old index.
            if (key != null && itemKeys.itemCount() != 0 &&
                (index >= itemKeys.itemCount() || key != itemKeys.getKey(index))
            ) {
                val found = itemKeys.keyIndexMap.getIndex(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        // Builds the error text for a value the saveable registry can't store, using the value's
        // toString.
        @JvmStatic
        fun unsupportedSaveMessage(value: Any?): kotlin.String =
            "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        // Checks view first, then each View ancestor, and returns the nearest owner set through
        // setViewOwner. The walk ends at the first parent that isn't a View, giving null when none
        // is tagged.
        @JvmStatic
        fun findViewOwner(view: View): ViewOwner? =
            generateSequence(view) { current -> current.parent as? View }
                .mapNotNull { current -> current.getTag(2131296719) as? ViewOwner }
                .firstOrNull()

        @JvmStatic
        val arrowForwardIcon: VectorIcon
            get() {
                // Returns the cached icon when present; otherwise builds it and stores it in
                // arrowForwardCache on the way out.
                arrowForwardCache?.let { return it }
                return VectorIconBuilder(
                    "AutoMirrored.Rounded.ArrowForward",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    autoMirror = true,
                )
                    .also { builder ->
                        VectorIconBuilder.addFilledPath(
                            builder,
                            PathBuilder(2)
                                .apply {
                                    // Traces a rightward arrow in a 24-unit box. The shaft spans y
                                    // 11 to 13 from x 5 to 16.17, and the head's tip sits near
                                    // (19.29, 12). Each bend is rounded by a short relative curve
                                    // before close() returns to (5, 13).
                                    moveTo(5.0f, 13.0f)
                                    lineToRelative(11.17f, 0.0f)
                                    lineToRelative(-4.88f, 4.88f)
                                    curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f)
                                    curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                                    lineToRelative(6.59f, -6.59f)
                                    curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                                    lineToRelative(-6.58f, -6.6f)
                                    curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                                    curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                                    lineTo(16.17f, 11.0f)
                                    horizontalLineTo(5.0f)
                                    curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                                    quadToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                                    close()
                                }.nodes,
                            SolidBrush(Colors.black),
                        )
                    }
                    .build()
                    .also { iconValue ->
                        arrowForwardCache = iconValue
                    }
            }

        @JvmStatic
        val locationOnIcon: VectorIcon
            get() {
                // Same lazy pattern, backed by locationOnCache.
                locationOnCache?.let { return it }
                return VectorIconBuilder(
                    "Rounded.LocationOn",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    autoMirror = false,
                )
                    .also { builder ->
                        VectorIconBuilder.addFilledPath(
                            builder,
                            PathBuilder(2)
                                .apply {
                                    // The first subpath is the pin outline, running from the top
                                    // at (12, 2) round to the point near (12, 21.43). The second
                                    // traces a circle of radius 2 around (12, 10).
                                    moveTo(12.0f, 2.0f)
                                    curveToRelative(-4.2f, 0.0f, -8.0f, 3.22f, -8.0f, 8.2f)
                                    curveToRelative(0.0f, 3.18f, 2.45f, 6.92f, 7.34f, 11.23f)
                                    curveToRelative(0.38f, 0.33f, 0.95f, 0.33f, 1.33f, 0.0f)
                                    curveTo(17.55f, 17.12f, 20.0f, 13.38f, 20.0f, 10.2f)
                                    curveTo(20.0f, 5.22f, 16.2f, 2.0f, 12.0f, 2.0f)
                                    close()
                                    moveTo(12.0f, 12.0f)
                                    curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                                    curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                                    curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                                    curveTo(14.0f, 11.1f, 13.1f, 12.0f, 12.0f, 12.0f)
                                    close()
                                }.nodes,
                            SolidBrush(Colors.black),
                        )
                    }
                    .build()
                    .also { iconValue ->
                        locationOnCache = iconValue
                    }
            }

        // Extracts the 5 bits starting at shift: bitsAt(864, 5) is 27, because 864 shr 5 is 27 and
        // masking with 0x1f keeps it.
        @JvmStatic
        fun bitsAt(value: Int, shift: Int): Int = (value shr shift) and 0x1f

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // True for the seven Character punctuation categories (connector, dash, start, end,
            // initial quote, final quote and other punctuation); symbols, letters and spaces
            // return false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }
    }
}
