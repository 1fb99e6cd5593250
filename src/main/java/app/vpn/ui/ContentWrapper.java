/*
 * Function2 with two fixed behaviours, chosen by which constructor built it. Kind 0 passes theme
 * and label to O.l0_2.a unless the composer check lets it call L() instead. Kind 1 always hands
 * theme, label and the composer to ClaimScreens.SectionHeader.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
   public final q0.f_2 theme;
   public final String label;
   public final int kind;

   public ContentWrapper(q0.f_2 theme, String label) {
      this.kind = 0;
      this.theme = theme;
      this.label = label;
   }

   /**
    * The int parameter's value is ignored. Its presence alone selects kind 1.
    */
   public ContentWrapper(q0.f_2 theme, String label, int unused) {
      this.kind = 1;
      this.theme = theme;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            R.p_2 composerImpl = (R.p_2) composer;
            // Example: changed 6 gives 6 & 3 = 2. If composerImpl.x() is also true, L() runs and
            // nothing is passed on. Any other low-bit value always takes the else path.
            if ((((Integer) changed).intValue() & 3) == 2 && composerImpl.x()) {
               composerImpl.L();
            } else {
               O.l0_2.a(this.theme, this.label, null, 0L, composerImpl, 0, 12);
            }

            return Unit.INSTANCE;
         }
         default: {
            R.p_2 composerImpl = (R.p_2) composer;
            // The flags come from R.d_2.S(49) on every call, not from the incoming changed value.
            int flags = R.d_2.S(49);
            ClaimScreens.SectionHeader(this.theme, this.label, composerImpl, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
