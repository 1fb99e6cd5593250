/*
 * Collects the tokens held by the wallet's cosmos address on the IO dispatcher, then picks the
 * token matching the stored avatar preference, or else the first token, and saves that choice when
 * it differs from the preference. On success the tokens and selection go into uiState only if the
 * state's wallet still has the same cosmos address. On any failure the loading flag is cleared and
 * an error message is set.
 */
package app.vpn

import app.sentinel.WalletTokensCollector
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the Bluefrens tokens of a wallet, remembers the selected token and publishes the
 * result if that wallet is still the current one.
 */
internal class BluefrensFetcher(
    private val store: VpnViewModel,
    private val entry: WalletIdentity,
) {
    suspend fun fetch() {
        val sub = entry.cosmosAddress
        runCatching {
            withContext(Dispatchers.IO) {
                WalletTokensCollector(
                    cosmosAddress = sub,
                    client = store.sentinelClient,
                ).invoke()
            }
        }.fold(
            onSuccess = { tokens ->
                val preferred = store.preferences.getNftAvatar(entry.cosmosAddress)
                val found = tokens.find { it.tokenId == preferred } ?: tokens.firstOrNull()
                if (found != null && found.tokenId != preferred) {
                    // A failed save is ignored, and the chosen token is still published below.
                    runCatching { store.preferences.saveNftAvatar(sub, found.tokenId) }
                }
                store.uiState.update { state ->
                    state.run {
                        // A result for a wallet that was switched away during the fetch leaves the
                        // state untouched.
                        if (wallet?.cosmosAddress == sub) {
                            copy(
                                bluefrensNfts = tokens,
                                selectedNftAvatarTokenId = found?.tokenId,
                                nftsLoading = false,
                                nftsError = null,
                            )
                        } else this
                    }
                }
            },
            onFailure = { err ->
                store.uiState.update { state ->
                    state.copy(
                        nftsLoading = false,
                        nftsError = err.message ?: "Bluefrens data is unavailable.",
                    )
                }
            },
        )
    }
}
