/*
 * Coroutine body that clears both a phrase state and a pending state once there is no owner.
 * invoke builds a fresh copy through i, sharing the same owner and both MutableStates with the new
 * continuation, and then runs l once with Unit. The two states are always cleared together, never
 * one alone.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateAction extends R3.i_2 implements Function2 {
   public final app.vpn2.WalletIdentity owner;

   public final MutableState phraseState;

   public final MutableState pendingState;

   public ResetStateAction(app.vpn2.WalletIdentity owner, MutableState phraseState, MutableState pendingState, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.phraseState = phraseState;
      this.pendingState = pendingState;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ResetStateAction action = (ResetStateAction) i((Continuation) continuation, (CoroutineScope) scope);
      Unit unit = Unit.INSTANCE;
      action.l(unit);
      return unit;
   }

   @Override
   public final Continuation i(Continuation completion, Object value) {
      // The copy keeps the same state objects, so writes from l reach whatever else holds these
      // states. The value argument is ignored.
      MutableState phraseState = this.phraseState;
      MutableState pendingState = this.pendingState;
      return new ResetStateAction(this.owner, phraseState, pendingState, completion);
   }

   @Override
   public final Object l(Object result) {
      p5.d_2.b0(result);
      I.g0_2 defaults = ClaimScreens.defaults;
      // A phrase is still held but there is no owner any more: clear both states
      if ((String) this.phraseState.getValue() != null && this.owner == null) {
         // If the phrase is already null, nothing runs, and pendingState keeps its value even when
         // owner is null.
         this.phraseState.setValue(null);
         // pendingState is reset in the same step, right after the phrase.
         this.pendingState.setValue(null);
      }

      return Unit.INSTANCE;
   }
}
