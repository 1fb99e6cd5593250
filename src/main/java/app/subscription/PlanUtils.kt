/*
 * Groups stateless helpers for subscriptions, plans, JSON parsing, retries, text layout,
 * accessibility and Compose in a companion object, next to abstract edge and offset hooks that
 * subclasses supply. The subscription helpers work on lists of subscriptions, plans and wallet
 * records, matching them by payment method, plan id, sentinel subscription id or node address,
 * then ordering or de-duplicating the survivors. painterFromResource resolves a resource id
 * through a TypedValue cache, then either parses vector XML into a weakly cached image vector or
 * loads a bitmap remembered in the composer. An i_2 value marks a failure: failureOf creates it,
 * parseInstantMillis and parsePlanKind turn it into a default, and throwIfFailure rethrows its
 * exception. The mutable companion fields are process-wide statics; isCnGoogleDevice fills two of
 * them lazily.
 */
package app.subscription

import A.U_2
import A.V_2
import A.Z_2
import A.a0_2
import A.b0_2
import A.y_2
import D0.F_2
import J0.j
import J0.r_2
import J0.u_2
import L0.H_2
import L3.i_2
import M3.l_2
import M3.p_2
import N3.h_2
import R.J0_2
import R.O_2
import R.Y_2
import X0.m_2
import X1.E_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.z_2
import app.vpn2.PaymentMethod as PaymentType
import app.vpn2.PlanOption as Plan
import app.vpn2.BillingModel as PlanKind
import app.vpn2.ActiveSubscription as Subscription
import h4.g_2
import i4.o_2
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.UnknownHostException
import java.time.Instant
import java.util.Collections
import k0.K
import k0.S_2
import kotlin.math.abs
import nodes.NodePlanMatcher
import ordering.OrderingStep
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import q0.G_2
import q0.J
import q0.e_2
import q0.f_2
import selection.RecordSortKey
import app.vpn.ValueExtractor as SequenceStep
import app.sentinel.SentinelSubscription as WalletRecord
import app.sentinel.SharedState

