/*
 * Coroutine body that clears a string held in a Compose MutableState when there is no owner
 * payload. invoke makes a fresh copy through i, carrying the same owner and state with the new
 * continuation, and then runs l once with Unit.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearOnNullAction extends R3.i_2 implements Function2 {
   public final BroadcastPayload owner;

   public final MutableState state;

   public ClearOnNullAction(BroadcastPayload owner, MutableState state, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClearOnNullAction action = (ClearOnNullAction) i((Continuation) continuation, (CoroutineScope) scope);
      Unit unit = Unit.INSTANCE;
      action.l(unit);
      return unit;
   }

   @Override
   public final Continuation i(Continuation completion, Object value) {
      return new ClearOnNullAction(this.owner, this.state, completion);
   }

   @Override
   public final Object l(Object result) {
      p5.d_2.b0(result);
      I.g0_2 defaults = ClaimScreens.defaults;
      MutableState state = this.state;
      // The state is written only when it holds a string and owner is null. A null state is left
      // alone, and any non-null owner keeps the string.
      if ((String) state.getValue() != null) {
         if (this.owner == null) {
            state.setValue(null);
         }
      }

      return Unit.INSTANCE;
   }
}
