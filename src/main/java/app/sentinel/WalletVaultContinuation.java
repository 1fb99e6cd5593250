/*
 * Holds the saved state of a suspended ApiClient.fetchBalance call and, on resumption, calls that
 * method again with this continuation.
 */
package app.sentinel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes ApiClient.fetchBalance after a suspension.
public final class WalletVaultContinuation extends ContinuationImpl {
   public int label;
   public Object result;

   public final ApiClient owner;

   public WalletVaultContinuation(ApiClient owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the top bit of label while keeping its lower bits as the saved state.
      this.label |= Integer.MIN_VALUE;
      return owner.fetchBalance(null, null, this);
   }
}
