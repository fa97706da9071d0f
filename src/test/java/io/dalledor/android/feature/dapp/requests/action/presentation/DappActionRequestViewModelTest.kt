/*
 * Builds DappActionRequestViewModel over real signing, nonce, gas-estimate and interpretation use
 * cases on a Realm-backed account repository, with faked chain, node and dApp-service boundaries.
 * Tests drive it with actions and poll its state. The viewModel helper wires the graph, waits for
 * LOADED and only then calls onCreated; await runs the main looper between polls. Dependencies the
 * sheet must not reach are either Lazy values that throw or objects allocated without running a
 * constructor. The service fake's onCancel, onError and onSigned calls show how the dApp was
 * answered.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import android.app.backup.BackupManager
import android.os.Looper
import com.gojuno.koptional.Some
import dagger.Lazy
import io.dalledor.android.core.analytics.models.HistoryActionToAnalyticsTransactionMapper
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretActionUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretPendingHistoryActionMapper
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretSignatureUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.GetAccountUseCase
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.ble.LedgerTransport
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.wc.server.map
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState.Status
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe
import java.math.BigInteger

// Approving a dApp's request: a dApp asks the wallet to send a transaction; the request
// sheet loads the network fee, checks the balance against it, and answers the dApp when the user
// rejects the request or when signing fails.
@RunWith(RobolectricTestRunner::class)
class DappActionRequestViewModelTest {

    /**
     * One recorder for every fake in the test, so calls.named gives back what any of them
     * received.
     */
    private val calls = Calls()
    /**
     * A mixed-case address. The signed report below expects it unchanged.
     */
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    /**
     * chainCodeStr equals the event's _chainCode. The faked getChainInfo returns this chain
     * whatever it is asked.
     */
    private val chain = ChainInfo(
        caip = "eip155:1", chainCodeStr = "ethereum~eip155:1", chainSlug = "ethereum", name = "Ethereum",
        isSupported = true, isTestnet = false, isVisible = true, namespace = ChainNamespace.EVM,
        baseExplorerURL = null, iconURL = "", defaultRPCUrlPublic = null, userRpcUrlPublic = null,
        rpcURLInternal = "http://node.example/v1/ethereum",
    )
    // 0.5 ETH on the account: enough for the fee, not for the fee and the 1 ETH sent.
    private val chains = calls.fake<ChainsRepository>(mapOf(
        "getChainInfo" to { chain },
        "observeChainBalance" to {
            // A live balance: it stays open for later updates.
            Flowable.just(Some(ChainBalanceEntity(address, chain.chainCode, 0.5, Currency.ETHER, false)))
                .concatWith(Flowable.never())
        },
    ))
    /**
     * Node answers: a 20 gwei gas price, nonce 3 and a 21,000 gas limit. 21,000 gas at 20 gwei is
     * 0.00042 ETH, which the 0.5 ETH balance covers; the fee plus 1 ETH it does not.
     */
    private val web3 = calls.fake<io.dalledor.android.data.web3.Web3Client>(mapOf(
        "observeGasPrice" to { Single.just(Some(20_000_000_000L)) },
        "getTransactionNonce" to { Single.just(BigInteger.valueOf(3)) },
        "estimateGasLimit" to { Single.just(BigInteger.valueOf(21_000)) },
    ))
    /**
     * The dApp-facing service. Its recorded onCancel, onError and onSigned calls are the answers
     * the tests check.
     */
    private val service = calls.fake<DappActionRequestService>()
    /**
     * Handled errors, collected so that await can put them into its failure message.
     */
    private val thrown = mutableListOf<Throwable>()
    private val errorHandler = object : ErrorHandler {
        override fun log(message: String, tag: String) = Unit
        override fun logException(tag: String, message: String) = Unit
        // Records the error and passes its text to the listener.
        override fun proceed(error: Throwable, messageListener: (String) -> Unit) {
            thrown += error
            messageListener(error.toString())
        }
    }

    /**
     * The value 0xde0b6b3a7640000 is 10^18 wei, the 1 ETH sent. The gas 0x5208 is 21,000, and the
     * nonce 0x3 matches the faked node nonce.
     */
    private val event = DappActionEvent.DappTransactionEvent(
        id = 7, dAppIconUrl = null, dAppUrl = "https://app.dapp.example", walletAvatarUrl = null,
        walletAddress = address, walletName = "Main",
        transaction = RawEthTransactionData(
            from = address, to = "0x52908400098527886E0F7030069857D2E4169EE7", nonce = "0x3", gasPrice = null,
            maxFeePerGas = null, maxPriorityFeePerGas = null, gas = "0x5208", gasLimit = null,
            value = "0xde0b6b3a7640000", data = "0x",
        ),
        gasPriceEntity = null, type = DappActionEvent.DappTransactionEvent.Type.SEND,
        _chainCode = "ethereum~eip155:1", isNft = false,
    )

    // A dependency the request sheet never calls on these paths: made without running its constructor.
    private inline fun <reified T> untouched(): T = unsafe.allocateInstance(T::class.java) as T
    /**
     * A Lazy that throws with this message if it is resolved.
     */
    private fun <T> unused() = Lazy<T> { error("not called by the request sheet") }

    /**
     * By default this is a sign-or-send request, and the Ledger device lookup throws if reached.
     */
    private fun viewModel(
        mode: DappActionResponseMode = DappActionResponseMode.SIGN_OR_SEND,
        event: DappActionEvent.DappTransactionEvent = this.event,
        ledgerUseCases: LedgerUseCases = LedgerUseCases(unused()),
    ): DappActionRequestViewModel {
        // Realm is initialised with the app before RealmManager and the Realm-backed sources are
        // built.
        Realm.init(RuntimeEnvironment.getApplication())
        val realm = RealmManager()
        // The account repository sits on real Realm-backed local sources. The remaining slots are
        // fakes or instances allocated without a constructor.
        val accounts = AccountRepository(
            calls.fake(), untouched(), LocalDataSource(realm, object : ProvideTokenToExchangeUseCase {
                // Only eth is offered as a token to exchange.
                override fun invoke() = listOf("eth")
            }),
            untouched(), HistoryLocalDataSource(realm), PendingHistoryActionLocalDataSource(realm),
            AddressAssetsLocalDataSource(realm), PortfolioLocalDataSource(realm), calls.fake(),
            MemoryCashedAddressesBuffer(), calls.fake(), BackupManager(RuntimeEnvironment.getApplication()),
            ConnectingChainRelay(), calls.fake(), calls.fake(), untouched(),
        )
        // The signing interactor reads accounts from this repository, and chain balance and info
        // through the faked chains repository. web3 supplies the gas price.
        val interactor = UniversalSigningInteractor(
            untouched(), accounts, untouched(), calls.fake(), web3,
            ObserveAddressNativeAssetUseCase(chains, untouched()), untouched(), Lazy { GetChainInfoUseCase(chains) },
        )
        // A fake account lookup. It is the only wired slot of AccountsUseCases; every other slot
        // throws.
        val getAccount = Lazy { calls.fake<GetAccountUseCase>() }
        // All four dispatchers are Unconfined, so coroutine work starts on the calling thread. The
        // resource fake answers getString with one fixed text.
        return DappActionRequestViewModel(
            event, service, mode, errorHandler, interactor,
            InterpretActionUseCase(calls.fake()), InterpretSignatureUseCase(calls.fake()),
            GetTransactionNonceUseCase(web3, calls.fake()), Lazy { EstimateGasLimitUseCase(web3) },
            calls.fake(mapOf("getString" to { "text" })),
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            ledgerUseCases, Lazy { HistoryActionToAnalyticsTransactionMapper() },
            Lazy { InterpretPendingHistoryActionMapper() }, calls.fake(),
            PaymasterTrxUseCasesProvider(unused(), unused(), unused()),
            ReferralUseCases(Lazy { ReferralUseCases.IsReferralProgramAvailableUseCase { false } }, unused(), unused(),
                unused(), unused(), unused(), unused(), unused()),
            GasUseCases(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()),
            calls.fake(),
            AccountsUseCases(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), getAccount, unused(),
                unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
                unused(), unused()),
        ).also {
            // As the sheet does: the view model is started once its screen is shown.
            await(it) { state -> state.status == Status.LOADED }
            it.onCreated()
        }
    }

    // Fee data comes through the main thread: run its looper while waiting.
    private fun await(viewModel: DappActionRequestViewModel, check: (DappActionRequestState) -> Boolean): DappActionRequestState {
        // Up to 400 rounds with 25 ms sleeps, about ten seconds, before the helper gives up.
        repeat(400) {
            // Runs the queued main-looper work, so results posted there reach the state before it
            // is checked.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.state.let { if (check(it)) return it }
            Thread.sleep(25)
        }
        // The failure shows the last state, the names of the calls made and the handled errors,
        // with the first error as its cause.
        throw AssertionError("not reached: ${viewModel.state}; calls ${calls.made.map { it.first }}; errors $thrown", thrown.firstOrNull())
    }

    @Test
    fun `a transaction request shows the node's fee and flags a balance that can't cover fee and amount`() {
        val viewModel = viewModel()
        // Waits until the fee has loaded and the balance check has produced its errors.
        val state = await(viewModel) { it.networkFeeData != null && it.errors.isNotEmpty() }
        assertEquals(21_000L, state.networkFeeData?.gas)
        assertEquals(GasPriceEntity.Classic(20_000_000_000L), state.networkFeeData?.gasPrice)
        // The only error is about the fee: 0.5 ETH covers the 0.00042 ETH fee but not the fee plus
        // 1 ETH.
        assertEquals(listOf(DappTransactionError.InsufficientFundsForGas), state.errors)
    }

    @Test
    fun `a WalletConnect transaction without gas is sent with the node's estimate`() {
        // No gas, gas price or nonce is given, only the value 0x1 and empty data; map() turns this
        // into the event's raw transaction.
        val withoutGas = WCEthereumTransaction(address, "0x52908400098527886E0F7030069857D2E4169EE7", null, null, null, null, null, null, "0x1", "0x")
        val state = await(viewModel(event = event.copy(transaction = withoutGas.map()))) { it.networkFeeData != null }
        // The missing gas is filled from the node estimate of 21,000.
        assertEquals(21_000L, state.networkFeeData?.gas)
    }

    @Test
    fun `rejecting tells the dApp the request is cancelled and closes the sheet`() {
        val viewModel = viewModel()
        viewModel.handle(DappActionRequestAction.DismissClick)
        // The Dismiss side effect comes first; the CANCELLING status is then read from the state.
        assertEquals(DappActionRequestSideEffect.Dismiss, runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } })
        await(viewModel) { it.status == Status.CANCELLING }
        // onCancel received the request id as the Long 7, together with false.
        assertEquals(listOf(listOf<Any?>(7L, false)), calls.named("onCancel"))
    }

    @Test
    fun `a failed signature answers the dApp with an internal error and leaves the sheet to try again`() {
        // The wallet is not stored on this device, so no signer can be made for it.
        val viewModel = viewModel()
        viewModel.handle(DappActionRequestAction.ConfirmClick)
        // After the failed signing the status returns to ANALYZING, so the user can confirm again.
        await(viewModel) { calls.named("onError").isNotEmpty() && it.status == Status.ANALYZING }
        // The first two onError arguments are the request id and the text Internal error.
        assertEquals(listOf(7L, "Internal error"), calls.named("onError").single().take(2))
        // onSigned was called once, with this event as its first argument.
        assertTrue(calls.named("onSigned").single()[0] == event)
    }

    @Test
    fun `confirming a request that was already sent reports it signed and closes the sheet`() {
        // In SEND_CONFIRMATION mode, confirming reports the request as signed and closes the
        // sheet.
        val viewModel = viewModel(DappActionResponseMode.SEND_CONFIRMATION)
        viewModel.handle(DappActionRequestAction.ConfirmClick)
        assertEquals(DappActionRequestSideEffect.Dismiss, runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } })
        val signed = calls.named("onSigned").single()
        // onSigned's second, fourth and fifth arguments are the wallet address, the chain slug and
        // the label Send.
        assertEquals(listOf<Any?>(address, "ethereum", "Send"), listOf(signed[1], signed[3], signed[4]))
    }

    @Test
    fun `a Confirm made while the Ledger connects signs on its READY status, not on the next one`() {
        Realm.init(RuntimeEnvironment.getApplication())
        // Stores an AddressName with provider Ledger for the wallet's address, so this account
        // takes the Ledger path.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(AddressName(address).apply { provider = "Ledger" }) } }
        // Statuses are pushed by hand, so the test decides when the device reaches each one.
        val statuses = PublishSubject.create<ConnectionStatus>()
        // The transport's observeConnection returns this subject whatever arguments it gets.
        val device = LedgerDevice(calls.fake<LedgerTransport>(mapOf("observeConnection" to { _: List<Any?> -> statuses })))
        val viewModel = viewModel(ledgerUseCases = LedgerUseCases(Lazy {
            object : LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase { override fun invoke(address: String) = device }
        }))
        viewModel.handle(DappActionRequestAction.ConfirmClick)
        // Confirm is held back while the device connects, and the state marks it as pending.
        await(viewModel) { it.shouldProceedConfirmAfterLedgerConnected }
        statuses.onNext(ConnectionStatus.CONNECTING)
        // CONNECTING alone signs nothing.
        assertEquals(emptyList<List<Any?>>(), calls.named("onSigned"))
        await(viewModel) { it.ledgerConnectionStatus == ConnectionStatus.CONNECTING }
        statuses.onNext(ConnectionStatus.READY)
        // READY leads to exactly one onSigned call.
        assertEquals(1, calls.named("onSigned").size)
    }

    private companion object {
        /**
         * Reads the JVM's Unsafe singleton by reflection. untouched uses it to allocate objects
         * without running their constructors.
         */
        val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    }
}
