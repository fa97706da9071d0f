/*
 * Runs the wallet selection view model over a local accounts store that holds two wallets flagged
 * in summary. The accounts use cases are built on that store, and the other collaborators are
 * either fakes or lazies that fail when read. The test first lists the wallets. It then selects
 * the second one, which must dismiss with that wallet and make it the default address. Finally it
 * selects the first as ineligible, which only raises the not-compatible flag and leaves the
 * default unchanged.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.ObserveMyAccountsUseCaseUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.SetDefaultAccountUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.domain.wallet.selection.usecase.WalletSelectionInteractor
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.wallet.selection.mapper.WalletSelectionUIStateMapper
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.mappers.SummaryUIMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Switching the active wallet: the avatar menu lists "My wallets", picking one makes it the
// active wallet, and a wallet not eligible here shows the not-compatible notice instead.
@RunWith(RobolectricTestRunner::class)
class WalletSelectionViewModelTest {

    private val first = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
    private val second = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"

    @Test
    fun `a listed wallet becomes the active one`() {
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        // Both addresses are flagged in summary before the view model starts, and the list check
        // later expects exactly these two.
        accounts.localDataSource.addAddresses(listOf(first, second).map { AddressName(it).apply { isInSummary = true } })
        val accountsUseCases = useCasesOf<AccountsUseCases>(
            "observeMyAccountsUseCase" to ObserveMyAccountsUseCaseUseCaseImpl(accounts.repository),
            "setDefaultAccountUseCase" to SetDefaultAccountUseCaseImpl(accounts.repository),
        )
        val viewModel = WalletSelectionViewModel(
            AvatarClickableView.MODE.MY_WALLETS, first, null, null, false, false, null,
            useCasesOf<ReferralUseCases>("isReferralProgramAvailableUseCase" to ReferralUseCases.IsReferralProgramAvailableUseCase { false }),
            Cicerone.create().router,
            WalletSelectionInteractor(accounts.preferences, unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), accountsUseCases),
            calls.fake(), calls.fake(), calls.fake(), calls.fake(), calls.fake(),
            useCasesOf<RewardsUseCases>("isWalletEligibleForLevelRewards" to RewardsUseCases.IsWalletEligibleForLevelRewards { false }),
            accountsUseCases,
            WalletSelectionUIStateMapper(SummaryUIMapper(ResourceManagerImpl(accounts.app))),
        )
        viewModel.onCreated()
        val listed = awaitOnMain(viewModel.container.stateFlow) { !it.isLoading }
        assertEquals(setOf(first, second), listed.accounts.map { it.account.addressName.address }.toSet())

        viewModel.handle(WalletSelectionAction.AccountSelect(second, isEligibleForSelection = true))
        // The first side effect after the selection must be a dismissal; the cast fails the test
        // if it is anything else.
        val dismissed = awaitOnMain(viewModel.sideEffect) { true } as WalletSelectionSideEffect.Dismiss
        assertEquals(second, dismissed.selectedWallet)
        assertEquals(second, accounts.repository.getDefaultPublicAddress()?.address)
        // The shared call log must also hold an invoke call whose only argument is a list
        // containing the Asset position type.
        assertTrue(listOf(PositionType.Asset) in calls.named("invoke"))

        viewModel.handle(WalletSelectionAction.AccountSelect(first, isEligibleForSelection = false))
        awaitOnMain(viewModel.container.stateFlow) { it.showNotCompatibleWallet }
        // An ineligible pick leaves the default address at the wallet selected before it.
        assertEquals(second, accounts.repository.getDefaultPublicAddress()?.address)
    }

    // Waits as a main-thread caller must: the accounts' Realm stream emits on the main Looper, which runs meanwhile.
    private fun <T> awaitOnMain(flow: Flow<T>, predicate: (T) -> Boolean): T {
        // The flow is collected on a background dispatcher so that this thread stays free to pump
        // the main looper. The timeout ends the collection if the predicate never matches.
        val value = CoroutineScope(Dispatchers.Default).async { withTimeout(5_000) { flow.first(predicate) } }
        // Each pass runs the pending main-thread tasks, then sleeps ten milliseconds before
        // checking again.
        while (!value.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The deferred is already complete here, so runBlocking only unwraps its value or rethrows
        // its failure, including a timeout.
        return runBlocking { value.await() }
    }

    private fun <T> unused() = dagger.Lazy<T> { error("unused") }
}
