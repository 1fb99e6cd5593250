/*
 * Coroutine body that builds, signs and broadcasts a transaction for a given signing account. It
 * first simulates an unsigned copy to estimate gas and derives the fee from that gas. It then
 * checks that the available balance covers the payment plus any fee the signer pays itself.
 * Finally it signs the SHA-256 hash of the sign document, reports the signed bytes and their hash
 * to the optional callback, and broadcasts through the REST and RPC endpoint lists. Every failure
 * is rethrown unchanged through sneakyThrow.
 */
package app.sentinel;

import app.wallet.WalletUtils;
import app.crypto.EcKey;
import app.crypto.EcSignature;
import helpers.HashCodes;
import java.math.BigInteger;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.crypto.Sha256Hash;
import org.json.JSONObject;
import pricing.CryptoBytes;
import runtime.ResultSupport;

public final class TxSigner extends SuspendLambda implements Function2 {
    public Object account;
    public final byte[] publicKey;
    public final SessionSponsorship sponsorship;
    public final byte[] bodyBytes;
    public final ApiClient client;
    public final List restUrls;
    public final BigInteger availableBalance;
    public final BigInteger paymentAmount;
    public final byte[] privateKey;
    public final Function2 onSigned;
    public final List rpcUrls;

    public TxSigner(byte[] publicKey, SessionSponsorship sponsorship, byte[] bodyBytes, ApiClient client, List list, BigInteger availableBalance, BigInteger paymentAmount, byte[] privateKey, Function2 onSigned, List list2, Continuation continuation) {
        super(2, continuation);
        this.publicKey = publicKey;
        this.sponsorship = sponsorship;
        this.bodyBytes = bodyBytes;
        this.client = client;
        this.restUrls = list;
        this.availableBalance = availableBalance;
        this.paymentAmount = paymentAmount;
        this.privateKey = privateKey;
        this.onSigned = onSigned;
        this.rpcUrls = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the signing account; create stores it in account, where
        // invokeSuspend reads its sequence and account number.
        return ((TxSigner) create((Continuation) obj2, (SentinelSigningAccount) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TxSigner txSigner = new TxSigner(
                this.publicKey,
                this.sponsorship,
                this.bodyBytes,
                this.client,
                this.restUrls,
                this.availableBalance,
                this.paymentAmount,
                this.privateKey,
                this.onSigned,
                this.rpcUrls,
                continuation
        );
        txSigner.account = obj;
        return txSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            List restUrls = this.restUrls;
            SentinelSigningAccount signingAccount = (SentinelSigningAccount) this.account;
            ResultSupport.throwOnFailure(obj);
            byte[] publicKey = this.publicKey;
            // publicKey must be non-null here, because both the simulation and the final auth info
            // are built from it.
            Intrinsics.checkNotNull(publicKey);
            long sequence = signingAccount.sequence;
            BigInteger requiredFee = BigInteger.ZERO;
            Intrinsics.checkNotNullExpressionValue(requiredFee, "ZERO");
            String noGranter = null;
            SessionSponsorship sponsorship = this.sponsorship;
            // Unsigned transaction with zero fee and gas, only used for simulation
            byte[] simulationAuthInfo = WalletUtils.encodeAccountTx(publicKey, sequence, requiredFee, 0L, sponsorship != null ? sponsorship.granter : null);
            byte[] emptySignatures = new byte[0];
            byte[] bodyBytes = this.bodyBytes;
            byte[] simulationTx = WalletUtils.encodeTxBody(bodyBytes, simulationAuthInfo, emptySignatures);
            List defaultRestUrls = ApiClient.baseRpcUrls;
            ApiClient sentinelClient = this.client;
            sentinelClient.getClass();
            // The simulation request is a JSON object whose tx_bytes field holds the Base64 of the
            // unsigned transaction.
            String simulateRequest = new JSONObject().put("tx_bytes", Base64.getEncoder().encodeToString(simulationTx)).toString();
            Intrinsics.checkNotNullExpressionValue(simulateRequest, "toString(...)");
            long gasLimit;
            try {
                JSONObject gasInfo = new JSONObject(sentinelClient.simulateTx(simulateRequest, restUrls)).optJSONObject("gas_info");
                String gasUsedText;
                Long gasUsed;
                // A missing gas_info object, missing gas_used text, or a value that does not parse
                // as a long all count as no estimate.
                if (gasInfo == null || (gasUsedText = gasInfo.optString("gas_used")) == null || (gasUsed = StringsKt.toLongOrNull(gasUsedText)) == null) {
                    throw new IllegalStateException("Sentinel did not return a gas estimate.");
                }
                // Pads the estimate by half and rounds up, then passes it to CryptoBytes.clamp
                // with bounds 120000 and 1500000; gas_used 100001 gives ceil(150001.5) = 150002.
                gasLimit = CryptoBytes.clamp((long) Math.ceil(gasUsed.longValue() * 1.5), 120000L, 1500000L);
            } catch (Throwable throwable) {
                // Any simulation failure, including the missing-estimate case, is rewrapped with
                // this prefix and keeps the original as its cause.
                throw new IllegalStateException("Unable to estimate the Sentinel network fee: ".concat(TxHelper.describeError(throwable)),
                        throwable);
            }
            // Fee is the gas limit divided by five, rounded up
            BigInteger fee = BigInteger.valueOf((4L + gasLimit) / 5L);
            if (sponsorship != null) {
                Intrinsics.checkNotNull(fee);
                // With a sponsor, the fee is passed to the sponsorship's check before the balance
                // check, even though the signer does not pay it.
                sponsorship.checkAvailable(fee);
            }
            // A sponsored fee is paid by the granter, so only the payment itself has to be covered
            if (sponsorship == null) {
                requiredFee = fee;
            }
            Intrinsics.checkNotNull(requiredFee);
            BigInteger paymentAmount = this.paymentAmount;
            BigInteger txAmount = paymentAmount.add(requiredFee);
            Intrinsics.checkNotNullExpressionValue(txAmount, "add(...)");
            // Example: a payment of 1000000 with no sponsor and a fee of 30001 needs a balance of
            // at least 1030001; with a sponsor, 1000000 is enough.
            if (this.availableBalance.compareTo(txAmount) >= 0) {
                Intrinsics.checkNotNull(fee);
                String granter = sponsorship != null ? sponsorship.granter : noGranter;
                // The final auth info repeats the simulation's key, sequence and granter, but with
                // the real fee and gas limit.
                byte[] authInfo = WalletUtils.encodeAccountTx(publicKey, signingAccount.sequence, fee, gasLimit, granter);
                // The sign document adds the account number to the body and auth info; its SHA-256
                // hash is what gets signed.
                byte[] signDoc = WalletUtils.encodeSentinelBody(bodyBytes, authInfo, signingAccount.accountNumber);
                EcKey signingKey = EcKey.fromPrivate(this.privateKey, true);
                byte[] signDocHash = Sha256Hash.hash(signDoc);
                EcSignature signature = signingKey.sign(new Sha256Hash(signDocHash));
                BigInteger r = signature.r;
                Intrinsics.checkNotNullExpressionValue(r, "r");
                byte[] rBytes = ApiClient.toFixed32Bytes(r);
                BigInteger s = signature.s;
                Intrinsics.checkNotNullExpressionValue(s, "s");
                // The signature is r followed by s, each converted by toFixed32Bytes and
                // concatenated, and placed as the single signature of the final transaction.
                byte[] signedTx = WalletUtils.encodeTxBody(bodyBytes, authInfo, ArraysKt.plus(rBytes, ApiClient.toFixed32Bytes(s)));
                Function2 callback = this.onSigned;
                // The callback receives the upper-cased hash string of the signed bytes and the
                // bytes themselves before broadcasting, so it runs even if the broadcast later
                // fails.
                if (callback != null) {
                    byte[] txHash = Sha256Hash.hash(signedTx);
                    String fullTx = new Sha256Hash(txHash).toString();
                    Intrinsics.checkNotNullExpressionValue(fullTx, "toString(...)");
                    String txHashHex = fullTx.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(txHashHex, "toUpperCase(...)");
                    callback.invoke(txHashHex, signedTx);
                }
                return sentinelClient.broadcastTx(restUrls, this.rpcUrls, signedTx);
            }
            Intrinsics.checkNotNull(fee);
            // The shortfall message reports payment plus fee, formatted by formatMicroAmount.
            BigInteger maxCost = paymentAmount.add(fee);
            Intrinsics.checkNotNullExpressionValue(maxCost, "add(...)");
            String message = HashCodes.concat("Insufficient P2P. Keep ", ApiClient.formatMicroAmount(maxCost),
                    " P2P available for the payment and network fee.");
            throw new IllegalStateException(message.toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the throwable unchanged, checked or not; the generic cast only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
