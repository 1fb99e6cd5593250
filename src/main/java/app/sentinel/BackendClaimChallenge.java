/*
 * Immutable holder of three strings: an id, a message and an expiry. equals, hashCode and toString
 * all read the same three fields, so instances with equal strings work as interchangeable keys.
 */
package app.sentinel;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class BackendClaimChallenge {
    public final String id;
    public final String message;
    public final String expiresAt;

    public BackendClaimChallenge(String id, String message, String expiresAt) {
        this.id = id;
        this.message = message;
        this.expiresAt = expiresAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackendClaimChallenge)) {
         return false;
      } else {
         BackendClaimChallenge challenge = (BackendClaimChallenge)other;
         // Intrinsics.areEqual treats two nulls as equal, and checking stops at the first field
         // that differs.
         if (!Intrinsics.areEqual(this.id, challenge.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, challenge.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expiresAt, challenge.expiresAt);
         }
      }
   }

   public int hashCode() {
      // The id's hash, times 31, is combined with message by HashCodes.mix, then expiresAt's hash
      // is added.
      int partial = HashCodes.mix(this.id.hashCode() * 31, 31, this.message);
      return this.expiresAt.hashCode() + partial;
   }

   public String toString() {
      return HashCodes.finish(new StringBuilder("BackendClaimChallenge(id=").append(this.id).append(", message=").append(this.message)
            .append(", expiresAt="), this.expiresAt, ")");
   }
}
