/*
 * Builds CreateWalletViewModel over a real local account store and real create, import and save
 * use cases, with fakes for everything else. It drives the view model by button actions and waits
 * on its state flow for each step. Both tests share the viewModel helper, which wires the same
 * graph and differs only in the save use case and the starting container. Assertions read back the
 * stored accounts, the decrypted phrase, and the argument lists the fakes received. IO-scheduled
 * Rx work is forced inline, and the Rx plugin hooks are reset after each test.
 */
package io.dalledor.android.feature.create.wallet.presentation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.core.domain.useCase.UpdateWalletMetaUseCase
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.domain.wallet.management.useCases.CreateNewWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.FollowupRequestUseCase
import io.dalledor.android.domain.wallet.management.useCases.ImportWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.SaveWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.create.wallet.mapper.CreateWalletUIStateMapper
import io.dalledor.android.feature.create.wallet.state.CreateWalletState
import io.dalledor.wallet.core.models.WalletContainer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Creating a new wallet: the create button makes a recovery-phrase wallet with an Ethereum
// and a Solana account kept under the passcode; the next press leaves for Home with onboarding
// marked passed.
@RunWith(RobolectricTestRunner::class)
class CreateWalletViewModelTest {

    /**
     * Undoes the trampoline IO scheduler that each test installs, so it does not carry over into
     * later tests in the same process.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `a new wallet gets an Ethereum and a Solana account under the passcode`() = runBlocking {
        // Runs IO-scheduled Rx work inline on the subscribing thread, so wallet creation completes
        // without a background pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // One Calls instance is shared by every fake in the test, so calls.named gives back what
        // any of them received under that name.
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        // The same PIN bytes go to the view model and to decryptMnemonic below, which reads the
        // phrase back.
        val pin = "123456".toByteArray()
        // The creation use case writes into accounts.wallets, the same store the assertions read
        // afterwards.
        val create = CreateNewWalletUseCaseImpl(calls.fake(), accounts.wallets, calls.fake<FollowupRequestUseCase>())
        // A null container makes the view model create a new wallet rather than import one. Only
        // the create slot of SaveWalletUseCaseImpl is wired; the other two throw if resolved.
        val viewModel = viewModel(accounts, pin, null, SaveWalletUseCaseImpl(unused(), Lazy { create }, unused()))
        viewModel.onCreated()
        viewModel.handle(CreateWalletAction.MainButtonClick)
        // Waits up to ten seconds for the SUCCESS step. The returned state carries the addresses
        // derived for the new wallet.
        val created = withTimeout(10_000) { viewModel.container.stateFlow.first { it.step == CreateWalletState.Step.SUCCESS } }

        val stored = accounts.repository.allAccounts
        // Every derived address was stored, and nothing else was.
        assertEquals(created.importedAddresses.toSet(), stored.map { it.address }.toSet())
        // Both kinds appear: at least one 0x-prefixed Ethereum address and at least one address
        // without the prefix, the Solana account.
        assertEquals(setOf(true, false), stored.map { it.address.startsWith("0x") }.toSet())
        // The phrase is decrypted through the first stored account's container id. toNullable()!!
        // fails the test if nothing comes back.
        val phrase = accounts.wallets.decryptMnemonic(stored.first().wallet!!.containerId, pin).toNullable()!!
        // The word count is taken by splitting on single spaces.
        assertEquals(12, phrase.split(" ").size)
        // Some faked invoke received the created addresses together with false. The import test
        // expects true in the same place, so this flag tells creation apart from import.
        assertTrue(listOf(created.importedAddresses, false) in calls.named("invoke"))

        // A second press, made on the success step, moves on instead of creating another wallet.
        viewModel.handle(CreateWalletAction.MainButtonClick)
        val next = withTimeout(5_000) { viewModel.sideEffect.first() }
        assertTrue(next is CreateWalletSideEffect.NavigateAfterSuccess)
        // Exactly one setOnBoardingPassed call was made, with the argument true.
        assertEquals(listOf(listOf<Any?>(true)), calls.named("setOnBoardingPassed"))
        // The HomeScreen factory of the screens fake was asked exactly once.
        assertEquals(1, calls.named("HomeScreen").size)
    }

    // Importing from a recovery phrase: the phrase's first accounts are offered, and saving
    // keeps and reports them, so the success screen and the backend hear of them.
    @Test
    fun `an imported phrase's offered accounts are saved and reported`() = runBlocking {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        val pin = "123456".toByteArray()
        // A fixed phrase, so the derived addresses, including the one asserted below, are the same
        // on every run.
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        // The wallet is imported into the store before the view model exists and is passed in as
        // its container.
        val container = accounts.wallets.importWallet(WalletContainerType.MnemonicBased, phrase, pin)
        // The meta source's invoke answers with an empty list wrapped in a Single.
        val meta = GetWalletsMetaWithAbilityToSaveToDbUseCase(
            calls.fake(mapOf("invoke" to { _ -> Single.just(emptyList<Any>()) })), UpdateWalletMetaUseCase(calls.fake()),
        )
        val import = ImportWalletUseCaseImpl(accounts.wallets, calls.fake(), calls.fake(), meta)
        val viewModel = viewModel(accounts, pin, container, SaveWalletUseCaseImpl(Lazy { import }, unused(), unused()))
        // No onCreated call here: the container given to the constructor is enough for the state
        // to reach INITIAL, and the test waits for that step before pressing.
        withTimeout(10_000) { viewModel.container.stateFlow.first { it.step == CreateWalletState.Step.INITIAL } }
        viewModel.handle(CreateWalletAction.MainButtonClick)
        val imported = withTimeout(10_000) { viewModel.container.stateFlow.first { it.step == CreateWalletState.Step.SUCCESS } }

        // One of the phrase's derived Ethereum addresses, in lower case.
        assertTrue(imported.importedAddresses.contains("0x9858effd232b4033e47d90003d41ec34ecaeda94"))
        assertEquals(imported.importedAddresses.toSet(), accounts.repository.allAccounts.map { it.address }.toSet())
        // The imported addresses are reported with true, where the creation test has false.
        assertTrue(listOf(imported.importedAddresses, true) in calls.named("invoke"))
    }

    /**
     * Wires the graph both tests share. The constructor arguments are positional, so the flags and
     * the null must stay in their slots.
     */
    private fun viewModel(accounts: LocalAccounts, pin: ByteArray, container: WalletContainer?, save: SaveWalletUseCaseImpl): CreateWalletViewModel {
        // Lets the activity lookup reach a view model that is still being built. It is completed
        // right after the constructor returns.
        val created = CompletableDeferred<CreateWalletViewModel>()
        // The activity lookup answers once the derived accounts are in the state, as the network's
        // answer does: the view model reads them back from its state, which its reductions fill later.
        val activity = AccountsUseCases.FetchActiveAccountsInfo { _, _, _ ->
            Observable.fromCallable {
                // Awaiting created first means the lookup reads the view model's state only after
                // construction has finished.
                runBlocking { created.await().container.stateFlow.first { it.walletData.accounts.isNotEmpty() } }
                // No account has any activity, so the answer is an empty list.
                emptyList<AccountActivityEntity>()
            }
        }
        // Resources come from the real app. The screens fake returns a blank fragment for
        // HomeScreen, and the referral call always fails with an error.
        return CreateWalletViewModel(
            pin, container, false, false, false, null, false,
            CreateWalletUIStateMapper(ResourceManagerImpl(accounts.app)),
            Lazy { accounts.calls.fake() },
            Cicerone.create().router,
            WalletManagementUseCasesProvider(unused(), unused(), unused(), unused(), unused(), Lazy { save }, unused()),
            accounts.calls.fake(mapOf("HomeScreen" to { _ -> FragmentScreen { Fragment() } })),
            accounts.calls.fake(),
            Lazy { SetOnboardingPassedUseCase(accounts.preferences) },
            useCasesOf<AccountsUseCases>(
                "observeIsBalanceHiddenUseCase" to AccountsUseCases.ObserveIsBalanceHiddenUseCase { Flowable.just(false) },
                "fetchActiveAccountInfoUsecase" to activity,
            ),
            ResourceManagerImpl(accounts.app),
            Lazy { accounts.calls.fake<GetAllAccountsUseCase>(mapOf("invoke" to { _ -> emptyList<Any>() })) },
            useCasesOf<ReferralUseCases>("referAccountUseCase" to ReferralUseCases.ReferAccountUseCase { Single.error(IllegalStateException("not referred")) }),
        ).also { created.complete(it) }
    }

    /**
     * A Lazy that throws "unused" when resolved, for slots these paths must not reach.
     */
    private fun <T> unused() = Lazy<T> { error("unused") }
}
