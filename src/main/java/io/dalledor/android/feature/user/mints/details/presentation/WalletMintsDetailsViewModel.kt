/*
 * Drives a mint details screen: state starts from the model passed in at creation, and UI actions
 * come in through handle. On creation it first picks an account for exclusive mints, then resolves
 * chain info and subscribes to the default account, which supplies the address, avatar and
 * wallet-connected flag. The dismiss/restore action calls one of two use cases for the current
 * address and, on success, flips the mint type between HIDDEN and OPEN. Other actions either
 * navigate through the router or post side effects for bottom sheets.
 */
package io.dalledor.android.feature.user.mints.details.presentation

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.explore.usecase.DismissMintUseCase
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCase
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForExclusiveMintUseCase
import io.dalledor.android.domain.wallet.actions.usecase.DoesProviderAccountExistUseCase
import io.dalledor.android.feature.user.mints.details.R
import io.dalledor.android.feature.user.mints.details.mapper.WalletMintsDetailsUIStateMapper
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsState
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.ErrorHandler

/**
 * The base class receives mintDetailsModel and mapper, and this class keeps no fields for them.
 * Use cases wrapped in Lazy are only built when get() is first called on them.
 */
class WalletMintsDetailsViewModel @AssistedInject constructor(
    @Assisted
    mintDetailsModel: WalletMintsDetailsModel,
    mapper: WalletMintsDetailsUIStateMapper,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val interactor: AccountAvatarInteractor,
    private val observeDefaultAccountUseCase: Lazy<ObserveDefaultAccountUseCase>,
    private val setDefaultAccountForExclusiveMintUseCase: Lazy<SetDefaultAccountForExclusiveMintUseCase>,
    private val setDefaultAccountForDAppBrowserIfExclusiveMintUseCase: Lazy<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase>,
    private val doesProviderAccountExistUseCase: Lazy<DoesProviderAccountExistUseCase>,
    private val getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
    private val restoreMintUseCase: Lazy<RestoreMintUseCase>,
    private val dismissMintUseCase: Lazy<DismissMintUseCase>,
    private val resourceManager: ResourceManager,
    private val accountsUseCases: AccountsUseCases
) : BaseViewModel<
    WalletMintsDetailsState,
    WalletMintsDetailsSideEffect,
    WalletMintsDetailsUIState,
    WalletMintsDetailsAction>(
    initialState = WalletMintsDetailsState(mintDetails = mintDetailsModel),
    uiMapper = mapper
) {

    /**
     * Dagger assisted injection: callers supply only the mint model, and the graph provides every
     * other constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            mintDetailsModel: WalletMintsDetailsModel
        ): WalletMintsDetailsViewModel
    }

    private fun load() {
        // If the mint has no chain, chainInfo stays null. Otherwise the use case is called
        // synchronously and its result is stored as-is.
        val chainInfo = state.mintDetails.chain?.let {
            getChainInfoUseCase.get().invoke(it)
        }

        // Setting avatarDtoUi to null forces the next default-account emission to rebuild the
        // avatar. The three leading positional flags match the ones the observer writes on
        // success.
        reduceState { copy(false, true, false, chain = chainInfo, avatarDtoUi = null) }

        observeDefaultAccount()
    }

    /**
     * Holds the live default-account subscription so the next observeDefaultAccount call can
     * dispose it.
     */
    private var defaultAccountDisposable: Disposable? = null

    /**
     * Each call replaces the previous subscription to the default account. The address check below
     * skips updates for the address already shown while its avatar is set, so repeated emissions do
     * not rebuild the avatar.
     */
    private fun observeDefaultAccount() {
        // Dispose first so only one subscription feeds reduceState at a time.
        defaultAccountDisposable?.dispose()
        // Work runs on the io scheduler and results arrive on the main thread, so reduceState and
        // the interactor call in the callback run on the main thread.
        observeDefaultAccountUseCase.get()
            .invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defaultAccountOpt ->
                    defaultAccountOpt.toNullable()?.toAvatarDtoUi()?.let { dto ->
                        if (dto.address != state.address || state.avatarDtoUi == null) {
                            // Public info is looked up by address. If the lookup returns null, the
                            // avatar is stored as null.
                            val avatarUI =
                                interactor.getAccountPublicInfo(dto.address)
                                    ?.toAvatarDtoUi()
                            // isWalletConnected needs both a provider account and a provider icon
                            // on the account. For example, an account with no walletProviderIcon
                            // reads as not connected even when the provider account exists. An
                            // empty optional, or one that maps to null, leaves state unchanged.
                            reduceState {
                                copy(
                                    false,
                                    true,
                                    false,
                                    address = dto.address,
                                    isWalletConnected = doesProviderAccountExistUseCase.get()
                                        .invoke() &&
                                            dto.walletProviderIcon != null,
                                    avatarDtoUi = avatarUI
                                )
                            }
                        }
                    }
                },
                { throwable ->
                    reduceError(errorHandler = errorHandler, throwable) { state, _ ->
                        state.copy(false, false, true)
                    }
                }
            )
            .also { defaultAccountDisposable = it }
            .connect()
    }

    /**
     * Sets the chosen account as default and then starts another observation, so the screen picks
     * up the new address. The earlier subscription is replaced by the new one.
     */
    private fun onAccountSelected(accountAddress: String) {
        // The default is set before re-observing so that the fresh subscription reads the new
        // account.
        accountsUseCases.setDefaultAccountUseCase(accountAddress)
        observeDefaultAccount()
    }

    private fun onActionInOptionMenu() {
        // A mint with a null type ignores the click, so neither use case runs.
        state.mintDetails.type?.let { mintDetailsType ->
            val changeMintFlow = when (mintDetailsType == MintForYouType.HIDDEN) {
                true -> {
                    // A HIDDEN mint is restored for the current address only, passed as a
                    // one-element list.
                    restoreMintUseCase.get()
                        .invoke(
                            accountAddressList = listOf(state.address),
                            mintId = state.mintDetails.id
                        )
                }

                false -> {
                    // Any non-HIDDEN type, including OPEN, is dismissed.
                    dismissMintUseCase.get()
                        .invoke(
                            accountAddressList = listOf(state.address),
                            mintId = state.mintDetails.id
                        )
                }
            }
            changeMintFlow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The message is chosen before reduceState flips the type, so it reflects
                        // the old type: a HIDDEN mint that succeeds shows R.string.restored.
                        postCommonSideEffect(
                            CommonSideEffect.ShowSnackBar(
                                resourceManager.getString(
                                    when (state.mintDetails.type == MintForYouType.HIDDEN) {
                                        true -> {
                                            R.string.restored
                                        }

                                        false -> {
                                            R.string.dismissed
                                        }
                                    }
                                ),
                                duration = 0
                            )
                        )
                        // Flips the type to match the server-side change: HIDDEN becomes OPEN, and
                        // any other type becomes HIDDEN. After dismissing an OPEN mint the type is
                        // HIDDEN, so the next click restores it.
                        reduceState {
                            copy(
                                mintDetails = state.mintDetails.copy(
                                    type = if (state.mintDetails.type == MintForYouType.HIDDEN) {
                                        MintForYouType.OPEN
                                    } else {
                                        MintForYouType.HIDDEN
                                    }
                                )
                            )
                        }
                    },
                    { throwable ->
                        reduceError(
                            errorHandler,
                            throwable
                        ) { state, _ ->
                            postCommonSideEffect(
                                CommonSideEffect.ShowMessage(
                                    resourceManager.getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            )
                            // On failure the state is returned unchanged and only the generic
                            // message is shown.
                            state
                        }
                    }
                )
                .connect()
        }
    }

    /**
     * Runs at most once per state. After the flag is set, later calls do nothing.
     */
    private fun setDefaultAccountIfNeeded() {
        if (!state.isExclusiveAccountPicked) {
            // If wallets is null, neither the use case nor the flag update runs, so the flag stays
            // false.
            state.mintDetails.wallets?.map { it.address }?.let { addresses ->
                setDefaultAccountForExclusiveMintUseCase.get()
                    .invoke(
                        isExclusive = state.mintDetails.isExclusive,
                        wallets = addresses
                    )
                // The flag is set as soon as the use case has been invoked, whatever that call
                // did.
                reduceState { copy(isExclusiveAccountPicked = true) }
            }
        }
    }

    /**
     * Account selection runs before load, so the default-account subscription starts only after
     * that call returns.
     */
    override fun onCreated() {
        super.onCreated()
        setDefaultAccountIfNeeded()
        load()
    }

    /**
     * Every action is either handled right here or handed to a private method.
     */
    override fun handle(action: WalletMintsDetailsAction) {
        when (action) {
            is WalletMintsDetailsAction.AccountSelected -> onAccountSelected(action.address)
            // Leaves the screen through the router.
            WalletMintsDetailsAction.BackClick -> router.exit()
            // The view shows the create-wallet sheet in response to this side effect.
            WalletMintsDetailsAction.ConnectWallet -> postSideEffect(
                sideEffect = WalletMintsDetailsSideEffect.ShowCreateWalletBottomSheet
            )

            is WalletMintsDetailsAction.DisplaySelectAccountBottomSheet -> {
                // Passes the requested mode through to the view unchanged.
                postSideEffect(
                    sideEffect = WalletMintsDetailsSideEffect.DisplaySelectAccountBottomSheet(
                        action.mode
                    )
                )
            }

            WalletMintsDetailsAction.VisitLink -> {
                // Runs before navigation, with the mint's exclusivity and its wallet addresses.
                // The address list is null when the mint has no wallets.
                setDefaultAccountForDAppBrowserIfExclusiveMintUseCase.get()
                    .invoke(
                        isExclusive = state.mintDetails.isExclusive,
                        wallets = state.mintDetails.wallets?.map { it.address }
                    )
                // The browser opens with the mint's action value.
                router.navigateTo(appScreens.BrowserExploreScreen(state.mintDetails.action))
            }

            // Reloading clears the avatar but keeps the address. The check in
            // observeDefaultAccount then rebuilds the avatar for the same address.
            WalletMintsDetailsAction.Load -> load()
            // Handled by onActionInOptionMenu, which picks dismiss or restore from the current
            // type.
            WalletMintsDetailsAction.DismissOrRestoreClick -> onActionInOptionMenu()
            is WalletMintsDetailsAction.AddressClick ->
                router.navigateTo(appScreens.PortfolioScreen(action.address))
        }
    }
}
