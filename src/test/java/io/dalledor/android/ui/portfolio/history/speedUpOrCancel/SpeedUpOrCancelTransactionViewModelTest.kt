/*
 * Writes a pending EIP-1559 transaction to Realm, then builds the view model from real
 * repositories over LocalAccounts' data sources, with Calls fakes for everything else. The tests
 * wait on container.stateFlow until the replacement fee is set, then read the target address and
 * side effects. The Ledger test feeds connection statuses through a PublishSubject into a
 * LedgerDevice, and watches whether the signing interactor was given an event. That interactor is
 * allocated without its constructor. storePending must run before a view model is built for that
 * hash, or the view model dismisses.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import dagger.Lazy
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb
import io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase
import io.dalledor.android.core.domain.useCase.UpdatePendingTransactionStatusUseCase
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.ble.LedgerTransport
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper.SpeedUpOrCancelTransactionUIMapper
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionState
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import sun.misc.Unsafe

// Speeding up or cancelling a pending transaction: the replacement of a stored pending
// transaction bids 10% more on both EIP-1559 fees, keeps its recipient when sped up and goes to
// the own address when cancelled; confirming asks for the passcode, and an unknown one closes.
@RunWith(RobolectricTestRunner::class)
class SpeedUpOrCancelTransactionViewModelTest {

    /**
     * The sending wallet of the first test; a cancelled replacement is addressed to it.
     */
    private val me = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
    private val recipient = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"
    /**
     * One Calls and one LocalAccounts per test instance supply every fake and data source that
     * viewModel() wires in.
     */
    private val calls = Calls()
    private val accounts = LocalAccounts(calls = calls)

    @Test
    fun `the replacement bids ten percent more and goes where the action says`() = runBlocking {
        storePending("0xabc", me)

        val speedUp = viewModel("0xabc", TransactionChangeAction.SPEED_UP)
        // Waits until gasPrice is no longer Unknown, which means the replacement fee has been
        // worked out. The 5 s timeout fails the test instead of hanging.
        val bid = withTimeout(5_000) { speedUp.container.stateFlow.first { it.gasPrice != GasPriceEntity.Unknown } }
        // Stored priority fee 2_000_000_000 × 1.1 = 2_200_000_000. Stored max fee 40_000_000_000 ×
        // 1.1 = 44_000_000_000. The base fee is not checked.
        assertEquals(listOf(2_200_000_000L, 44_000_000_000L), (bid.gasPrice as GasPriceEntity.EIP1559).let { listOf(it.eipPriorityFee, it.eipMaxFee) })
        assertEquals(recipient, bid.pendingHistoryAction.toAddress)
        // For a non-Ledger wallet, Confirm emits ShowConfirmationDialog as its first side effect.
        speedUp.handle(SpeedUpOrCancelTransactionAction.Confirm)
        assertEquals(SpeedUpOrCancelTransactionSideEffect.ShowConfirmationDialog, withTimeout(5_000) { speedUp.sideEffect.first() })

        // A second view model on the same stored hash, this time cancelling.
        val cancel = viewModel("0xabc", TransactionChangeAction.CANCEL)
        assertEquals(me, withTimeout(5_000) { cancel.container.stateFlow.first { it.gasPrice != GasPriceEntity.Unknown } }.pendingHistoryAction.toAddress)

        // No pending action is stored under 0xdef, so the first side effect is Dismiss.
        assertEquals(SpeedUpOrCancelTransactionSideEffect.Dismiss, withTimeout(5_000) { viewModel("0xdef", TransactionChangeAction.SPEED_UP).sideEffect.first() })
    }

    @Test
    fun `a Ledger wallet signs the replacement only after Confirm and on the device's READY status`() = runBlocking {
        val ledger = "0x90f79bf6eb2c4f870365e785982e1f101e93b906"
        // The pending transaction is sent from the Ledger address under its own hash.
        storePending("0xled", ledger)
        // Marks the address with provider "Ledger", which is what the state's provider check below
        // waits for.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(AddressName(ledger).apply { provider = "Ledger" }) } }
        // A PublishSubject passes on only the statuses pushed after subscription, so each onNext
        // below is one status step.
        val statuses = PublishSubject.create<ConnectionStatus>()
        // The transport fake answers observeConnection with the subject, so the device reports
        // whatever status the test pushes.
        val device = LedgerDevice(calls.fake<LedgerTransport>(mapOf("observeConnection" to { _: List<Any?> -> statuses })))
        // Allocated without its constructor, so its event stays unset until init() is called.
        val signing = notUsedBeforeSigning<UniversalSigningInteractor>()
        // Every address resolves to the same fake device.
        val speedUp = viewModel("0xled", TransactionChangeAction.SPEED_UP, signing, LedgerUseCases(Lazy {
            object : LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase { override fun invoke(address: String) = device }
        }))
        // Signing starts by handing the replacement to the signer's init().
        val signingStarted = { runCatching { signing.event }.isSuccess }
        // Waits up to 5 s for a state that passes check and returns it.
        suspend fun settled(check: (SpeedUpOrCancelTransactionState) -> Boolean) =
            withTimeout(5_000) { speedUp.container.stateFlow.first { check(it) } }

        // The provider is resolved as Ledger before any status is pushed, because the subject
        // drops earlier statuses.
        settled { it.provider == MobileWalletProvider.Ledger }
        // Before Confirm, neither CONNECTED nor CONNECTING starts signing; the state only mirrors
        // the status.
        for (status in listOf(ConnectionStatus.CONNECTED, ConnectionStatus.CONNECTING)) {
            statuses.onNext(status)
            assertFalse("signed on $status without a Confirm", signingStarted())
            settled { it.ledgerConnectionStatus == status }
        }
        speedUp.handle(SpeedUpOrCancelTransactionAction.Confirm)
        // Confirm on a Ledger wallet sets this flag instead of signing at once.
        settled { it.shouldProceedConfirmAfterLedgerConnected }
        // CONNECTED alone, even after Confirm, does not start signing.
        statuses.onNext(ConnectionStatus.CONNECTED)
        assertFalse("signed on CONNECTED", signingStarted())
        settled { it.ledgerConnectionStatus == ConnectionStatus.CONNECTED }
        // READY after Confirm starts signing. Reading event fails the test if init() was not
        // called, and its wallet address must be the Ledger one.
        statuses.onNext(ConnectionStatus.READY)
        assertEquals(ledger, signing.event.walletAddress)
    }

    /**
     * copyToRealmOrUpdate replaces any record with the same hash. The record has gas limit 21_000,
     * status "pending" and a fixed recipient.
     */
    private fun storePending(hash: String, account: String) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // Base fee 1_000_000_000, priority fee 2_000_000_000 and max fee 40_000_000_000, under
            // the same hash as the action.
            val fees = PendingHistoryEIP1559GasPriceEntityDb().apply { this.hash = hash; mBaseFee = 1_000_000_000; mPriorityFee = 2_000_000_000; mMaxFee = 40_000_000_000 }
            it.copyToRealmOrUpdate(
                PendingHistoryActionDb(hash, account, 21_000, "7", "ethereum", 1L, "pending", "0x", "1000", recipient, "send", "0.000000000000001", PendingHistoryGasPriceEntityDb(hash, null, fees)),
            )
        }
    }

    /**
     * By default, signing is never initialised, and resolving the Ledger use cases throws "not a
     * Ledger wallet", so an unexpected Ledger path fails loudly.
     */
    private fun viewModel(
        hash: String,
        action: TransactionChangeAction,
        signing: UniversalSigningInteractor = notUsedBeforeSigning(),
        ledgerUseCases: LedgerUseCases = LedgerUseCases(Lazy { error("not a Ledger wallet") }),
    ): SpeedUpOrCancelTransactionViewModel {
        val pending = PendingHistoryActionRepository(accounts.pendingHistoryActionLocalDataSource)
        // The Web3j client points at a local HTTP address. Its data sources, gas price DAO and
        // asset source all come from accounts.realm.
        val interactive = InteractiveRepository(
            Web3j.build(HttpService("http://127.0.0.1:9")), accounts.localDataSource, accounts.remoteDataSource, accounts.preferences,
            calls.fake(), ChainGasPriceDao(accounts.realm, ChainInfoDAO(accounts.realm)), AddressAssetsLocalDataSource(accounts.realm),
        )
        // Arguments follow the constructor's order: mapper, hash, action, fakes, signing, the
        // pending-action use cases, the accounts repository, the native pay asset interactor,
        // Ledger use cases and resources.
        return SpeedUpOrCancelTransactionViewModel(
            SpeedUpOrCancelTransactionUIMapper(), hash, action, calls.fake(), signing,
            GetPendingHistoryActionUseCase(pending), UpdatePendingTransactionStatusUseCase(pending), calls.fake(), accounts.repository,
            GetNativePayAssetInteractor(interactive, calls.fake<ChainsRepository>()), ledgerUseCases,
            ResourceManagerImpl(accounts.app),
        )
    }

    /**
     * The signing side, which these steps don't reach (it signs only after the passcode or a READY Ledger); made without
     * its constructor, it keeps the event init() hands it and fails on execute().
     */
    private inline fun <reified T> notUsedBeforeSigning(): T {
        // Reads Unsafe's singleton field by reflection.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // allocateInstance creates T without running any constructor or field initialiser.
        return unsafe.allocateInstance(T::class.java) as T
    }
}
