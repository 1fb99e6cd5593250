/*
 * Holds an account number and a sequence as two longs, compared and hashed on both.
 */
package app.sentinel;

public final /* data */ class SentinelSigningAccount {

    public final long accountNumber;

    public final long sequence;

    public SentinelSigningAccount(long accountNumber, long sequence) {
        this.accountNumber = accountNumber;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when both the account number and the sequence match.
            return (obj instanceof SentinelSigningAccount) && this.accountNumber == ((SentinelSigningAccount) obj).accountNumber && this.sequence == ((SentinelSigningAccount) obj).sequence;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: accountNumber 1 and sequence 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.sequence) + (Long.hashCode(this.accountNumber) * 31);
    }

    @Override
    public final String toString() {
        return "SentinelSigningAccount(accountNumber=" + this.accountNumber + ", sequence=" + this.sequence + ")";
    }
}
