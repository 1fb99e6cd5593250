/*
 * Function1 that unboxes its Integer argument and passes it to target.h. Both branches of the
 * switch do the same.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function1 {
   public final int field;
   public final R.c0_2 target;

   public IndexCallback(R.c0_2 target, int field) {
      this.field = field;
      this.target = target;
   }

   @Override
   public final Object invoke(Object index) {
      int field = this.field;
      // A null index throws NullPointerException here, during unboxing.
      int value = (Integer) index;
      // Case 0 and the default branch are identical, so field does not change the outcome.
      switch (field) {
         case 0:
            this.target.h(value);
            return Unit.INSTANCE;
         default:
            this.target.h(value);
            return Unit.INSTANCE;
      }
   }
}
