/*
 * A single-argument callback that holds a case index, a receiver and a payload whose types depend
 * on the case. invoke casts them within each branch, so a case index paired with the wrong objects
 * fails at the first cast. Cases 0 to 3 look up a list item and pass it through a ValueExtractor.
 * Cases 4 and 5 hand a handler to A0.M.h, and cases 9 and 10 draw through m0.d_2.g0. Cases 13 to
 * 16 handle release velocity, scroll deltas and a pending drag amount. Cases 6 and 8 add the
 * payload to the receiver, and the default counts attachments. Each of those three returns an
 * A.W_2 built from receiver and payload.
 */
package app.vpn.ui;

import android.view.View;
import app.vpn.ValueExtractor;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;

    public SwitchLambda(int caseIndex, Object receiver, Object payload) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        float zero = 0.0F;
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object receiverValue = this.receiver;
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 to 3 run the same steps: the item at the index goes to the extractor and
                // its result is returned.
                int index = ((Number) value).intValue();
                Object item = ((List) payloadValue).get(index);
                return ((ValueExtractor) receiverValue).invoke(item);
            }
            case 1: {
                int index = ((Number) value).intValue();
                Object item = ((List) payloadValue).get(index);
                return ((ValueExtractor) receiverValue).invoke(item);
            }
            case 2: {
                int index = ((Number) value).intValue();
                Object item = ((List) payloadValue).get(index);
                return ((ValueExtractor) receiverValue).invoke(item);
            }
            case 3: {
                int index = ((Number) value).intValue();
                Object item = ((List) payloadValue).get(index);
                return ((ValueExtractor) receiverValue).invoke(item);
            }
            case 4: {
                A0.M pointerScope = (A0.M) value;
                // Cases 4 and 5 differ only in where the handler comes from: field x of a k0.o_2
                // or field H of a k0.Q_2.
                Function1 handler = ((k0.o_2) payloadValue).x;
                A0.M.h(pointerScope, (A0.N_2) receiverValue, handler);
                return unit;
            }
            case 5: {
                A0.M pointerScope = (A0.M) value;
                b0.c_2 handler = ((k0.Q_2) payloadValue).H;
                A0.M.h(pointerScope, (A0.N_2) receiverValue, handler);
                return unit;
            }
            case 6: {
                t.J interactionState = (t.J) receiverValue;
                T.d_2 interactions = interactionState.a;
                t.G_2 interaction = (t.G_2) payloadValue;
                // The interaction is added to list a before flag b is set to true. The returned
                // A.W_2 holds both the state and the interaction.
                interactions.c(interaction);
                Boolean active = Boolean.TRUE;
                interactionState.b.setValue(active);
                return new A.W_2(5, interactionState, interaction);
            }
            case 7: {
                t.f0_2 owner = (t.f0_2) payloadValue;
                t.d0_2 block = new t.d0_2(owner, null);
                // A new t.d0_2 for the owner is passed to k4.z_2.r together with the receiver. The
                // returned t.e0_2 is built without either of them.
                k4.z_2.r((p4.c_2) receiverValue, null, block, 1);
                return new t.e0_2();
            }
            case 8: {
                t.f0_2 owner = (t.f0_2) receiverValue;
                b0.r_2 entries = owner.g;
                t.c0_2 entry = (t.c0_2) payloadValue;
                // The entry is added to owner.g before the A.W_2 that pairs owner and entry is
                // returned.
                entries.add(entry);
                return new A.W_2(6, owner, entry);
            }
            case 9: {
                C0.I_2 drawScope = (C0.I_2) value;
                // drawScope.a() runs before g0 in both drawing cases. Case 9 takes the k0.j from
                // field a of a k0.F_2, and case 10 receives it directly.
                drawScope.a();
                m0.d_2.g0(drawScope, ((k0.F_2) receiverValue).a, (k0.S_2) payloadValue, 0.0F, null, 60);
                return unit;
            }
            case 10: {
                C0.I_2 drawScope = (C0.I_2) value;
                drawScope.a();
                m0.d_2.g0(drawScope, (k0.j) receiverValue, (k0.S_2) payloadValue, 0.0F, null, 60);
                return unit;
            }
            case 11: {
                x.j job = (x.j) payloadValue;
                ((x.l_2) receiverValue).c(job);
                return unit;
            }
            case 12: {
                ((A.o_2) receiverValue).a.n((w.h_2) payloadValue);
                return unit;
            }
            case 13: {
                // Computes the release velocity, resets the tracker and sends the velocity to the node's channel.
                w0.q_2 change = (w0.q_2) value;
                x0.c_2 tracker = (x0.c_2) receiverValue;
                h0.e_2.j(tracker, change);
                R.N0_2 viewConfigurationLocal = D0.r0_2.q;
                w.L node = (w.L) payloadValue;
                float maxVelocity = ((D0.b1_2) C0.f_2.i(node, viewConfigurationLocal)).d();
                // The same limit is used for both axes. If the limit is not above zero on either
                // axis, the error goes through h0.e_2.z0 before any velocity is read.
                long maximumVelocity = c4.a_2.d(maxVelocity, maxVelocity);
                if (!(X0.o_2.b(maximumVelocity) > 0.0F) || !(X0.o_2.c(maximumVelocity) > 0.0F)) {
                    h0.e_2.z0("maximumVelocity should be a positive value. You specified=" + X0.o_2.f(maximumVelocity));
                    throw null;
                }
                float maxX = X0.o_2.b(maximumVelocity);
                x0.b_2 xTracker = tracker.a;
                float velocityX = xTracker.b(maxX);
                float maxY = X0.o_2.c(maximumVelocity);
                x0.b_2 yTracker = tracker.b;
                long velocity = c4.a_2.d(velocityX, yTracker.b(maxY));
                // Each axis tracker has its b passed to M3.o_2.i0 and its c set to 0, and
                // tracker.c is zeroed. All of this happens only after the velocity has been
                // computed from them.
                M3.o_2.i0(xTracker.b);
                xTracker.c = 0;
                M3.o_2.i0(yTracker.b);
                yTracker.c = 0;
                tracker.c = 0L;
                m4.q_2 channel = node.D;
                if (channel != null) {
                    A3.w_2 config = w.M.a;
                    // A NaN component is sent as 0, so (NaN, 120) becomes (0, 120). Nothing is
                    // sent when node.D is null.
                    long sanitized = c4.a_2.d(Float.isNaN(X0.o_2.b(velocity)) ? 0.0F : X0.o_2.b(velocity),
                            !Float.isNaN(X0.o_2.c(velocity)) ? X0.o_2.c(velocity) : zero);
                    channel.m(new w.u_2(sanitized));
                }
                return unit;
            }
            case 14: {
                long delta = ((w.s_2) value).a;
                w.Q_2 node = (w.Q_2) payloadValue;
                long scaled = j0.c_2.i(1.0F, delta);
                w.U_2 orientation = node.I;
                A3.w_2 config = w.M.a;
                // Only one component of the scaled delta is used. A Vertical orientation takes it
                // through j0.c_2.e, and any other orientation through j0.c_2.d.
                float amount = orientation == w.U_2.Vertical ? j0.c_2.e(scaled) : j0.c_2.d(scaled);
                P.t_2 state = ((P.s_2) receiverValue).a;
                P.q_2.a(state.m, state.e(amount));
                return unit;
            }
            case 15: {
                long delta = ((w.s_2) value).a;
                long axisDelta;
                // The delta is projected with j0.c_2.a(delta, 0, 1) when the payload's axis is
                // Horizontal, and with last argument 2 otherwise.
                if (((w.x0_2) payloadValue).d == w.U_2.Horizontal) {
                    axisDelta = j0.c_2.a(delta, 0.0F, 1);
                } else {
                    axisDelta = j0.c_2.a(delta, 0.0F, 2);
                }
                w.x0_2 scrollingLogic = ((w.u0_2) receiverValue).a;
                // g is set to 1 before either path reads it.
                scrollingLogic.g = 1;
                u.q0_2 overscroll = scrollingLogic.b;
                // The overscroll route is taken only when overscroll is non-null and
                // scrollingLogic.a reports a() or c(). Otherwise the delta goes through w.x0_2.a
                // with field h.
                if (overscroll != null && (scrollingLogic.a.a() || scrollingLogic.a.c())) {
                    overscroll.e(axisDelta, scrollingLogic.g, scrollingLogic.j);
                } else {
                    w.x0_2.a(scrollingLogic, scrollingLogic.h, axisDelta, 1);
                }
                return unit;
            }
            case 16: {
                w.Y0_2 dragState = (w.Y0_2) receiverValue;
                float pending = dragState.e;
                // The pending amount is cleared before the callback runs. A callback that reads
                // dragState.e again sees 0 instead of the same amount.
                dragState.e = 0.0F;
                Float boxed = pending;
                ((Function1) payloadValue).invoke(boxed);
                return unit;
            }
            default: {
                // The first attachment registers the insets listener on the view.
                y.X_2 insetsHolder = (y.X_2) receiverValue;
                int attachCount = insetsHolder.t;
                View view = (View) payloadValue;
                // The listener is installed only while t is 0, but t grows on every call. For
                // example, a third call only raises t from 2 to 3.
                if (attachCount == 0) {
                    WeakHashMap viewMap = w1.I_2.a;
                    y.B_2 listener = insetsHolder.u;
                    w1.A_2.l(view, listener);
                    // requestApplyInsets is called only for a view already attached to a window.
                    // The attach-state listener is added either way.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    w1.I_2.n(view, listener);
                }
                insetsHolder.t++;
                return new A.W_2(7, insetsHolder, view);
            }
        }
    }
}
