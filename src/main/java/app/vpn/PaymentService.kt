/*
 * Runs a wallet-based VPN checkout. All screen state lives in one MutableStateFlow of
 * CommercialCheckoutState, which every action reads and updates. Work runs as coroutines on the
 * injected scope: order-list sync, status polling every 5 s, per-order recovery and quote refresh.
 * API calls go through submitPayment and executeWithAuthRetry, which pick a token and retry once
 * on AUTH_REQUIRED. Order progress is mirrored into SharedPreferences under per-wallet keys so it
 * survives restarts, and results are applied only while matchesWallet still holds for the identity
 * that started the request.
 */
package app.vpn

import android.app.Application
import android.content.Context
import app.sentinel.CheckoutClient
import app.sentinel.CreateCheckoutQuote
import app.sentinel.SubmitP2pTransaction
import app.vpn2.CheckoutQuote
import org.json.JSONObject
import app.sentinel.FetchPaymentOrder
import app.sentinel.ListPaymentOrders
import app.sentinel.VpnStateException
import app.sentinel.WalletChain
import app.sentinel.WalletVault
import app.vpn2.OrderStatus
import app.vpn2.PaymentOrder
import app.vpn2.WalletIdentity
import base.KeyChain
import app.wallet.support.WalletUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * walletSource, vpnGuard and cleanupHook are invoked as functions: walletSource's result is cast
 * to WalletIdentity? (null means no wallet), vpnGuard's to Boolean, and cleanupHook's result is
 * ignored.
 */
