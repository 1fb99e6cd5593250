/*
 * Cancels a set of Sentinel sessions in one signed transaction and treats sessions that are
 * already inactive as success. run validates the address, the IDs and the 32-byte key. It then
 * holds service.mutex for the whole send, including any lookup and retry. When a failure is
 * recognised by isInactiveSession, it re-reads the active sessions and cancels only those still
 * open.
 */
package app.sentinel

import app.sentinel.TxHelper.isInactiveSession
import app.wallet.WalletUtils as ProtoCodec
import java.math.BigInteger
import java.util.TreeSet
import kotlinx.coroutines.sync.withLock

class SessionCancellation(
    private val walletAddress: String,
    private val sessionIds: Set<Long>,
    private val signingKey: ByteArray,
    private val service: SentinelRpcClient
) {
    suspend fun run(): TransactionResult {
        require(walletAddress.startsWith("sent1")) {
            "The Sentinel wallet address is invalid."
        }
        // The IDs are sorted ascending before encoding. An empty set, or any ID of zero or below,
        // is rejected before anything is sent.
        val ids = sessionIds.toSortedSet()
        require(ids.isNotEmpty() && ids.all { it > 0L }) { "The Sentinel session IDs are invalid." }
        require(signingKey.size == 32) { "The wallet signing key is invalid." }
        return service.mutex.withLock {
            runCatching {
                val txHash = service.sendPayment(
                    walletAddress = walletAddress,
                    signingKeyBytes = signingKey,
                    msgAnyBytes = ProtoCodec.encodeCancelSessions(walletAddress, ids),
                    totalUdvpnAmount = BigInteger.ZERO,
                    resultLabel = "cancellation",
                    onStatus = null
                ).txHash
                txHash
            }.fold(
                onSuccess = { TransactionResult(it, null, true) },
                onFailure = { error ->
                    if (ids.size == 1 && isInactiveSession(error)) {
                        // With a single inactive session there is nothing left to cancel, so
                        // success is reported with an empty hash.
                        TransactionResult("", null, true)
                    } else if (ids.size > 1 && isInactiveSession(error)) {
                        // Retry with only the sessions that are still active on chain.
                        val activeIds = service.lazyConfig.loadActiveSessions(walletAddress)
                            .filter(ActiveSentinelSession::isActiveNow)
                            .map(ActiveSentinelSession::id)
                            .toSet()
                        // Example: ids {3, 7, 9} with only 7 still active gives {7}, which is
                        // retried. This set is always a subset of ids.
                        val remoteIds = TreeSet(ids.filter(activeIds::contains))
                        // If every requested ID is still active, the sizes are equal and the
                        // original error is rethrown, because a retry would send the same message.
                        when {
                            remoteIds.isEmpty() -> TransactionResult("", null, true)
                            remoteIds.size < ids.size -> try {
                                TransactionResult(
                                    service.sendPayment(
                                        walletAddress = walletAddress,
                                        signingKeyBytes = signingKey,
                                        msgAnyBytes = ProtoCodec.encodeCancelSessions(
                                            walletAddress,
                                            remoteIds
                                        ),
                                        totalUdvpnAmount = BigInteger.ZERO,
                                        resultLabel = "cancellation",
                                        onStatus = null
                                    ).txHash, null, true
                                )
                            } catch (retryError: Throwable) {
                                // A retry failure for any other reason propagates out of run. An
                                // inactive failure again counts as done.
                                if (!isInactiveSession(retryError)) {
                                    throw retryError
                                }
                                TransactionResult("", null, true)
                            }

                            else -> throw error
                        }
                    } else {
                        throw error
                    }
                }
            )
        }
    }
}
