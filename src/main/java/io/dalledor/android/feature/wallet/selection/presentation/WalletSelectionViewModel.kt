/*
 * Drives a wallet-picker screen. On creation it subscribes to the interactor's account stream for
 * the given mode, sorts the accounts, optionally keeps only one chain namespace, tags each with
 * rewards eligibility and stores the list in state. User actions arrive through handle, which
 * updates state, navigates through the router, or posts side effects such as Dismiss and
 * AccountSelected for the screen to act on. Selecting an account either stores it as the default
 * account and resets the NFT and position selections, or hands the address back through a side
 * effect, depending on mode and the return-as-result flag. Both paths then dismiss.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectedNFTAssetUseCase
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectionPositionTypeUseCase
import io.dalledor.android.domain.wallet.selection.usecase.WalletSelectionInteractor
import io.dalledor.android.feature.wallet.selection.mapper.WalletSelectionUIStateMapper
import io.dalledor.android.feature.wallet.selection.model.WalletSelectionAccount
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionState
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Assisted values come from the factory call and the rest are injected. The initial state is built
 * once here, so the referral availability flag is read a single time at construction and never
 * refreshed.
 */
class WalletSelectionViewModel @AssistedInject constructor(
    @Assisted private val mode: AvatarClickableView.MODE,
    @Assisted(SELECTED_ACCOUNT_ADDRESS) private val selectedAccountAddress: String,
    @Assisted(NO_TRACKED_ACCOUNT_ADDRESS) private val notTrackedAccountAddress: String?,
    @Assisted private val addWalletConfiguration: AddWalletConfiguration?,
    @Assisted private val isOnlySelectionWithoutDetails: Boolean,
    @Assisted(RETURN_ADDRESS_AS_RESULT) private val returnAddressAsResult: Boolean,
    @Assisted requiredNamespace: ChainNamespace?,
    referralUseCase: ReferralUseCases,
    private val router: Router,
    private val interactor: WalletSelectionInteractor,
    private val acceptSelectedNFTAssetUseCase: AcceptSelectedNFTAssetUseCase,
    private val acceptSelectionPositionTypeUseCase: AcceptSelectionPositionTypeUseCase,
    private val appScreens: AppScreens,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    internal val rewardsUseCases: RewardsUseCases,
    private val accountsUseCases: AccountsUseCases,
    mapper: WalletSelectionUIStateMapper,
) : BaseViewModel<WalletSelectionState, WalletSelectionSideEffect, WalletSelectionUIState, WalletSelectionAction>(
    initialState = WalletSelectionState(
        mode = mode,
        selectedAccountAddress = selectedAccountAddress,
        isReferralProgramAvailable = referralUseCase.isReferralProgramAvailableUseCase.invoke(),
        addWalletConfiguration = addWalletConfiguration,
        isOnlySelectionWithoutDetails = isOnlySelectionWithoutDetails,
        returnResult = returnAddressAsResult,
        requiredChainNamespace = requiredNamespace,
    ),
    uiMapper = mapper,
) {

    // Account loading starts as soon as the base setup has run, and the screen-open event is
    // logged afterwards.
    override fun onCreated() {
        super.onCreated()
        loadInfo()
        analyticsManager.trackOpenedScreen("Select Wallet")
    }

    // The named @Assisted qualifiers must match those on the constructor so the String and Boolean
    // arguments of the same type are not swapped. returnAddressAsResult defaults to false, so
    // callers that only pick a wallet can leave it out.
    @AssistedFactory
    interface Factory {

        fun create(
            mode: AvatarClickableView.MODE,
            @Assisted(SELECTED_ACCOUNT_ADDRESS) selectedAccountAddress: String,
            @Assisted(NO_TRACKED_ACCOUNT_ADDRESS) notTrackedAccountAddress: String?,
            @Assisted addWalletConfiguration: AddWalletConfiguration?,
            @Assisted isOnlySelectionWithoutDetails: Boolean,
            @Assisted(RETURN_ADDRESS_AS_RESULT) returnAddressAsResult: Boolean = false,
            @Assisted requiredNamespace: ChainNamespace?,
        ): WalletSelectionViewModel
    }

    // Maps each view-layer mode one-to-one onto the interactor's mode. ELIGIBLE_FOR_LOYALTY is the
    // only entry whose target name differs. Because this when is exhaustive, adding a view mode
    // without a case here fails to compile.
    fun loadInfo() {
        val walletSelectionMode = when (mode) {
            AvatarClickableView.MODE.MY_DALLEDOR_WALLETS -> WalletSelectionInteractor.MODE.MY_DALLEDOR_WALLETS
            AvatarClickableView.MODE.MY_WALLETS -> WalletSelectionInteractor.MODE.MY_WALLETS
            AvatarClickableView.MODE.ALL -> WalletSelectionInteractor.MODE.ALL
            AvatarClickableView.MODE.NFT_COLLECTION_DETAILS -> WalletSelectionInteractor.MODE.NFT_COLLECTION_DETAILS
            AvatarClickableView.MODE.CONNECTED_WALLETS -> WalletSelectionInteractor.MODE.CONNECTED_WALLETS
            AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION -> WalletSelectionInteractor.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION
            AvatarClickableView.MODE.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP -> WalletSelectionInteractor.MODE.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP
            AvatarClickableView.MODE.TOKEN_HOLDINGS -> WalletSelectionInteractor.MODE.TOKEN_HOLDINGS
            AvatarClickableView.MODE.ELIGIBLE_FOR_LOYALTY -> WalletSelectionInteractor.MODE.ELIGIBLE_WALLET_FOR_LOYALTY
        }
        // Accounts are fetched on an IO scheduler. Each emission replaces the whole account list
        // in state, and errors go to errorHandler without touching isLoading.
        val disposableObservable = interactor
            .observeAccounts(walletSelectionMode, notTrackedAccountAddress, selectedAccountAddress)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { accounts ->
                    val sortedFilteredAccounts = accounts
                        .sortedBy { it.order }
                        .filter {
                            // A null required namespace keeps every account. Otherwise only
                            // accounts on that namespace remain: sorted orders 1, 2, 3 with only 2
                            // matching leave just that account. Because sorting comes first, the
                            // kept accounts stay in ascending order. The namespace is read from
                            // the current state at each emission.
                            state.requiredChainNamespace == null ||
                                it.addressName.chainNamespace == state.requiredChainNamespace
                        }

                    // Rewards eligibility is recomputed for every account on every emission, on
                    // the thread that delivered it.
                    reduceState {
                        copy(
                            isLoading = false,
                            accounts = sortedFilteredAccounts.map { account ->
                                WalletSelectionAccount(
                                    account = account,
                                    isEligibleForRewards = rewardsUseCases
                                        .isWalletEligibleForLevelRewards
                                        .invoke(account.addressName),
                                )
                            },
                        )
                    }
                },
                { error -> errorHandler.proceed(error) },
            )
        // The Disposable is handed to connect instead of being kept in a field here.
        connect(disposableObservable)
    }

    // This is the single entry point for UI actions. Each branch updates state, navigates, or
    // posts a side effect.
    override fun handle(action: WalletSelectionAction) {
        when (action) {
            is WalletSelectionAction.AccountSelect -> {
                // A wallet that is not eligible selects nothing and only raises the not-compatible
                // flag for the UI to show.
                if (action.isEligibleForSelection) {
                    onAccountSelected(action.accountAddress)
                } else {
                    reduceState {
                        copy(showNotCompatibleWallet = true)
                    }
                }
            }

            // Closing dismisses without a result and reports the address currently held in state,
            // not a newly tapped one.
            WalletSelectionAction.CloseClick -> postSideEffect(
                WalletSelectionSideEffect.Dismiss(
                    withResult = false,
                    selectedWallet = state.selectedAccountAddress,
                ),
            )

            // Settings dismisses the picker and then opens the settings screen.
            WalletSelectionAction.SettingsClick -> onSettingsClicked()

            WalletSelectionAction.LearnMoreHowToImportWalletClick -> {
                // Opens the help article in the in-app browser screen.
                router.navigateTo(
                    appScreens.BrowserExploreScreen(
                        "https://help.walletapp.example/en/articles/6251769-how-do-i-import-my-existing-wallets",
                    ),
                )
            }

            is WalletSelectionAction.ExploreRewards -> router.navigateTo(
                appScreens.BrowserExploreScreen(
                    "https://app.walletapp.example/rewards",
                ),
            )

            is WalletSelectionAction.ExploreLevelRewards -> router.navigateTo(
                appScreens.BrowserExploreScreen(
                    "https://app.walletapp.example/rewards?section=rewards",
                    setAndInjectWalletAddress = action.accountAddress,
                ),
            )

            is WalletSelectionAction.AddWalletClick -> state.addWalletConfiguration?.let {
                // With no addWalletConfiguration in state the click is ignored; otherwise the
                // configuration is passed to the bottom sheet.
                postSideEffect(
                    WalletSelectionSideEffect.ShowCreationWalletBottomSheet(it),
                )
            }

            is WalletSelectionAction.ProceedWithAddress -> selectAccount(action.accountAddress)
        }
    }

    // Runs the selection in viewModelScope on the IO dispatcher, with
    // defaultCoroutineExceptionHandler catching failures, so the use-case calls inside
    // selectAccount run off the main thread.
    private fun onAccountSelected(accountAddress: String): Job = viewModelScope.launch(
        Dispatchers.IO + defaultCoroutineExceptionHandler,
    ) {
        selectAccount(accountAddress)
    }

    // Shared by the AccountSelect path and ProceedWithAddress, and it posts exactly one Dismiss at
    // the end.
    internal fun selectAccount(accountAddress: String) {
        analyticsManager.trackEventWithPreviousScreen(
            "Invest: Select wallet",
            accountAddress,
            provider = null,
        )

        // The modes MY_DALLEDOR_WALLETS, NFT_COLLECTION_DETAILS and
        // ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION, or a true returnAddressAsResult, take the else
        // branch. For example, MY_WALLETS with the flag false makes the address the default
        // account, while the same mode with the flag true only posts AccountSelected.
        if (mode != AvatarClickableView.MODE.MY_DALLEDOR_WALLETS &&
            mode != AvatarClickableView.MODE.NFT_COLLECTION_DETAILS &&
            mode != AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION &&
            !returnAddressAsResult
        ) {
            // Setting the default account also clears the selected NFT asset to None and resets
            // the position type to Asset, in that order.
            accountsUseCases.setDefaultAccountUseCase.invoke(accountAddress)
            acceptSelectedNFTAssetUseCase.invoke(None)
            acceptSelectionPositionTypeUseCase.invoke(PositionType.Asset)
        } else {
            // In these modes nothing is stored here, and the receiver of AccountSelected decides
            // what to do with the address.
            postSideEffect(WalletSelectionSideEffect.AccountSelected(accountAddress))
        }

        // withResult mirrors returnAddressAsResult, so the caller receives the tapped address as a
        // result only when that flag is set.
        postSideEffect(
            WalletSelectionSideEffect.Dismiss(
                withResult = returnAddressAsResult,
                selectedWallet = accountAddress,
            ),
        )
    }

    // Like CloseClick, this dismisses without a result and reports the address held in state.
    private fun onSettingsClicked() {
        postSideEffect(
            WalletSelectionSideEffect.Dismiss(
                withResult = false,
                selectedWallet = state.selectedAccountAddress,
            ),
        )
        // Navigation happens after the dismiss side effect is posted, so the picker is already
        // closing when settings opens.
        router.navigateTo(
            appScreens.SettingsScreen(),
        )
    }
}

/**
 * These names pair factory parameters with constructor parameters and must stay distinct, because
 * several tagged parameters share the String type.
 */
private const val RETURN_ADDRESS_AS_RESULT = "RETURN_ADDRESS_AS_RESULT"

private const val SELECTED_ACCOUNT_ADDRESS = "SELECTED_ACCOUNT_ADDRESS"

private const val NO_TRACKED_ACCOUNT_ADDRESS = "NO_TRACKED_ACCOUNT_ADDRESS"