class PaymentService internal constructor(
    context: Application,
    private val scope: CoroutineScope,
    val walletSource: StateEffect,
    @JvmField val checkoutStore: WalletVault,
    private val paymentEngine: WalletChain,
    val api: SolanaAuthManager,
    private val vpnGuard: StateEffect,
    private val cleanupHook: StateEffect
) {
    val solanaClient = CheckoutClient()
    /**
     * The endpoints are passed as a lambda, so checkoutStore.networkEndpoints is read when the
     * lambda runs rather than once at construction.
     */
    internal val endpoints = EndpointClient { checkoutStore.networkEndpoints }
    /**
     * Holds every key built by prefKey, written synchronously by saveRecovery.
     */
    val prefs = context.getSharedPreferences("veildvpn_commercial_checkout", Context.MODE_PRIVATE)
    /**
     * state and stateFlow return this same MutableStateFlow object, so any holder of either can
     * write it.
     */
    val _state = MutableStateFlow(CommercialCheckoutState())
    val state = _state
    val stateFlow get() = _state
    private val mutex = Mutex()
    /**
     * Cached wallet link as (sentinelAddress, token), filled by ensureWalletLink under mutex and
     * cleared on AUTH_REQUIRED or clearState.
     */
    private var linkedWallet: Pair<String, String>? = null
    private var balanceJob: Job? = null
    private var pollJob: Job? = null
    private var paymentJob: Job? = null
    /**
     * Set true by startPolling and refreshQuote and false by cancelAllJobs. The poll loop exits
     * once it is false, and updateOrder and resumePendingTx start recovery only while it is true;
     * the three getters below all return it.
     */
    private var active = false
    val isActive get() = active
    val quotePollingEnabled get() = active
    val autoRecoveryEnabled get() = active

    /**
     * A SOL or USDC payment made in-app (external false) uses a fresh sentinel binding;
     * AUTH_REQUIRED there resets the session and rethrows without retrying. Every other case uses
     * the cached wallet link: on AUTH_REQUIRED the cache is dropped and block runs once more, and
     * a second failure propagates. submitPayment's default asset "P2P" takes this second path.
     */
    suspend fun <T> executeWithAuthRetry(identity: WalletIdentity, asset: String, external: Boolean, block: suspend (String) -> T): T {
        if (asset in setOf("SOL", "USDC") && !external) {
            return try {
                block(api.bindSentinel(identity))
            } catch (error: VpnStateException) {
                if (error.code == "AUTH_REQUIRED") api.resetSession()
                throw error
            }
        }
        return try {
            block(ensureWalletLink(identity))
        } catch (error: VpnStateException) {
            if (error.code != "AUTH_REQUIRED") throw error
            linkedWallet = null
            block(ensureWalletLink(identity))
        }
    }

    /**
     * Full reset: stops the jobs, forgets the linked token and replaces the state with a new
     * default state.
     */
    fun clearState() {
        cancelAllJobs()
        linkedWallet = null
        _state.value = CommercialCheckoutState()
    }

    /**
     * Only stops background work and clears the two error fields; plans, quote and order stay in
     * state.
     */
    fun cancelAllJobs() {
        active = false
        balanceJob?.cancel()
        pollJob?.cancel()
        paymentJob?.cancel()
        _state.update { it.copy(error = null, statusError = null) }
    }

    /**
     * Ignored while a payment is submitting so an in-flight submit is not abandoned. It forgets
     * the stored order and snapshot for the current wallet and returns to the plan step; pollJob
     * keeps running but idles because order becomes null.
     */
    fun cancelCheckout() {
        if (_state.value.submitting) return
        paymentJob?.cancel()
        (walletSource() as WalletIdentity?)?.let { identity ->
            saveRecovery(identity, "order", null)
            saveRecovery(identity, "snapshot", null)
        }
        balanceJob?.cancel()
        _state.update {
            it.copy(
                selectedPlanId = "",
                selectedAsset = "",
                quote = null,
                order = null,
                error = null,
                statusError = null,
                solanaPayment = null,
                preparedPayment = false,
                step = ProductKind.PLANS
            )
        }
    }

    /**
     * A fixed prefix, the sentinel address and a suffix, so each wallet's data is kept apart.
     * Suffixes used here are "order", "snapshot", "hidden:<id>", "tx:<id>" and "solana-tx:<id>".
     */
    fun prefKey(identity: WalletIdentity, suffix: String) = "https://veildvpn-api.talnorio.com:${identity.sentinelAddress}:$suffix"

    /**
     * previous is captured before any update so the order shown before the sync can be found again
     * in the fresh list. The order to show is the first active order, otherwise the list entry
     * with the previously shown id. Cancellation is rethrown so the job can still be cancelled;
     * other failures only set statusError.
     */
    fun startOrderSync() {
        balanceJob?.cancel()
        val previous = _state.value
        val identity = walletSource() as WalletIdentity?
        _state.update { it.copy(needsWallet = identity == null) }
        if (identity != null && _state.value.shouldStartPolling(api.isAuthenticated())) {
            balanceJob = scope.launch {
                try {
                    val orders = submitPayment(identity) { sentinel -> listOrders(sentinel) }
                    // The wallet may have changed while the request was suspended; stale results
                    // are dropped.
                    if (!matchesWallet(identity)) return@launch
                    val visible = orders.filterNot { isHiddenOrder(identity, it) }
                    _state.update { it.copy(history = visible) }
                    val restored = visible.firstOrNull { it.isActive }
                        ?: previous.order?.let { old -> visible.firstOrNull { it.id == old.id } }
                    if (restored != null) applyOrderSnapshot(identity, restored)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    _state.update { it.copy(statusError = error.message) }
                }
            }
        }
    }

    private var syncJob: Job? = null

    /**
     * Calling it again only re-enables active and does not start a second loop. While the shown
     * order is unprocessed, its status is fetched every 5 s. The result is applied only if the
     * wallet, the returned id and the currently shown order id all still match, so a reply for an
     * order closed meanwhile is discarded.
     */
    fun startPolling() {
        active = true
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            while (isActive && active) {
                val identity = walletSource() as WalletIdentity?
                val order = _state.value.order
                if (identity != null && order != null && !order.hasBeenProcessed()) {
                    try {
                        val status = submitPayment(identity) { sentinel -> fetchOrderStatus(sentinel, order.id) }
                        if (matchesWallet(identity) && status.id == order.id && _state.value.order?.id == order.id) applyOrderSnapshot(identity, status)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        _state.update { it.copy(statusError = error.message) }
                    }
                }
                // Runs even when nothing was fetched, so an idle loop still wakes every 5 s; it is
                // also where cancellation takes effect.
                delay(5_000L)
            }
        }
    }

    /**
     * Only one recovery loop exists at a time because the previous paymentJob is cancelled first.
     * The loop ends when the order is processed, the returned id differs or the wallet changes.
     * Errors are shown and retried after 5 s, so an AWAITING_PAYMENT status keeps it looping.
     */
    fun startRecovery(identity: WalletIdentity, orderId: String) {
        paymentJob?.cancel()
        paymentJob = scope.launch {
            while (isActive && matchesWallet(identity)) {
                try {
                    val status = submitPayment(identity) { sentinel -> fetchOrderStatus(sentinel, orderId) }
                    if (!matchesWallet(identity) || status.id != orderId) return@launch
                    applyOrderSnapshot(identity, status)
                    if (status.hasBeenProcessed()) return@launch
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    _state.update { it.copy(statusError = error.message) }
                }
                delay(5_000L)
            }
        }
    }

    fun readRecovery(identity: WalletIdentity, suffix: String): String? = prefs.getString(prefKey(identity, suffix), null)

    /**
     * commit() writes synchronously. A null value removes the key, and a failed write throws
     * IllegalStateException through error().
     */
    fun saveRecovery(identity: WalletIdentity, suffix: String, value: String?) {
        if (!prefs.edit().putString(prefKey(identity, suffix), value).commit()) error("Unable to save checkout recovery data.")
    }

    /**
     * Hidden only while the stored status name equals the current one, so a hidden order reappears
     * if its status later changes.
     */
    fun isHiddenOrder(identity: WalletIdentity, order: PaymentOrder): Boolean =
        order.hasBeenProcessed() && readRecovery(identity, "hidden:${order.id}") == order.status.name

    /**
     * Example: the shown order's payment expires 60 s from now and a poll returns the same id with
     * payment null, so the merged snapshot keeps the old payment. A payment without expiresAt
     * counts as 0 and is never kept.
     */
    fun applyOrderSnapshot(identity: WalletIdentity, order: PaymentOrder) {
        val current = _state.value.order
        // Keeps the payment details of the shown order while they have not expired yet.
        val snapshot = if (
            order.payment == null &&
            current != null && current.id == order.id &&
            (current.payment?.expiresAt ?: 0L) > System.currentTimeMillis()
        ) {
            order.copy(payment = current.payment)
        } else {
            order
        }
        // Persisted before the state update; if the write throws, the state is left unchanged.
        saveRecovery(identity, "snapshot", WalletUtils.orderToJson(snapshot))
        _state.update { state ->
            val awaitingPayment = snapshot.status == OrderStatus.AWAITING_PAYMENT
            state.copy(
                order = snapshot,
                history = state.history.map { if (it.id == snapshot.id) snapshot else it },
                statusError = null,
                solanaPayment = if (awaitingPayment) state.solanaPayment else null,
                preparedPayment = state.preparedPayment && awaitingPayment
            )
        }
    }

    /**
     * Ignored if the wallet changed. balanceJob is cancelled so a running order sync cannot
     * replace the order just chosen. The order moves to the front of history without duplicates.
     * preparedPayment is restored from a stored "tx:<id>" entry, and recovery starts only for
     * unprocessed orders while active.
     */
    fun updateOrder(owner: WalletIdentity, order: PaymentOrder) {
        if (!matchesWallet(owner)) return
        balanceJob?.cancel()
        saveRecovery(owner, "order", order.id)
        saveRecovery(owner, "snapshot", WalletUtils.orderToJson(order))
        _state.update {
            val updatedHistory = listOf(order) + it.history.filterNot { historical -> historical.id == order.id }
            it.copy(
                quote = null,
                order = order,
                history = updatedHistory,
                error = null,
                statusError = null,
                solanaPayment = null,
                preparedPayment = readRecovery(owner, "tx:${order.id}") != null,
                step = ProductKind.CHECKOUT
            )
        }
        if (order.isActive) cleanupHook()
        if (!order.hasBeenProcessed() && active) startRecovery(owner, order.id)
    }

    /**
     * Needs the VPN guard to pass, a wallet, a shown order awaiting payment and not expired, and a
     * pending Solana payment for that same order, with no submit already running. The payment is
     * prepared again and compared with the pending one. If the server returns a different
     * transaction, the new one is shown and the user must confirm again.
     */
    suspend fun resumePendingTx(wallet: KeyChain) {
        if (!ensureVpnNotBlocked()) return
        val identity = walletSource() as WalletIdentity? ?: return
        val order = _state.value.order
        val previous = _state.value.solanaPayment
        if (order == null || previous == null || _state.value.submitting || previous.orderId != order.id) return
        if (order.status != OrderStatus.AWAITING_PAYMENT || order.expiresAt <= System.currentTimeMillis()) return
        // Recovery is paused so a status update cannot clear solanaPayment during the submit.
        paymentJob?.cancel()
        _state.update { it.copy(submitting = true, error = null) }
        try {
            val sentinel = api.bindSentinel(identity)
            val payment = solanaClient.prepareSolanaPayment(sentinel, order.id)
            if (payment.transactionBase64 != previous.transactionBase64) {
                _state.update { it.copy(solanaPayment = payment, error = "The transaction expired. Review the updated fees and tap Pay with Solana again.") }
                return
            }
            // Rechecked just before signing, since the wallet may have changed during the network
            // call.
            if (!matchesWallet(identity)) error("Check failed.")
            val signature = api.signPayment(wallet, previous)
            // The signature is stored before submitting and removed only after success, so an
            // interrupted submit leaves it for recoverSolanaTx.
            saveRecovery(identity, "solana-tx:${order.id}", signature)
            solanaClient.submitSolanaTransaction(sentinel, order.id, signature)
            saveRecovery(identity, "solana-tx:${order.id}", null)
            _state.update { it.copy(solanaPayment = null) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            _state.update { it.copy(solanaPayment = null, error = error.message ?: "Payment is being checked.") }
        } finally {
            _state.update { it.copy(submitting = false) }
            // Runs after success and failure alike, so the order is followed again once the submit
            // ends.
            if (active && matchesWallet(identity)) startRecovery(identity, order.id)
        }
    }

    /**
     * Compares only sentinel addresses and is false when no wallet is present.
     */
    fun matchesWallet(identity: WalletIdentity) = (walletSource() as WalletIdentity?)?.sentinelAddress == identity.sentinelAddress

    /**
     * vpnGuard returning true allows the transaction; otherwise an error is shown and the caller
     * must stop.
     */
    fun ensureVpnNotBlocked(): Boolean {
        if (vpnGuard() as Boolean) return true
        _state.update { it.copy(error = "Disconnect the blocked VPN route before confirming a new transaction.") }
        return false
    }


    /**
     * The mutex makes concurrent callers wait for one link request and then reuse its cached
     * token. The wallet is checked before and after the suspending call because it can change
     * while the call is suspended.
     */
    suspend fun ensureWalletLink(identity: WalletIdentity): String = mutex.withLock {
        if (!matchesWallet(identity)) error("The selected wallet has changed.")
        linkedWallet?.takeIf { it.first == identity.sentinelAddress }?.second?.let { return@withLock it }
        solanaClient.sendAndMap(identity) { withContext(Dispatchers.Default) { LoadWalletSuspend(this@PaymentService, null).l(Unit) } }.also {
            if (!matchesWallet(identity)) error("Check failed.")
            linkedWallet = Pair(identity.sentinelAddress, it)
        }
    }

    /**
     * external is true when the shown order's payment is a Solana payment with no payer and false
     * for any other present payment. With no order or no payment it falls back to the state's
     * externalPayment choice.
     */
    suspend fun <T> submitPayment(identity: WalletIdentity, asset: String = "P2P", block: suspend (String) -> T): T = executeWithAuthRetry(identity, asset, _state.value.order?.payment?.let { it.provider == "solana" && it.payer == null } ?: _state.value.externalPayment, block)

    /** The wallet's orders, newest first, as the commerce API lists them. */
    suspend fun listOrders(token: String): List<PaymentOrder> =
        withContext(Dispatchers.IO) { ListPaymentOrders(solanaClient, token, null).l(Unit) as List<PaymentOrder> }

    /** One order's current status. */
    suspend fun fetchOrderStatus(token: String, orderId: String): PaymentOrder =
        withContext(Dispatchers.IO) { FetchPaymentOrder(orderId, solanaClient, token, null).l(Unit) as PaymentOrder }

    // The checkout screen's operations; each runs the helper coroutine it belongs to.
    var quoteJob: Job? = null
    /**
     * Reads walletSource on each access, so each action sees the current wallet.
     */
    private val wallet get() = walletSource() as WalletIdentity?

    /** Opens checkout: plans, assets and the wallet's orders, then follows the shown order. */
    fun open() {
        // Refresh and polling run side by side; polling idles until an order is shown.
        scope.launch { refreshCheckout() }
        startPolling()
    }

    fun selectPlan(planId: String) {
        // Plan, asset and payer choices are locked once an order exists or a submit is running.
        if (_state.value.order != null || _state.value.submitting) return
        _state.update { it.copy(selectedPlanId = planId, quote = null, step = ProductKind.ASSET) }
    }

    fun selectAsset(asset: String) {
        if (_state.value.order != null || _state.value.submitting) return
        // SOL and USDC first go to choosing a Solana payment method, other assets straight to
        // checkout; a quote is requested in both cases.
        _state.update { it.copy(selectedAsset = asset, quote = null, step = if (asset in setOf("SOL", "USDC")) ProductKind.SOLANA_METHOD else ProductKind.CHECKOUT) }
        refreshQuote()
    }

    fun selectExternalPayment(external: Boolean) {
        if (_state.value.order != null || _state.value.submitting) return
        _state.update { it.copy(externalPayment = external, quote = null, step = ProductKind.CHECKOUT) }
        refreshQuote()
    }

    /** Keeps the quote of the chosen plan and asset fresh while no order exists. */
    fun refreshQuote() {
        val identity = wallet ?: return
        quoteJob?.cancel()
        active = true
        quoteJob = scope.launch { ConnectSessionJob(this@PaymentService, identity, _state.value).run(this) }
    }

    fun dismissPaymentChoice() {
        // An empty selectedAsset counts as no asset, which leads back to the plan step.
        _state.update { it.copy(step = if (it.selectedAsset.isNullOrEmpty()) ProductKind.PLANS else ProductKind.ASSET) }
    }

    fun changePaymentAsset() {
        if (_state.value.order != null || _state.value.submitting) return
        quoteJob?.cancel()
        _state.update { it.copy(selectedAsset = "", quote = null, step = ProductKind.ASSET) }
    }

    fun newPurchase() = cancelCheckout()

    /** Creates the order for the quote shown. */
    fun createOrder() {
        val identity = wallet ?: return
        val quote = _state.value.quote ?: return
        scope.launch { createOrder(identity, quote) }
    }

    /** Prepares the Solana payment of the shown order for review. */
    fun prepareSolana() {
        val identity = wallet ?: return
        val order = _state.value.order ?: return
        scope.launch { NodeConnectRoutine(this@PaymentService, identity, order).run() }
    }

    /** Pays the shown order from the app's own P2P wallet (after device authentication). */
    fun payWithWallet() {
        val identity = wallet ?: return
        val order = _state.value.order ?: return
        // Needs payment instructions on the shown order and a passing VPN guard before anything is
        // launched.
        val instructions = order.payment ?: return
        if (!ensureVpnNotBlocked()) return
        scope.launch { CheckPendingTxCoroutine(this@PaymentService, identity, order, instructions).run() }
    }

    fun selectOrder(identity: WalletIdentity, order: PaymentOrder) = updateOrder(identity, order)

    fun selectOrder(order: PaymentOrder) {
        wallet?.let { selectOrder(it, order) }
    }

    fun savePreference(identity: WalletIdentity, suffix: String, value: String?) = saveRecovery(identity, suffix, value)

    /** Hides a finished order from the list until its status changes. */
    fun deleteOrder(order: PaymentOrder) {
        val identity = wallet ?: return
        if (!order.hasBeenProcessed() || _state.value.submitting) return
        savePreference(identity, "hidden:${order.id}", order.status.name)
        if (_state.value.order?.id == order.id) closeActiveOrder()
        _state.update { it.copy(history = it.history.filterNot { shown -> shown.id == order.id }) }
    }

    /**
     * Forgets the stored order and snapshot and stops recovery; history is left as it is.
     */
    fun closeActiveOrder() {
        wallet?.let { identity ->
            saveRecovery(identity, "order", null)
            saveRecovery(identity, "snapshot", null)
        }
        paymentJob?.cancel()
        _state.update { it.copy(order = null, solanaPayment = null, preparedPayment = false, step = ProductKind.PLANS) }
    }

    /** A quote for the chosen plan, asset and payer, requested with the checkout token. */
    suspend fun requestQuote(token: String, choice: CommercialCheckoutState): CheckoutQuote = withContext(Dispatchers.IO) {
        CreateCheckoutQuote(solanaClient, choice.selectedPlanId, choice.selectedAsset, choice.externalPayment, token, null).l(Unit) as CheckoutQuote
    }

    /** Sends the hash of a P2P transfer already made for the order again. */
    suspend fun resubmitSolanaTx(token: String, orderId: String, transaction: JSONObject): PaymentOrder = withContext(Dispatchers.IO) {
        SubmitP2pTransaction(null, solanaClient, orderId, transaction.getString("hash"), token).l(Unit) as PaymentOrder
    }

    /** Sends a Solana signature saved before an interrupted submit. */
    suspend fun recoverSolanaTx(token: String, orderId: String, signature: String) =
        solanaClient.submitSolanaTransaction(token, orderId, signature)
}