abstract class PlanUtils {
    companion object {
        /**
         * Starts null and is a public static field. None of the helpers below read it, so whoever
         * assigns it decides its lifetime.
         */
        @JvmField
        var sharedState: SharedState? = null

        /**
         * Plain static flag with no synchronization. A write from one thread is not guaranteed to
         * be visible to readers on another.
         */
        @JvmField
        var enabled: Boolean = false

        /**
         * Lazy cache for the watch hardware-feature lookup done in isCnGoogleDevice. Null means
         * the package manager has not been asked yet.
         */
        @JvmField
        var watchFeature: Boolean? = null

        /**
         * Lazy cache for the "cn.google" system-feature lookup. It is filled on the first
         * isCnGoogleDevice call and reused afterwards, so a process sees one answer for its whole
         * life.
         */
        @JvmField
        var cnGoogleFeature: Boolean? = null

        /**
         * Nullable tri-state flag: null, true or false. None of the helpers here read or set it.
         */
        @JvmField
        var secondaryFeature: Boolean? = null

        /**
         * Same nullable tri-state shape as secondaryFeature, and also untouched by the helpers in
         * this companion.
         */
        @JvmField
        var tertiaryFeature: Boolean? = null

        /**
         * One of five nullable f_2 slots held as shared static state. They start null, and nothing
         * in this companion assigns them.
         */
        @JvmField
        var primaryVector: f_2? = null

        @JvmField
        var secondaryVector: f_2? = null

        @JvmField
        var tertiaryVector: f_2? = null

        @JvmField
        var quaternaryVector: f_2? = null

        @JvmField
        var quinaryVector: f_2? = null

        /**
         * The result is untyped, so callers must cast it. setCollectionItemInfo performs the same
         * k.get lookup on semantics nodes.
         */
        @JvmStatic
        fun semanticsValue(config: j, key: u_2): Any? {
            return config.k.get(key)
        }

        /**
         * Reads the string under key, parses it with Instant.parse as an ISO-8601 instant and
         * returns epoch milliseconds. For example, "1970-01-01T00:00:01Z" gives 1000. A missing
         * key or a value Instant.parse rejects gives 0 instead of an exception, so callers cannot
         * tell "absent" apart from the epoch itself.
         */
        @JvmStatic
        fun parseInstantMillis(key: String, json: JSONObject): Long {
            // Any Throwable from parsing is wrapped by failureOf, so result holds either a Long or
            // an i_2 failure marker.
            val result: Any = try {
                Instant.parse(json.optString(key)).toEpochMilli()
            } catch (e: Throwable) {
                failureOf(e)
            }
            val fallback = 0L
            // A failure is replaced by 0L before the cast to Number. The cast only ever sees a
            // Long.
            return ((if (result is i_2) fallback else result) as Number).toLong()
        }

        /**
         * Returns true only when a subscription exists, it was paid with CRYPTO, and p_2.j0
         * accepts freePlanIds together with the plan id converted by o_2.S. h_2 is the type that
         * freePlanIds below returns.
         */
        @JvmStatic
        fun isFreeCryptoPlan(subscription: Subscription?, freePlanIds: h_2): Boolean {
            return subscription != null && subscription.paymentMethod == PaymentType.CRYPTO &&
                p_2.j0(freePlanIds, o_2.S(subscription.planId))
        }

        /**
         * Checks that current lies within maxElapsed of start, both ends inclusive. For example,
         * start=1000, current=1500 and max=600 gives true, while current=1700 gives false. A
         * non-positive start, a negative max, or a current before start all give false. Because
         * current >= start is tested first, the subtraction never goes negative.
         */
        @JvmStatic
        fun isWithin(start: Long, current: Long, maxElapsed: Long): Boolean {
            return start > 0L && maxElapsed >= 0L && current >= start && current - start <= maxElapsed
        }

        /**
         * Each feature lookup runs once per process and is then cached in the companion fields.
         * The result is true only when the "cn.google" feature is present and the device runs API
         * level 30 or higher.
         */
        @JvmStatic
        fun isCnGoogleDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            // The fields have no synchronization. Two threads making the first call at the same
            // time may both query the package manager, and both store the same answer.
            if (watchFeature == null) {
                watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            watchFeature!!
            if (cnGoogleFeature == null) {
                cnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            return cnGoogleFeature!! && Build.VERSION.SDK_INT >= 30
        }

        /**
         * Collections.singletonList is fixed-size and immutable, so add or set calls on the result
         * throw UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<*> {
            return Collections.singletonList(element)
        }

        /**
         * Non-empty varargs go to M3.o_2.V. Zero arguments return the shared M3.u_2.k value
         * instead of allocating, so callers must not mutate what they get back.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<*> {
            if (elements.size > 0) {
                return M3.o_2.V(elements)
            }
            return M3.u_2.k
        }

        /**
         * Keeps only the wallet records whose planId appears among the plans' ids, then passes the
         * matches to p_2.x0 with an F_2 wrapping a RecordSortKey built from selected. For example,
         * plans with ids 5 and 7 and records for plans 5, 9 and 5 keep both plan-5 records in
         * input order. Every element must be a Plan or WalletRecord, or the casts throw
         * ClassCastException.
         */
        @JvmStatic
        fun recordsForPlans(records: List<*>, plans: List<*>, selected: Long?): List<*> {
            val planIds = HashSet<Any?>()
            for (item in plans) {
                // Plans whose id o_2.S turns into null are left out of the set.
                // HashSet.contains(null) is then false, so a record with a null planId never
                // matches.
                val id = o_2.S((item as Plan).id)
                if (id != null) {
                    planIds.add(id)
                }
            }
            val matching = ArrayList<Any?>()
            for (record in records) {
                if (planIds.contains((record as WalletRecord).planId)) {
                    matching.add(record)
                }
            }
            // selected may be null. It is only handed to RecordSortKey and is not used for
            // filtering.
            val sortKey = RecordSortKey(selected, 1)
            return p_2.x0(matching, F_2(9, sortKey))
        }

        /**
         * On API 31 and above, applies the system font-weight adjustment to typeface.
         * Int.MAX_VALUE and 0 are skipped. Otherwise the sum of the typeface weight and the
         * adjustment goes, with bounds 1 and 1000, through h5.a_2.l into Typeface.create, which
         * only accepts weights in that range. For example, 400 + 300 asks for 700 and keeps the
         * italic flag. A null return means no change applies, and the caller keeps its own
         * typeface.
         */
        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    h5.a_2.l(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /**
         * NaN and any alpha of 1 or more return color untouched, which skips the rebuild in the
         * common opaque case. Smaller values, including zero and negatives, multiply the value
         * k0.u_2.d reads from color and rebuild it through k0.u_2.b.
         */
        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return k0.u_2.b(k0.u_2.d(color) * alpha, color)
            }
            return color
        }

        /**
         * Every call returns a new ArrayList that the caller owns. Elements are copied from
         * l_2(elements, true), and empty input skips that wrapper entirely. newArrayList further
         * down has the same body.
         */
        @JvmStatic
        fun newMutableList(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(l_2(elements, true))
        }

        /** Loads a vector drawable (parsed into an image vector) or a bitmap resource as a painter. */
        @JvmStatic
        fun painterFromResource(id: Int, composer: R.p_2): p0.b_2 {
            // The Context comes from a composition local and supplies both resources and the theme
            // used by either branch.
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.k(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val valueCache = composer.k(AndroidCompositionLocals_androidKt.d) as H0.d_2
            // The TypedValue cache is shared across compositions, so lookup and insertion happen
            // while holding its monitor. A miss calls resources.getValue with resolveRefs set to
            // true, so references are followed before the value is stored under id.
            val value: TypedValue = synchronized(valueCache) {
                var cached = valueCache.a.e(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val map = valueCache.a
                    // The slot index comes from map.c(id), and both the key array b and the value
                    // array c are written at that index. Writing only one of them would leave the
                    // cache inconsistent.
                    val slot = map.c(id)
                    val slots = map.c
                    slots[slot]
                    map.b[slot] = id
                    slots[slot] = cached
                }
                cached
            }
            val string = value.string
            // A resolved file name that i4.h_2.V matches against ".xml" takes the vector-parsing
            // branch. Anything else, including a null name, falls through to the bitmap branch.
            if (string != null && i4.h_2.V(string, ".xml")) {
                // Each branch opens with composer.Q and its own constant, and calls
                // composer.p(false) before returning. Keep the constants distinct and the pairs
                // balanced when editing either branch.
                composer.Q(-803040357)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.k(AndroidCompositionLocals_androidKt.c) as H0.c_2
                // Vector entries are keyed by theme and id, because theme attributes can change
                // colours. Holding them through WeakReference lets unused entries be collected; a
                // cleared reference just triggers a re-parse.
                val cacheKey = H0.b_2(theme, id)
                val reference = vectorCache.a.get(cacheKey) as WeakReference<*>?
                var entry: H0.a_2? = if (reference != null) {
                    reference.get() as H0.a_2?
                } else {
                    null
                }
                if (entry == null) {
                    val xml = resources.getXml(id)
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // The root element must be "vector". Any other XML drawable root is rejected
                    // here rather than rendered.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val set = Xml.asAttributeSet(xml)
                    val attributes = r0.a_2(xml)
                    val array = m1.b_2.g(resources, theme, set, r0.b_2.a)
                    attributes.b(array.changingConfigurations)
                    // autoMirrored is read only when the attribute is present in the XML;
                    // otherwise it is false.
                    val autoMirrored = if (!m1.b_2.d(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    attributes.b(array.changingConfigurations)
                    val viewportWidth = attributes.a(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = attributes.a(array, "viewportHeight", 8, 0.0f)
                    // A viewport of 0 or less would make the scale from viewport to size
                    // undefined, so both dimensions are checked and the error includes the parser
                    // position.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(
                            array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                        )
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(
                            array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                        )
                    }
                    val width = array.getDimension(3, 0.0f)
                    attributes.b(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    attributes.b(array.changingConfigurations)
                    val tint: Long
                    // The tint defaults to k0.u_2.g in three cases: the attribute is absent, its
                    // value has type 2, or the colour-state list cannot be built. Otherwise the
                    // list's default colour goes through K.c.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tint = k0.u_2.g
                        } else {
                            val list = m1.b_2.b(array, xml, theme)
                            attributes.b(array.changingConfigurations)
                            tint = if (list != null) K.c(list.defaultColor) else k0.u_2.g
                        }
                    } else {
                        tint = k0.u_2.g
                    }
                    val tintModeValue = array.getInt(6, -1)
                    attributes.b(array.changingConfigurations)
                    // Maps the raw tint-mode attribute to the builder's own codes. For example, 15
                    // becomes 14, 16 becomes 12, and a missing value (-1) or any unlisted value
                    // becomes 5.
                    val tintMode = when (tintModeValue) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The TypedArray is recycled right after its last read and must not be touched
                    // afterwards. The group, path and clip-path arrays below follow the same rule.
                    array.recycle()
                    // The builder starts with one root group on its stack. The element loop pushes
                    // and pops groups above it, and paths always attach to the current top.
                    val builder = e_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
                    // clip-paths open a group that is closed together with the enclosing group
                    var pendingGroups = 0
                    // Walks events until the end of the document. An end tag stops the walk only
                    // when depth has dropped below 1. Each iteration handles one event and then
                    // advances with xml.next().
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val parser = attributes.a
                        val eventType = parser.eventType
                        if (eventType != 2) {
                            if (eventType == 3 && "group" == parser.name) {
                                // The extra increment counts the group itself on top of the
                                // clip-path groups opened inside it. For example, a group holding
                                // two clip-paths pops three entries here, innermost first.
                                pendingGroups++
                                for (pop in 0 until pendingGroups) {
                                    // Same single-use guard as in the group, path and clip-path
                                    // branches. Once builder.k is set, the message goes to
                                    // h0.e_2.z0 and a NullPointerException is thrown.
                                    if (builder.k) {
                                        h0.e_2.z0("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        throw NullPointerException()
                                    }
                                    val stack = builder.i
                                    // Each popped group is frozen into a q0.F_2 and appended to
                                    // the children of the group now on top, which nests it in its
                                    // parent.
                                    val group = stack.removeAt(stack.size - 1) as q0.d_2
                                    (stack[stack.size - 1] as q0.d_2).j
                                        .add(q0.F_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
                                }
                                // Reset so that clip-paths counted for this group are not popped
                                // again by the next closing group.
                                pendingGroups = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                // Reset for every start tag. The group branch therefore always
                                // passes the shared M3.u_2.k, and path or clip-path data never
                                // leaks from one element to the next.
                                var pathNodes: List<*> = M3.u_2.k
                                val pathParser = attributes.c
                                when (name) {
                                    "group" -> {
                                        // Reads rotation, pivot, scale (default 1), translation
                                        // and name (default empty). The new group is then pushed
                                        // so that following paths and groups nest inside it until
                                        // its end tag.
                                        val groupArray = m1.b_2.g(resources, theme, set, r0.b_2.b)
                                        attributes.b(groupArray.changingConfigurations)
                                        val rotation = attributes.a(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        attributes.b(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        attributes.b(groupArray.changingConfigurations)
                                        val scaleX = attributes.a(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = attributes.a(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = attributes.a(groupArray, "translateX", 6, 0.0f)
                                        val translateY = attributes.a(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        attributes.b(groupArray.changingConfigurations)
                                        val label = groupName ?: ""
                                        groupArray.recycle()
                                        G_2.a
                                        if (builder.k) {
                                            h0.e_2.z0("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                            throw NullPointerException()
                                        }
                                        val group = q0.d_2(label, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512)
                                        builder.i.add(group)
                                    }
                                    "path" -> {
                                        val pathArray = m1.b_2.g(resources, theme, set, r0.b_2.c)
                                        attributes.b(pathArray.changingConfigurations)
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        attributes.b(pathArray.changingConfigurations)
                                        val label = pathName ?: ""
                                        val pathData = pathArray.getString(2)
                                        attributes.b(pathArray.changingConfigurations)
                                        if (pathData == null) {
                                            G_2.a
                                        } else {
                                            pathNodes = f.a_2.C(pathParser, pathData)
                                        }
                                        val fillColor = m1.b_2.c(pathArray, attributes.a, theme, "fillColor", 1)
                                        attributes.b(pathArray.changingConfigurations)
                                        val fillAlpha = attributes.a(pathArray, "fillAlpha", 12, 1.0f)
                                        val lineCapValue = if (!m1.b_2.d(attributes.a, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                        attributes.b(pathArray.changingConfigurations)
                                        // Cap codes 1 and 2 pass through unchanged. A missing
                                        // attribute (-1) or any other code becomes 0.
                                        val strokeCap = when (lineCapValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue = if (!m1.b_2.d(attributes.a, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                        attributes.b(pathArray.changingConfigurations)
                                        // Join code 0 stays 0 and 1 stays 1. Anything else,
                                        // including a missing attribute (-1), becomes 2.
                                        val strokeJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                        val miterLimit = attributes.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = m1.b_2.c(pathArray, attributes.a, theme, "strokeColor", 3)
                                        attributes.b(pathArray.changingConfigurations)
                                        val strokeAlpha = attributes.a(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = attributes.a(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimEnd = attributes.a(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimOffset = attributes.a(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimStart = attributes.a(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeValue = if (!m1.b_2.d(attributes.a, "fillType")) 0 else pathArray.getInt(13, 0)
                                        attributes.b(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        // A Shader from m_3 becomes a k0.q_2 brush. Otherwise a
                                        // non-zero colour l becomes S_2(K.c(l)), and zero with no
                                        // shader leaves the fill null, so nothing is painted. The
                                        // stroke follows the same rule.
                                        val fillShader = fillColor.m_3 as Shader?
                                        val fill: k0.p_2? = if (fillShader != null || fillColor.l != 0) {
                                            if (fillShader != null) k0.q_2(fillShader) else S_2(K.c(fillColor.l))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.m_3 as Shader?
                                        val stroke: k0.p_2? = if (strokeShader != null || strokeColor.l != 0) {
                                            if (strokeShader != null) k0.q_2(strokeShader) else S_2(K.c(strokeColor.l))
                                        } else {
                                            null
                                        }
                                        // Only a fill-type value of 0 stays 0. Any other stored
                                        // value collapses to 1.
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        if (builder.k) {
                                            h0.e_2.z0("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                            throw NullPointerException()
                                        }
                                        // The path joins the children of the innermost open group,
                                        // which is the top of the builder stack.
                                        val stack = builder.i
                                        (stack[stack.size - 1] as q0.d_2).j
                                            .add(J(label, pathNodes, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit, trimStart, trimEnd, trimOffset))
                                    }
                                    "clip-path" -> {
                                        // A clip-path opens a group with identity transform:
                                        // rotation 0, scale 1, no translation. Its path nodes are
                                        // the clip data, and elements that follow land inside it
                                        // until the enclosing group closes.
                                        val clipArray = m1.b_2.g(resources, theme, set, r0.b_2.d)
                                        attributes.b(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        attributes.b(clipArray.changingConfigurations)
                                        val label = clipName ?: ""
                                        val pathData = clipArray.getString(1)
                                        attributes.b(clipArray.changingConfigurations)
                                        if (pathData == null) {
                                            G_2.a
                                        } else {
                                            pathNodes = f.a_2.C(pathParser, pathData)
                                        }
                                        clipArray.recycle()
                                        if (builder.k) {
                                            h0.e_2.z0("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                            throw NullPointerException()
                                        }
                                        val group = q0.d_2(label, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512)
                                        builder.i.add(group)
                                        pendingGroups++
                                    }
                                }
                            }
                        }
                        xml.next()
                    }
                    // Captures builder.b() together with the resource's changing-configuration
                    // mask in an H0.a_2 entry, then caches it weakly under the theme and id key.
                    entry = H0.a_2(builder.b(), changingConfigurations)
                    vectorCache.a.put(cacheKey, WeakReference(entry))
                }
                // A cache hit skips parsing entirely, and the painter is built straight from the
                // cached entry.
                val painter = q0.b_2.c(entry.a, composer)
                composer.p(false)
                return painter
            }
            // The bitmap branch remembers the decoded bitmap in the composer slot. It reloads only
            // on first composition, when the slot holds the R.l_2.a marker, or when the file name,
            // id or theme reports a change.
            composer.Q(-802884675)
            val theme = context.theme
            val changed = composer.f(string) or composer.d(id)
            val changedTheme = composer.f(theme) or changed
            var cached = composer.G()
            if (changedTheme || cached === R.l_2.a) {
                try {
                    val drawable = resources.getDrawable(id, null)
                    // Any drawable that is not a BitmapDrawable fails the cast. That failure, like
                    // any load error, is rethrown as C3.c_2 with the file name in the message; a
                    // null name shows up there as "null".
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    cached = k0.h_2(bitmap)
                } catch (e: Exception) {
                    throw C3.c_2("Error attempting to load resource: " + string, e)
                }
                composer.Z(cached)
            }
            val imageBitmap = cached as k0.h_2
            // The painter covers the full bitmap, with its size taken from the bitmap's own width
            // and height.
            val painter = p0.a_2(imageBitmap, E_2.b(imageBitmap.a.width, imageBitmap.a.height))
            composer.p(false)
            return painter
        }

        /**
         * Runs [block] until it succeeds, retrying connection failures with a growing pause
         * as long as the next attempt still starts before [deadline].
         */
        @JvmStatic
        suspend fun retryOnNetworkError(
            deadline: Long,
            clock: () -> Long,
            pause: suspend (Long) -> Any?,
            block: suspend () -> Any?
        ): Any? {
            // Five pauses allow at most six attempts. In the worst case the pauses add up to 15.5
            // seconds of waiting, unless the deadline cuts them short.
            val backoff = longArrayOf(500L, 1000L, 2000L, 4000L, 8000L)
            var attempt = 0
            while (true) {
                // Checked before every attempt, the first one included. An already passed deadline
                // fails with IllegalStateException without ever calling block.
                if (clock() >= deadline) {
                    throw IllegalStateException("Wallet sign-in expired. Connect your wallet again.")
                }
                try {
                    return block()
                } catch (e: Exception) {
                    // Only unknown-host and connection failures are retried. Every other exception
                    // propagates immediately, including a coroutine CancellationException, so
                    // cancellation is not swallowed.
                    if (e !is UnknownHostException && e !is ConnectException) {
                        throw e
                    }
                    // Once all five pauses are used, the last network error is rethrown as is.
                    if (attempt >= backoff.size) {
                        throw e
                    }
                    // The deadline is checked against the time after the failure, not the time the
                    // attempt started.
                    val now = clock()
                    val wait = backoff[attempt]
                    // If the pause would reach or pass the deadline, the network error is rethrown
                    // instead of waiting. For example, with the deadline at 10000, now at 9200 and
                    // a 1000 ms pause, 10200 >= 10000 rethrows.
                    if (now + wait >= deadline) {
                        throw e
                    }
                    // The counter advances before pausing, so the next failure uses the next,
                    // longer entry in the backoff array.
                    attempt++
                    pause(wait)
                }
            }
        }

        @JvmStatic
        fun report(message: String) {
            // Writes straight to standard error with a fixed prefix, without going through any
            // logger.
            System.err.println("SLF4J: " + message)
        }

        /**
         * Note the parameter order: max comes before min. A missing key or a JSON null fails with
         * the "omitted" message. Both bounds are inclusive; for example, with min 0 and max 100,
         * 42 or "42" pass and 150 fails.
         */
        @JvmStatic
        fun requireLongInRange(json: JSONObject, key: String, max: Long, min: Long): Long {
            if (!json.has(key) || json.isNull(key)) {
                throw IllegalStateException("The AmneziaWG node omitted $key.")
            }
            val raw = json.opt(key)
            // Numbers are converted with toLong, so 3.9 becomes 3. Other values are turned into
            // text, passed through i4.h_2.u0, and then converted by o_2.S.
            val parsed: Long? = if (raw is Number) {
                raw.toLong()
            } else if (raw != null) {
                o_2.S(i4.h_2.u0(raw.toString()).toString())
            } else {
                null
            }
            // A value o_2.S cannot convert is checked as -1, so it passes only if min is -1 or
            // lower.
            val value = parsed ?: -1L
            if (min > value || value > max) {
                throw IllegalStateException("The AmneziaWG node returned invalid $key.")
            }
            return value
        }

        /**
         * Chooses a calculation from the type that m_2.b reads from lineHeight. With the first
         * type constant, a density.m() of 1.05 or less returns density.M(lineHeight) directly.
         * Above that threshold the ratio of lineHeight to density.b0(fontSize) scales fontSize.
         * With the second type, c(lineHeight) multiplies fontSize, so 1.5 and 20 give 30. Any
         * other type returns NaN.
         */
        @JvmStatic
        fun resolveLineHeight(lineHeight: Long, fontSize: Float, density: X0.b_2): Float {
            val type = m_2.b(lineHeight)
            val scale: Float
            if (X0.n_2.a(type, 4294967296L)) {
                if (!(density.m() > 1.05)) {
                    return density.M(lineHeight)
                }
                val size = density.b0(fontSize)
                scale = m_2.c(lineHeight) / m_2.c(size)
            } else {
                if (!X0.n_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = m_2.c(lineHeight)
            }
            return scale * fontSize
        }

        @JvmStatic
        fun setCollectionItemInfo(info: x1.f_2, node: J0.o_2) {
            // A node that carries the r_2.g entry throws ClassCastException before any other
            // check.
            val collectionInfo = node.i().k.get(r_2.g)
            if (collectionInfo != null) {
                throw ClassCastException()
            }
            val parent = node.j()
            if (parent != null) {
                // Continues only when the parent has an r_2.e entry, and its r_2.f info is either
                // absent or has both fields a and b at zero or above.
                if (parent.i().k.get(r_2.e) != null) {
                    val rangeInfo = parent.i().k.get(r_2.f) as J0.b_2?
                    if (rangeInfo == null || rangeInfo.a >= 0 && rangeInfo.b >= 0) {
                        // Only children carrying r_2.A count as siblings. The node's position is
                        // the number of those siblings whose c.t() is smaller than its own. For
                        // example, if the node has the third smallest value among three siblings,
                        // precedingCount is 2.
                        if (node.i().k.containsKey(r_2.A)) {
                            val siblings = ArrayList<Any?>()
                            val children = J0.o_2.h(parent, 4)
                            val size = children.size
                            var precedingCount = 0
                            for (childIndex in 0 until size) {
                                val child = children[childIndex] as J0.o_2
                                if (child.i().k.containsKey(r_2.A)) {
                                    siblings.add(child)
                                    if (child.c.t() < node.c.t()) {
                                        precedingCount++
                                    }
                                }
                            }
                            if (!siblings.isEmpty()) {
                                // The orientation decides which index carries the position. When
                                // isVerticalList returns true, the call receives (0, 2) for the
                                // example above; otherwise it receives (2, 0). Both spans are 1,
                                // and a missing r_2.A value counts as false.
                                val vertical = isVerticalList(siblings)
                                val firstIndex = if (vertical) 0 else precedingCount
                                val secondIndex = if (vertical) precedingCount else 0
                                val selected = node.i().k.get(r_2.A)
                                info.j(w1.q_2.h((selected ?: false) as Boolean, firstIndex, 1, secondIndex, 1))
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A colour value of 16L adds no span, so the text keeps whatever colour it already
            // has.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(K.x(color)), start, end, 33)
            }
        }

        /**
         * With the first type constant, a pixel AbsoluteSizeSpan is added: dip is false, and the
         * size is density.M(fontSize) passed through c4.a_2.Q. With the second type, c(fontSize)
         * becomes a RelativeSizeSpan multiplier. Any other type adds nothing.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: X0.b_2, start: Int, end: Int) {
            val type = m_2.b(fontSize)
            if (X0.n_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(c4.a_2.Q(density.M(fontSize)), false), start, end, 33)
                return
            }
            if (X0.n_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(m_2.c(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // first's bit pattern goes into the upper 32 bits and second's into the lower 32. For
            // example, 1.0f and 2.0f give 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            // The mask matters for second values with the top bit set, such as negatives. Without
            // it, -1.0f would sign-extend to 0xFFFFFFFFBF800000 and overwrite the upper half.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws and never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun saveableStateProvider(content: Z.a_2, composer: R.p_2, changed: Int) {
            composer.R(674185128)
            // When the low two bits of changed equal 2 and composer.x() is true, the block calls
            // composer.L() and builds nothing. Otherwise it sets up the holder and content.
            if ((changed and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val keys = arrayOfNulls<Any>(1)
                val registryLocal = a0.l_2.a
                val registry = composer.k(registryLocal) as a0.j
                keys[0] = registry
                val saveKey = V_2.l
                val restore = U_2(registry, 1)
                a0.o_2.a
                val saver = a0.n_2(0, saveKey, restore)
                val changedRegistry = composer.h(registry)
                var init = composer.G()
                // The b0_2 init is cached in the composer slot. It is rebuilt when
                // composer.h(registry) reports a change or the slot still holds the R.l_2.a
                // marker, the same pattern collectAsState and painterFromResource use.
                if (changedRegistry || init === R.l_2.a) {
                    init = b0_2(0, registry)
                    composer.Z(init)
                }
                // The holder is created by E_2.E with the registry as its only key and with the
                // saver built above. It is passed into registryLocal.a and wrapped together with
                // content in y_2.
                val holder = E_2.E(keys, saver, init as Z3.a_2, composer, 0, 4) as Z_2
                R.d_2.a(registryLocal.a(holder), Z.f_2.b(1863926504, y_2(2, holder, content), composer), composer, 56)
            }
            val scope = composer.r()
            if (scope != null) {
                // When composer.r() returns a scope, it receives an a0_2 built from the same
                // content and changed arguments. With a null scope, nothing is stored.
                scope.d = a0_2(content, changed, 0)
            }
        }

        @JvmStatic
        fun throwIfFailure(result: Any?) {
            // Only i_2 values throw, rethrowing the exception they wrap. Any other value, null
            // included, returns silently.
            if (result is i_2) {
                throw result.k
            }
        }

        @JvmStatic
        fun toExtractedText(value: R0.y_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.k
            // The whole text is always reported, starting at offset 0. partialStartOffset is -1
            // and partialEndOffset is the full length, so this is never a partial update.
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = H_2.e(selection)
            text.selectionEnd = H_2.d(selection)
            // flags becomes 1 only when i4.h_2.U finds no '\n' in the text; otherwise it is 0.
            text.flags = if (!i4.h_2.U(value.a.k, '\n')) 1 else 0
            return text
        }

        /** Replaces the entry matching [subscription] (by plan for crypto payments, else by id) and re-sorts. */
        @JvmStatic
        fun replaceSubscription(subscriptions: List<*>, subscription: Subscription): List<*> {
            val remaining = ArrayList<Any?>()
            for (item in subscriptions) {
                val existing = item as Subscription
                val type = subscription.paymentMethod
                val crypto = PaymentType.CRYPTO
                // A crypto subscription replaces every crypto entry for the same plan, whatever
                // its sentinel id. Other methods replace only entries with the same method and the
                // same sentinelSubscriptionId. All matches are dropped, not just the first.
                val same = if (type == crypto) {
                    existing.paymentMethod == crypto && existing.planId == subscription.planId
                } else {
                    existing.paymentMethod == type && existing.sentinelSubscriptionId == subscription.sentinelSubscriptionId
                }
                if (same) {
                    continue
                }
                remaining.add(item)
            }
            // The new subscription joins the remaining entries through p_2.u0 before p_2.x0
            // applies OrderingStep(5), so its final position comes from that ordering rather than
            // from where the old entry sat.
            return p_2.x0(p_2.u0(remaining, subscription), OrderingStep(5))
        }

        @JvmStatic
        fun appendNumber(text: String, number: Int): String {
            return text + number
        }

        @JvmStatic
        fun activePlans(subscriptions: List<*>, plans: Map<*, *>): Set<*> {
            // Runs the subscriptions through SequenceStep(1), SequenceStep(2), then plans::get,
            // which yields null for ids with no plan, and finally SequenceStep(3).
            val source = p_2.h0(subscriptions)
            val firstStep = SequenceStep(1)
            val mapped = h4.l_2.K(h4.l_2.K(h4.h_2(source, true, firstStep), SequenceStep(2)), plans::get)
            val lastStep = SequenceStep(3)
            h4.o_2.s
            val filtered = h4.i_2(mapped, lastStep)
            // LinkedHashSet drops repeated plans and keeps them in first-seen order.
            val result = LinkedHashSet<Any?>()
            val iterator = filtered.iterator() as g_2
            while (iterator.hasNext()) {
                result.add(iterator.next())
            }
            return result
        }

        /**
         * Keeps subscriptions that pass SequenceStep(6) and that NodePlanMatcher accepts for the
         * node address and plan map. It then hands the list and an F_2(8, OrderingStep(4))
         * comparator to M3.s_2.f0 and returns the first element. An empty match returns null.
         */
        @JvmStatic
        fun subscriptionForNode(nodeAddress: String, subscriptions: List<*>, plans: Map<*, *>): Subscription? {
            val source = p_2.h0(subscriptions)
            val eligibleStep = SequenceStep(6)
            val eligible = h4.h_2(source, true, eligibleStep)
            val matcher = NodePlanMatcher(1, plans, nodeAddress)
            val matching: h4.j = h4.h_2(eligible, true, matcher)
            val order = OrderingStep(4)
            val comparator = F_2(8, order)
            val list = ArrayList<Any?>()
            val matchingIterator = matching.iterator()
            while (matchingIterator.hasNext()) {
                list.add(matchingIterator.next())
            }
            M3.s_2.f0(list, comparator)
            val iterator = list.iterator()
            return (if (!iterator.hasNext()) null else iterator.next()) as Subscription?
        }

        @JvmStatic
        fun addBackCallback(dispatcher: b.u_2, owner: b.l_2, onBack: Z3.c_2) {
            // The callback is wrapped in H1.F_2 before being registered against owner, so the
            // dispatcher holds the wrapper rather than onBack itself.
            dispatcher.a(owner, H1.F_2(onBack))
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(l_2(elements, true))
        }

        /**
         * Binary search over the whole list, using u0.c_2.i to compare each element with key. The
         * list must already be ordered consistently with that comparison. With duplicates, any one
         * of the equal indices may come back.
         */
        @JvmStatic
        fun binarySearchOf(list: ArrayList<*>, key: Comparable<*>?): Int {
            var high = list.size
            val size = list.size
            var low = 0
            if (high < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($high).")
            }
            if (high > size) {
                throw IndexOutOfBoundsException("toIndex ($high) is greater than size ($size).")
            }
            high--
            while (low <= high) {
                // ushr keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val comparison = u0.c_2.i(list[mid] as Comparable<*>?, key)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // A miss returns -(insertion point + 1). For example, in [10, 20, 30] with key 25, low
            // ends at 2 and the result is -3. The result is always negative, even when the
            // insertion point is 0.
            low++
            return -low
        }

        @JvmStatic
        fun sealBuilder(builder: N3.b_2): N3.b_2 {
            // Calls builder.g() and sets m, so the builder is treated as finished. When l is 0,
            // the shared N3.b_2.n comes back instead of the builder.
            builder.g()
            builder.m = true
            if (builder.l > 0) {
                return builder
            }
            return N3.b_2.n
        }

        /** True unless the summed distances between neighbouring items are larger horizontally than vertically. */
        @JvmStatic
        fun isVerticalList(items: ArrayList<*>): Boolean {
            // Fewer than two items returns true without measuring.
            if (items.size >= 2) {
                val deltas: List<*>
                if (items.size != 0 && items.size != 1) {
                    val offsets = ArrayList<Any?>()
                    deltas = offsets
                    var previous = items[0]
                    val last = lastIndex(items)
                    var index = 0
                    while (index < last) {
                        index++
                        val current = items[index]
                        val currentNode = current as J0.o_2
                        val previousNode = previous as J0.o_2
                        // For each neighbouring pair, the absolute differences of the j0.c_2.d and
                        // j0.c_2.e coordinates of their e().b() values are packed into one delta
                        // by i2.d_2.b.
                        val delta = i2.d_2.b(
                            abs(j0.c_2.d(previousNode.e().b()) - j0.c_2.d(currentNode.e().b())),
                            abs(j0.c_2.e(previousNode.e().b()) - j0.c_2.e(currentNode.e().b()))
                        )
                        offsets.add(j0.c_2(delta))
                        previous = current
                    }
                } else {
                    deltas = M3.u_2.k
                }
                val total: Long
                // A single delta is used as is. Longer lists are folded pairwise with j0.c_2.h,
                // starting from the first delta.
                if (deltas.size == 1) {
                    total = (p_2.m0(deltas) as j0.c_2).a
                } else {
                    if (deltas.isEmpty()) {
                        throw UnsupportedOperationException("Empty collection can't be reduced.")
                    }
                    var accumulated = p_2.m0(deltas)
                    val last = lastIndex(deltas)
                    if (1 <= last) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as j0.c_2).a
                            val sum = j0.c_2.h((accumulated as j0.c_2).a, next)
                            accumulated = j0.c_2(sum)
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulated as j0.c_2).a
                }
                val horizontal = j0.c_2.d(total)
                // Returns true only when the summed e difference is strictly smaller than the
                // summed d difference. For example, totals of d=0 and e=100 return false, and a
                // tie also returns false.
                if (!(j0.c_2.e(total) < horizontal)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun collectAsState(flow: n4.p_2, composer: R.p_2): Y_2 {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner = composer.k(K1.f_2.a) as z_2
            val minState = androidx.lifecycle.q_2.STARTED
            val context = P3.j.k
            val initial = flow.value
            val lifecycle = owner.f()
            keys[1] = lifecycle
            keys[2] = minState
            keys[3] = context
            val changed = composer.h(lifecycle) or composer.f(minState) or composer.h(context) or composer.h(flow)
            var producer = composer.G()
            val empty = R.l_2.a
            // The K1.d_2 producer block is rebuilt whenever the lifecycle, minimum state, context
            // or flow reports a change.
            if (changed || producer === empty) {
                val block = K1.d_2(lifecycle, minState, context, flow, null)
                composer.Z(block)
                producer = block
            }
            val producerBlock = producer as Z3.e_2
            var state = composer.G()
            // The state is created once, seeded from flow.value. Later recompositions reuse it
            // even though flow.value is read again each time.
            if (state === empty) {
                state = R.d_2.I(initial, R.S_2.p)
                composer.Z(state)
            }
            val result = state as Y_2
            val effectKeys = keys.copyOf(4)
            val changedProducer = composer.h(producerBlock)
            var effect = composer.G()
            // The J0_2 effect is rebuilt only when the producer block changes, and it writes into
            // the same remembered state.
            if (changedProducer || effect === empty) {
                effect = J0_2(producerBlock, result, null)
                composer.Z(effect)
            }
            val effectBlock = effect as Z3.e_2
            val parentContext = composer.b.h()
            val launchKeys = effectKeys.copyOf(effectKeys.size)
            var anyChanged = false
            for (key in launchKeys) {
                anyChanged = anyChanged or composer.f(key)
            }
            val remembered = composer.G()
            // If no key changed and a launcher is already remembered, the running collection is
            // kept. Otherwise a new O_2 is stored with the parent context and the effect.
            if (!anyChanged && remembered !== empty) {
                return result
            }
            composer.Z(O_2(parentContext, effectBlock))
            return result
        }

        @JvmStatic
        fun containsPoint(rect: j0.d_2, x: Float, y: Float): Boolean {
            // Every edge is inclusive: x must lie between a and c, and y between b and d. For
            // example, a rect from (0,0) to (10,10) contains (10,5).
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun failureOf(exception: Throwable): i_2 {
            // Wraps the throwable without throwing it. Callers detect failure with an is-i_2
            // check, as parseInstantMillis, parsePlanKind and throwIfFailure do.
            return i_2(exception)
        }

        @JvmStatic
        fun newMapBuilder(): N3.b_2 {
            // Creates an N3.b_2 with argument 10. sealBuilder finishes it.
            return N3.b_2(10)
        }

        @JvmStatic
        fun parsePlanKind(value: String?): PlanKind? {
            var kind: PlanKind? = null
            if (value != null) {
                // The value first goes through i4.h_2.u0, and a result that i4.h_2.b0 accepts is
                // treated as no value, giving null.
                var trimmed: String? = i4.h_2.u0(value).toString()
                if (i4.h_2.b0(trimmed!!)) {
                    trimmed = null
                }
                if (trimmed != null) {
                    val parsed: Any = try {
                        // Enum valueOf matches constant names exactly and is case-sensitive. An
                        // unknown name yields null rather than an IllegalArgumentException.
                        PlanKind.valueOf(trimmed)
                    } catch (e: Throwable) {
                        failureOf(e)
                    }
                    kind = (if (parsed is i_2) null else parsed) as PlanKind?
                }
            }
            return kind
        }

        @JvmStatic
        fun freePlanIds(plans: List<*>): h_2 {
            val ids = h_2()
            // Plan 262 counts as free unless it is listed as a commercial plan
            var hasCommercialPlan = false
            if (!plans.isEmpty()) {
                for (item in plans) {
                    val plan = item as Plan
                    val id = o_2.S(plan.id)
                    // Only the first plan with id 262 and purpose "COMMERCIAL" matters; the loop
                    // stops there. Such a plan keeps 262 out of the automatic additions.
                    if (id == null || id != 262L || plan.purpose != "COMMERCIAL") {
                        continue
                    }
                    hasCommercialPlan = true
                    break
                }
            }
            if (!hasCommercialPlan) {
                ids.add(262L)
            }
            val source = p_2.h0(plans)
            val filterStep = SequenceStep(4)
            // Adds every id that the SequenceStep(4) and SequenceStep(5) pipeline produces. Each
            // one must be a Number, which is stored as a Long.
            val mapped = h4.l_2.K(h4.h_2(source, true, filterStep), SequenceStep(5))
            val iterator = g_2(mapped)
            while (iterator.hasNext()) {
                ids.add((iterator.next() as Number).toLong())
            }
            // The collected ids pass through D2.a_2.n before being returned.
            return D2.a_2.n(ids)
        }

        @JvmStatic
        fun leftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            M0.z_2.a
            // Works only on ellipsized lines with paragraph direction 1 whose left edge is
            // negative. Every other line gets 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // Measures from the line's left edge to where the ellipsis starts, then adds the
                // width of the "…" glyph to get the width of the displayed text.
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val textWidth = paint.measureText("\u2026") + visibleWidth
                val alignment = layout.getParagraphAlignment(line)
                val shift: Float
                val offset: Float
                // Alignment case 1 centres the text; every other case pushes it to the far edge.
                // The shift is |lineLeft| either way. For example, width 100, lineLeft -20,
                // visible 80 and ellipsis 10 give 5 + 20 = 25 when centred, and 10 + 20 = 30
                // otherwise.
                if ((if (alignment == null) -1
                    else O0.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]) == 1
                ) {
                    shift = abs(lineLeft)
                    offset = (layout.width - textWidth) / 2.0f
                } else {
                    shift = abs(lineLeft)
                    offset = layout.width - textWidth
                }
                return offset + shift
            }
            return 0.0f
        }

        @JvmStatic
        fun rightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            M0.z_2.a
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                // Mirrors leftEllipsisOffset for paragraph direction -1. It applies only when the
                // line's right edge sticks out past the layout width.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val visibleWidth = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("\u2026") + visibleWidth
                    val alignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val offset: Float
                    if ((if (alignment != null)
                            O0.d_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]
                        else -1) == 1
                    ) {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = (layout.width - textWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = layout.width - textWidth
                    }
                    // overflow is negative here, so the result is negative too. For example, width
                    // 100, lineRight 120, ellipsis start at 40 and ellipsis width 10 give visible
                    // 80 and textWidth 90, so centred yields -20 - 5 = -25, and otherwise -20 - 10
                    // = -30.
                    return overflow - offset
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // Returns -1 for an empty list, so loops of the form "index < lastIndex" run zero
            // times.
            return list.size - 1
        }

        /** createListBuilder() of kotlin-stdlib, merged here by R8. */
        @JvmStatic
        fun createDefaultList(): app.lists.StringList = N3.b_2()

        /** build() of a list builder made by createDefaultList. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <E> finishAndGet(list: app.lists.StringList): List<E> = sealBuilder(list as N3.b_2) as List<E>

        /** painterResource(id): the drawable resource's painter (Compose), as p5.d_2.R makes it. */
        @JvmStatic
        fun painterResource(id: Int, composer: Any): androidx.compose.ui.res.ResourcePainter = p5.d_2.R(id, composer as R.p_2)
    }

    /**
     * From here on, every member is an abstract hook that each concrete subclass must supply. None
     * of the companion helpers call them.
     */
    abstract fun viewEdge(view: View): Int

    abstract fun parentEdge(parent: CoordinatorLayout): Int

    abstract fun minOffset(): Int

    abstract fun isPastThreshold(value: Float): Boolean

    abstract fun shouldHide(view: View): Boolean

    abstract fun isSwipe(x: Float, y: Float): Boolean

    abstract fun shouldSettle(view: View, velocity: Float): Boolean

    /**
     * Takes two Int values whose meaning and order are set only by the overriding implementation.
     * Keep callers and overrides in agreement.
     */
    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

    abstract fun offsetFraction(position: Int): Float

    abstract fun lowerBound(): Int

    abstract fun upperBound(): Int

    abstract fun innerOffset(): Int

    abstract fun outerOffset(): Int
}
