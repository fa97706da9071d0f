package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import dagger.Lazy
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb
import io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase
import io.dalledor.android.core.domain.useCase.UpdatePendingTransactionStatusUseCase
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper.SpeedUpOrCancelTransactionUIMapper
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import sun.misc.Unsafe

// Job 22 (speed up or cancel a pending transaction): the replacement of a stored pending
// transaction bids 10% more on both EIP-1559 fees, keeps its recipient when sped up and goes to
// the own address when cancelled; confirming asks for the passcode, and an unknown one closes.
@RunWith(RobolectricTestRunner::class)
class SpeedUpOrCancelTransactionViewModelTest {

    private val me = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
    private val recipient = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"

    @Test
    fun `the replacement bids ten percent more and goes where the action says`() = runBlocking {
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val fees = PendingHistoryEIP1559GasPriceEntityDb().apply { hash = "0xabc"; mBaseFee = 1_000_000_000; mPriorityFee = 2_000_000_000; mMaxFee = 40_000_000_000 }
                it.copyToRealmOrUpdate(
                    PendingHistoryActionDb("0xabc", me, 21_000, "7", "ethereum", 1L, "pending", "0x", "1000", recipient, "send", "0.000000000000001", PendingHistoryGasPriceEntityDb("0xabc", null, fees)),
                )
            }
        }
        val pending = PendingHistoryActionRepository(accounts.pendingHistoryActionLocalDataSource)
        val interactive = InteractiveRepository(
            Web3j.build(HttpService("http://127.0.0.1:9")), accounts.localDataSource, accounts.remoteDataSource, accounts.preferences,
            calls.fake(), ChainGasPriceDao(accounts.realm, ChainInfoDAO(accounts.realm)), AddressAssetsLocalDataSource(accounts.realm),
        )
        fun viewModel(hash: String, action: TransactionChangeAction) = SpeedUpOrCancelTransactionViewModel(
            SpeedUpOrCancelTransactionUIMapper(), hash, action, calls.fake(), notUsedBeforeSigning(),
            GetPendingHistoryActionUseCase(pending), UpdatePendingTransactionStatusUseCase(pending), calls.fake(), accounts.repository,
            GetNativePayAssetInteractor(interactive, calls.fake<ChainsRepository>()), LedgerUseCases(Lazy { error("not a Ledger wallet") }),
            ResourceManagerImpl(accounts.app),
        )

        val speedUp = viewModel("0xabc", TransactionChangeAction.SPEED_UP)
        val bid = withTimeout(5_000) { speedUp.container.stateFlow.first { it.gasPrice != GasPriceEntity.Unknown } }
        assertEquals(listOf(2_200_000_000L, 44_000_000_000L), (bid.gasPrice as GasPriceEntity.EIP1559).let { listOf(it.eipPriorityFee, it.eipMaxFee) })
        assertEquals(recipient, bid.pendingHistoryAction.toAddress)
        speedUp.handle(SpeedUpOrCancelTransactionAction.Confirm)
        assertEquals(SpeedUpOrCancelTransactionSideEffect.ShowConfirmationDialog, withTimeout(5_000) { speedUp.sideEffect.first() })

        val cancel = viewModel("0xabc", TransactionChangeAction.CANCEL)
        assertEquals(me, withTimeout(5_000) { cancel.container.stateFlow.first { it.gasPrice != GasPriceEntity.Unknown } }.pendingHistoryAction.toAddress)

        assertEquals(SpeedUpOrCancelTransactionSideEffect.Dismiss, withTimeout(5_000) { viewModel("0xdef", TransactionChangeAction.SPEED_UP).sideEffect.first() })
    }

    /** The signing side, which these steps don't reach (it signs only after the passcode). */
    private inline fun <reified T> notUsedBeforeSigning(): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(T::class.java) as T
    }
}
