/*
 * Signs a prepared transaction and broadcasts it. The SHA-256 digest of message is signed with
 * privateKey, and the resulting r and s are joined and packed with bodyBytes and authInfoBytes
 * into one protobuf record. The upper-case hex SHA-256 of that record becomes the transaction
 * hash, and the record itself, Base64-encoded, becomes the payload. invoke goes through create to
 * get a fresh instance bound to the completion and runs it to the end: it first hands the prepared
 * transaction to sink, then returns the result of client.broadcastPayload over endpoints.
 */
package app.sentinel;

import java.math.BigInteger;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import app.crypto.Sha256Hash;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import continuation.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import app.crypto.EcKey;
import app.crypto.EcSignature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import proto.ProtoWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SignAndBroadcast extends ContinuationImpl implements Function2 {
    public final byte[] authInfoBytes;
    public final byte[] bodyBytes;
    public final List endpoints;
    public final SentinelClient client;
    public final byte[] message;
    public final byte[] privateKey;
    public final Function1 sink;

    public SignAndBroadcast(byte[] privateKey, byte[] message, byte[] bodyBytes, byte[] authInfoBytes, SentinelClient keyParameter, Function1 function1, List list, Continuation continuation) {
        super(2, continuation);
        this.privateKey = privateKey;
        this.message = message;
        this.bodyBytes = bodyBytes;
        this.authInfoBytes = authInfoBytes;
        this.client = keyParameter;
        this.sink = function1;
        this.endpoints = list;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SignAndBroadcast) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        return new SignAndBroadcast(this.privateKey, this.message, this.bodyBytes, this.authInfoBytes, this.client, this.sink, this.endpoints, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        p5.d_2.b0(obj);
        // Only message is hashed and signed; bodyBytes and authInfoBytes go into the record
        // without being hashed here.
        EcSignature signature = EcKey.fromPrivateKey(this.privateKey, true).sign(new Sha256Hash(Sha256Hash.a(this.message)));
        BigInteger r = signature.r;
        // The null checks on r and s throw before any bytes are built.
        Intrinsics.checkNotNullExpressionValue(r, "r");
        byte[] rBytes = ApiClient.toFixed32Bytes(r);
        BigInteger s = signature.s;
        Intrinsics.checkNotNullExpressionValue(s, "s");

        // r comes before s, each encoded by toFixed32Bytes; the order of the two halves must stay r
        // then s.
        byte[] signatureBytes = ArraysKt.plus(rBytes, ApiClient.toFixed32Bytes(s));
        // Fields 1-3 of the signed transaction: body, auth info, signature.
        ProtoWriter protoWriter = new ProtoWriter();
        Intrinsics.checkNotNullParameter(this.bodyBytes, "bodyBytes");
        protoWriter.writeBytes(1, this.bodyBytes);
        protoWriter.writeBytes(2, this.authInfoBytes);
        protoWriter.writeBytes(3, signatureBytes);
        // These bytes are both the hash input and the Base64 payload, so any change in field order
        // or content changes the transaction hash.
        byte[] byteArray = protoWriter.toByteArray();
        String string = new Sha256Hash(Sha256Hash.a(byteArray)).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

        PreparedP2pTransaction preparedP2pTransaction = new PreparedP2pTransaction(upperCase, Base64.getEncoder().encodeToString(byteArray));
        // Called before broadcasting, so the sink has the hash and payload even if
        // broadcastPayload throws.
        this.sink.invoke(preparedP2pTransaction);


        // The broadcast result becomes the value of this coroutine.
        return this.client.broadcastPayload(this.endpoints, preparedP2pTransaction);
    }
}
