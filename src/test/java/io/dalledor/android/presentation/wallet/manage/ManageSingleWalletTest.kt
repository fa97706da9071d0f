/*
 * Saves a wallet imported from a twelve-word phrase, then drives the single-wallet presenter
 * through renaming and removal against the real wallet stores and repository. In the provider only
 * the delete-group use case is wired; the other six Lazy slots come from unused(). The rename is
 * checked right after onBackPressed with no looper idling. The removal is checked only after
 * idling the main looper.
 */
package io.dalledor.android.presentation.wallet.manage

import android.os.Looper
import android.util.Base64
import com.github.terrakok.cicerone.Cicerone
import dagger.Lazy
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.domain.wallet.management.useCases.DeleteAccountAndWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.DeleteWalletGroupUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.manage.RenameWalletInteractor
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletMvpView
import io.dalledor.wallet.core.models.WalletCoin
import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Managing wallets: a recovery-phrase group is renamed when its screen is left with a new
// name, and removing the group deletes its container, its wallet record and its accounts.
@RunWith(RobolectricTestRunner::class)
class ManageSingleWalletTest {

    private val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `a wallet group is renamed on leaving and removed with its accounts`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        // importWallet takes the raw passcode bytes, while addAccounts takes them Base64-encoded
        // with NO_WRAP.
        val container = accounts.wallets.importWallet(WalletContainerType.MnemonicBased, mnemonic, "123456".toByteArray())
        container.addAccounts(listOf(WalletCoin.Ethereum), Base64.encode("123456".toByteArray(), Base64.NO_WRAP))
        accounts.wallets.save(container, WalletOrigin.Imported, RequestMeta.IMPORT_WALLETS_DALLEDOR, true)
        // Group deletion is wired to real account deletion, so removing the group must also empty
        // repository.allAccounts. The push repository is built on the same preferences and data
        // sources.
        val deleteGroup = DeleteWalletGroupUseCaseImpl(
            accounts.wallets,
            DeleteAccountInteractor(
                accounts.repository, PushRepository(accounts.preferences, accounts.remoteDataSource, accounts.localDataSource),
                calls.fake(), calls.fake(), DeleteAccountAndWalletUseCaseImpl(accounts.wallets),
            ),
        )
        val presenter = ManageSingleWalletPresenter<ManageSingleWalletMvpView>(
            GetWalletsInteractor(accounts.repository), RenameWalletInteractor(accounts.repository, accounts.wallets),
            Cicerone.create().router, ResourceManagerImpl(accounts.app), calls.fake(), calls.fake(),
            WalletManagementUseCasesProvider(Lazy { deleteGroup }, unused(), unused(), unused(), unused(), unused(), unused()),
            calls.fake(),
            useCasesOf<AccountsUseCases>("observeIsBalanceHiddenUseCase" to AccountsUseCases.ObserveIsBalanceHiddenUseCase { Flowable.just(false) }),
            calls.fake(),
        )
        presenter.init(container.id, null, isPlayServicesAvailable = false)
        presenter.onAttach(calls.fake<ManageSingleWalletMvpView>())
        shadowOf(Looper.getMainLooper()).idle()
        // The name shown first must equal the stored wallet's name. last() takes the latest
        // updateName call.
        assertEquals(accounts.wallets.getWallet(container.id)!!.name, calls.named("updateName").last().single())

        // The new name is checked right after onBackPressed, with no idling in between, so the
        // rename must already be stored when that call returns.
        presenter.setNewName("Savings")
        presenter.onBackPressed()
        assertEquals("Savings", accounts.wallets.getWallet(container.id)!!.name)

        presenter.removeClicked()
        // The warning's list argument must hold exactly one entry, matching the single account
        // added above.
        assertEquals(1, (calls.named("showWarningRemoveGroup").single().single() as List<*>).size)
        presenter.removeGroupConfirmed()
        shadowOf(Looper.getMainLooper()).idle()
        // Removal must clear three places: the wallet entry, the record in walletRepository and
        // every account in the repository.
        assertNull(accounts.wallets.getWallet(container.id))
        assertNull(accounts.walletRepository.load(container.id))
        assertEquals(emptyList<Any>(), accounts.repository.allAccounts)
    }

    /**
     * Each of these Lazy values throws when resolved, so any use of a slot this test does not wire
     * fails the test at once.
     */
    private fun <T> unused() = Lazy<T> { error("unused") }
}
