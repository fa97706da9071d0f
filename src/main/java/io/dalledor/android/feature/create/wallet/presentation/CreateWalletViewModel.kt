/*
 * Drives the create/import wallet screen. The constructor turns its arguments into an initial mode
 * and step. For a mnemonic container, accounts are derived on IO and checked for activity, which
 * decides which wallets are shown and preselected. A private-key container is saved at once in
 * onCreated; otherwise actions toggle selections until the main button calls saveWallet. A
 * successful save moves the step to SUCCESS and starts a referral lookup. Rx subscriptions are
 * handed to connect, and navigation happens only in handleSideEffect.
 */
package io.dalledor.android.feature.create.wallet.presentation

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.toOptional
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.wallet.management.serializers.jsonWalletAccount
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.mapper.CreateWalletUIStateMapper
import io.dalledor.android.feature.create.wallet.state.CreateWalletState
import io.dalledor.android.feature.create.wallet.state.CreateWalletUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.models.WalletDerivationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val WALLET_CONTAINER = "WALLET_CONTAINER"
private const val CLOUD_BACKUP = "CLOUD_BACKUP"
private const val SHOULD_EXIT = "SHOULD_EXIT"
private const val WALLET_CONTAINER_ID = "WALLET_CONTAINER_ID"
private const val RETURN_TO_TRADE = "RETURN_TO_TRADE"

class CreateWalletViewModel @AssistedInject constructor(
    // new wallet container constructor params, for already created wallet container its null
    @Assisted private val privateData: ByteArray,
    @Assisted("WALLET_CONTAINER") walletContainer: WalletContainer?,
    @Assisted shouldOpenPortfolioScreen: Boolean,
    @Assisted("CLOUD_BACKUP") isFromCloudBackup: Boolean,
    @Assisted("SHOULD_EXIT") shouldExit: Boolean,
    // add new wallet container to existing one params
    @Assisted("WALLET_CONTAINER_ID") walletContainerId: String?,
    @Assisted("RETURN_TO_TRADE") private val returnToTrade: Boolean,
    mapper: CreateWalletUIStateMapper,
    private val networkProvider: Lazy<NetworkConnectivityProvider>,
    private val router: Router,
    private val walletManagementUseCases: WalletManagementUseCasesProvider,
    private val appScreens: AppScreens,
    private val errorHandler: ErrorHandler,
    private val setOnboardingPassedUseCase: Lazy<SetOnboardingPassedUseCase>,
    private val accountsUseCases: AccountsUseCases,
    private val resourceManager: ResourceManager,
    private val getAllAccountsUseCase: Lazy<GetAllAccountsUseCase>,
    private val referralUseCases: ReferralUseCases
) : BaseViewModel<CreateWalletState, CreateWalletSideEffect, CreateWalletUIState, CreateWalletAction>(
    initialState = CreateWalletState(
        fromCloudBackup = isFromCloudBackup,
        mode = if (walletContainer != null) {
            CreateWalletState.Mode.IMPORT_WALLET
        } else {
            CreateWalletState.Mode.CREATE_WALLET
        },
        step = when {
            // A mnemonic needs its accounts derived before anything can be shown, so it starts in
            // LOADING_ACCOUNTS. A private key starts in SAVING_WALLETS because onCreated saves it
            // right away. With no container the flow starts at INITIAL.
            walletContainer?.type == WalletContainer.Type.Mnemonic -> {
                CreateWalletState.Step.LOADING_ACCOUNTS
            }
            walletContainer?.type == WalletContainer.Type.PrivateKey -> {
                CreateWalletState.Step.SAVING_WALLETS
            }
            else -> {
                CreateWalletState.Step.INITIAL
            }
        },
        walletData = CreateWalletState.WalletData(walletContainer = walletContainer),
        shouldOpenPortfolioScreen = shouldOpenPortfolioScreen,
        walletContainerId = walletContainerId,
        shouldExit = shouldExit
    ),
    uiMapper = mapper
) {

    // The qualifier strings let Dagger tell apart assisted parameters of the same type, such as
    // the Boolean flags and the nullable values.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted privateData: ByteArray,
            @Assisted("WALLET_CONTAINER") walletContainer: WalletContainer?,
            @Assisted shouldOpenPortfolioScreen: Boolean,
            @Assisted("CLOUD_BACKUP") isFromCloudBackup: Boolean,
            @Assisted("SHOULD_EXIT") shouldExit: Boolean,
            @Assisted("WALLET_CONTAINER_ID") walletContainerId: String?,
            @Assisted("RETURN_TO_TRADE") returnToTrade: Boolean
        ): CreateWalletViewModel
    }

    init {
        state.walletData.walletContainer.let { walletContainer ->
            if (walletContainer != null && walletContainer.type == WalletContainer.Type.Mnemonic) {
                // Derivation and the account queries run off the main thread; failures go to
                // defaultCoroutineExceptionHandler instead of crashing the scope.
                viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                    deriveInitialAccounts(walletContainer)
                }
            }
        }
    }

    private fun deriveInitialAccounts(walletContainer: WalletContainer) {
        // Requested before the activity fetch, since preselectWalletsIfFirstUpdate skips addresses
        // found in alreadyAddedAddresses.
        getAddedAccounts()
        // Each derivation type derives the index range 0..20 for its own coin. The lists are
        // flattened and sorted by index; the sort is stable, so all index-0 accounts (in entry
        // order) come before all index-1 accounts, and so on.
        val accounts = WalletDerivationType.entries.map {
            walletContainer.deriveAccounts(
                walletCoin = it.coin,
                derivationType = it,
                indexFrom = 0,
                indexTo = 20,
                privateData = Base64.encodeToString(privateData, Base64.NO_WRAP)
            )
        }.flatten().sortedBy { it.index }

        // A cloud-backup restore keeps exactly the container's own accounts selected and
        // displayed; otherwise the selection and displayed wallets already in state are kept.
        val selectedDerivationPach = if (state.fromCloudBackup) {
            walletContainer.accounts.mapNotNull { it.derivationPath }.toSet()
        } else {
            state.walletData.selectedDerivationPath
        }

        reduceState {
            copy(
                walletData = state.walletData.copy(
                    accounts = accounts,
                    selectedDerivationPath = selectedDerivationPach,
                    displayedWallets = if (this.fromCloudBackup) walletContainer.accounts else state.walletData.displayedWallets
                )
            )
        }

        // Addresses are lowercased before the fetch; the activity filter later compares in the
        // same form.
        val addresses = accounts.map { with(AddressUtil) { it.address.lowercaseAddress() } }

        // The connectivity check is read once here and only decides whether the fetch starts with
        // its fallback.
        fetchActiveAccountsAndInfo(
            addresses = addresses,
            hasInternet = networkProvider.get().hasInternet()
        )
    }

    private fun fetchActiveAccountsAndInfo(addresses: List<String>, hasInternet: Boolean) {
        // The stream may emit more than once. Only the first emission, or a first error, decides
        // which wallets are displayed and preselected; later emissions only merge activity info.
        var isFirstUpdate = true

        val disposable = accountsUseCases.fetchActiveAccountsUseCase(
            addresses = addresses,
            meta = RequestMeta.IMPORT_WALLETS_DALLEDOR,
            startWithFallBack = !hasInternet
        ).subscribeOn(Schedulers.io()).subscribe({ activeAccounts ->
            updateActiveAccounts(
                isFirstUpdate = isFirstUpdate,
                activeAccounts = activeAccounts
            )
            // Cleared after the first handled emission, so later results cannot reset the user's
            // selection.
            isFirstUpdate = false
        }, { error ->
            errorHandler.proceed(error)
            // A failure before any data still finishes loading, as if no account were active, so
            // the fallback accounts are shown and the step leaves LOADING_ACCOUNTS.
            if (isFirstUpdate) {
                updateActiveAccounts(
                    isFirstUpdate = isFirstUpdate,
                    activeAccounts = emptyList()
                )
            }
            isFirstUpdate = false
        })

        connect(disposable)
    }

    private fun getAddedAccounts() {
        val accounts = getAllAccountsUseCase
            .get()
            .invoke()
            .filter {
                // Counts only accounts that pass isDalledorWallet and have no known mobile backup
                // provider; their addresses mark rows as already added.
                AddressNameMapper.isDalledorWallet(it) && MobileWalletProvider.forName(it.backupProvider) == null
            }
            .map { it.address }.toSet()
        intent {
            reduceState { copy(walletData = walletData.copy(alreadyAddedAddresses = accounts)) }
        }
    }

    private fun updateActiveAccounts(
        isFirstUpdate: Boolean,
        activeAccounts: List<AccountActivityEntity>
    ) {
        // Keyed by address; if an address repeats in the list, the later entity wins.
        val activeAccountInfoMap = activeAccounts.associateBy { it.address }

        val walletData = state.walletData

        val displayedWallets = getDisplayedWalletsWithActiveOrFallback(
            isFirstUpdate = isFirstUpdate,
            activeAccounts = activeAccounts,
            walletData = walletData,
            activeAccountsMap = activeAccountInfoMap
        )

        val selectedDerivationPaths = preselectWalletsIfFirstUpdate(
            isFirstUpdate = isFirstUpdate,
            displayedWallets = displayedWallets,
            walletData = walletData
        )

        reduceState {
            // Map plus map: entries from this emission replace older info for the same address and
            // keep the rest.
            val updatedActiveAccountInfo = walletData.activeAccountInfo + activeAccountInfoMap
            val newWalletData = walletData.copy(
                selectedDerivationPath = selectedDerivationPaths,
                activeAccountInfo = updatedActiveAccountInfo,
                displayedWallets = displayedWallets
            )
            copy(
                step = if (state.step == CreateWalletState.Step.LOADING_ACCOUNTS) {
                    CreateWalletState.Step.INITIAL
                } else {
                    state.step
                },
                walletData = newWalletData
            )
        }
    }

    private fun preselectWalletsIfFirstUpdate(isFirstUpdate: Boolean, displayedWallets: List<WalletAccount>, walletData: CreateWalletState.WalletData): Set<String> {
        // On first load every displayed wallet is preselected except addresses already added. For
        // example, displayed A(path a) and B(path b) with A already added selects only {b}.
        // Accounts without a derivation path are dropped.
        return if (isFirstUpdate) {
            displayedWallets
                .filterNot { it.address in state.walletData.alreadyAddedAddresses }
                .mapNotNull { it.derivationPath }
                .toSet()
        } else {
            walletData.selectedDerivationPath
        }
    }

    private fun getDisplayedWalletsWithActiveOrFallback(isFirstUpdate: Boolean, activeAccounts: List<AccountActivityEntity>, walletData: CreateWalletState.WalletData, activeAccountsMap: Map<String, AccountActivityEntity>): List<WalletAccount> {
        return if (isFirstUpdate) {
            // An empty result means no active accounts, so defaults are shown instead. Otherwise
            // the derived accounts whose lowercased address appears in the activity map are shown.
            val activeOrFallback = if (activeAccounts.isEmpty()) {
                getFallbackAccounts(walletData)
            } else {
                walletData
                    .accounts
                    .filter { with(AddressUtil) { it.address.lowercaseAddress() } in activeAccountsMap }
            }
            // Active or fallback accounts come first, so they win over already-displayed entries.
            // For example, [A(path1)] plus [A(path2), B] gives [A(path1), B], because seen.add is
            // false for a repeated address.
            val combined = activeOrFallback + walletData.displayedWallets
            // keep only the first account per address
            val seen = mutableSetOf<String>()
            combined.filter { seen.add(it.address) }
        } else {
            walletData.displayedWallets
        }
    }

    private fun getFallbackAccounts(walletData: CreateWalletState.WalletData): List<WalletAccount> {
        // A cloud-backup restore already shows the container's own accounts, so no defaults are
        // added. Otherwise each coin contributes its index-0 account on its default derivation
        // type.
        return if (state.fromCloudBackup) {
            emptyList()
        } else {
            walletData.accounts.filter { it.index == 0 && it.coin.defaultDerivationType == it.derivationType }
        }
    }

    private fun handleError(it: Throwable) {
        errorHandler.proceed(it)
        // Returning to INITIAL lets the main button start saveWallet again.
        reduceState {
            copy(step = CreateWalletState.Step.INITIAL)
        }
        postCommonSideEffect(
            CommonSideEffect.ShowSnackBar(
                resourceManager.getString(R.string.something_went_wrong) + "\n" + resourceManager.getString(
                    R.string.try_again
                )
            )
        )
    }

    private fun reduceToSuccessState(addresses: List<String> = emptyList()) {
        reduceState {
            copy(
                step = CreateWalletState.Step.SUCCESS,
                importedAddresses = addresses
            )
        }
        // Referral lookup runs only after the success state is set and uses the saved addresses;
        // an empty list is still passed on.
        refer(addresses)
    }

    private fun refer(addresses: List<String>) {
        val disposable = referralUseCases.referAccountUseCase(addresses)
            .map { it.toOptional() }
            .onErrorResumeNext { _: Throwable -> Single.just(None) }
            .subscribe(
                {
                    it.toNullable()?.let { db ->
                        reduceState {
                            copy(
                                referralInviterName = db.handle ?: with(AddressUtil) { db.address.shorten(false) }
                            )
                        }
                    }
                },
                { errorHandler.proceed(it) }
            )

        connect(disposable)
    }

    override fun onCreated() {
        super.onCreated()
        // The initial step is already SAVING_WALLETS for this type, so the save starts without
        // user input.
        if (state.walletData.walletContainer?.type == WalletContainer.Type.PrivateKey) {
            saveWallet()
        }
        reduceState {
            // Read once at creation; it does not track later connectivity changes.
            copy(hasInternet = networkProvider.get().hasInternet())
        }
        val disposable = accountsUseCases.observeIsBalanceHiddenUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isBalanceHidden ->
                    reduceState { copy(isBalanceHidden = isBalanceHidden) }
                },
                { error -> errorHandler.proceed(error) }
            )
        connect(disposable)
    }

    override fun handle(action: CreateWalletAction) {
        super.handle(action)
        when (action) {
            CreateWalletAction.BackClick -> postSideEffect(CreateWalletSideEffect.Back)
            is CreateWalletAction.CheckAccount -> {
                // Rows for already-added accounts cannot be toggled.
                if (action.account.wasAlreadyAdded) return
                val isSelected = action.account.isSelected
                val derivationPath = action.account.derivationPath
                // Toggles against the row's current flag: an unselected row adds its derivation
                // path to the set, a selected row removes it.
                val newDerivationPath = if (!isSelected) state.walletData.selectedDerivationPath + derivationPath else state.walletData.selectedDerivationPath - derivationPath
                reduceState {
                    copy(
                        walletData = walletData.copy(selectedDerivationPath = newDerivationPath)
                    )
                }
            }
            CreateWalletAction.MainButtonClick -> {
                // Taps during LOADING_ACCOUNTS or SAVING_WALLETS are ignored, so a second tap
                // cannot start a second save.
                when (state.step) {
                    CreateWalletState.Step.INITIAL -> saveWallet()
                    CreateWalletState.Step.SUCCESS -> {
                        postSideEffect(
                            CreateWalletSideEffect.NavigateAfterSuccess(
                                if (state.shouldOpenPortfolioScreen && state.importedAddresses.size == 1) {
                                    state.importedAddresses.first()
                                } else {
                                    null
                                }
                            )
                        )
                    }
                    else -> {}
                }
            }
            is CreateWalletAction.SelectWalletNamespace -> {
                reduceState {
                    val updatedNamespaces = state.selectedNameSpaces.toMutableMap()
                    // walletCoinRaw must map to a known WalletCoin, or the assertion throws. A
                    // missing entry counts as false, so the first tap turns a coin on and the next
                    // tap turns it off.
                    val coin = WalletCoin.from(action.walletCoinRaw)!!
                    updatedNamespaces[coin] = !(updatedNamespaces[coin] ?: false)
                    copy(selectedNameSpaces = updatedNamespaces)
                }
            }
            is CreateWalletAction.AccountsSelected -> {
                // The list from the selection screen replaces both the displayed wallets and the
                // selection, so every returned account with a path ends up selected.
                reduceState {
                    copy(
                        walletData = walletData.copy(
                            selectedDerivationPath = action.wallets.mapNotNull { it.derivationPath }.toSet(),
                            displayedWallets = action.wallets
                        )
                    )
                }
            }
            CreateWalletAction.ClickedSelectWalletButton -> {
                val walletContainerId = state.walletContainerId
                val walletContainer = state.walletData.walletContainer?.export()
                val activeAccountInfoList = state.walletData.activeAccountInfo.values.toList()

                val json = Json.encodeToString(activeAccountInfoList)
                // Hands the selection screen everything it needs to rebuild the list: private
                // data, container id, exported container, activity info and derived accounts as
                // JSON, and the current paths. Its choice comes back through the fragment result
                // as AccountsSelected.
                router.navigateTo(appScreens.SelectWalletScreen(privateData, walletContainerId, walletContainer, json, jsonWalletAccount.encodeToString(state.walletData.accounts), state.walletData.selectedDerivationPath.toList()))
            }
        }
    }

    private fun saveWallet() {
        reduceState {
            copy(step = CreateWalletState.Step.SAVING_WALLETS)
        }
        // Only displayed wallets whose derivation path is currently selected are saved.
        val coins = state.walletData.displayedWallets.filter { state.walletData.selectedDerivationPath.contains(it.derivationPath) }
        val saveWalletArgs = when (state.mode) {
            CreateWalletState.Mode.IMPORT_WALLET -> {
                WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.ImportWallet(
                    meta = RequestMeta.IMPORT_WALLETS_DALLEDOR,
                    walletContainer = state.walletData.walletContainer
                        ?: throw IllegalArgumentException("Required value was null."),
                    selectedAccounts = coins,
                    addingToExisting = false,
                    isFromCloudBackup = state.fromCloudBackup
                )
            }
            CreateWalletState.Mode.CREATE_WALLET -> {
                // Coins whose namespace flag is true, in map order.
                val wallets = state.selectedNameSpaces.toList().filter { it.second }.map { it.first }
                // Three cases. With no container id, a brand-new container is created for the
                // chosen coins. With an id and selected accounts, those accounts are imported into
                // that existing container. With an id and no selected accounts, new wallets for
                // the chosen coins are added to it.
                if (state.walletContainerId == null) {
                    WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.CreateNewWallet(wallets)
                } else if (state.walletContainerId != null && coins.isNotEmpty()) {
                    // Prefers the container in state and otherwise loads it by id.
                    val walletContainer = state.walletData.walletContainer ?: walletManagementUseCases.getWalletContainerUseCase(state.walletContainerId!!)
                    if (walletContainer == null) {
                        postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong)))
                        errorHandler.proceed(IllegalStateException("Wallet Container is null"))
                        // Back to INITIAL before returning so the main button can retry the save.
                        reduceState {
                            copy(step = CreateWalletState.Step.INITIAL)
                        }
                        return
                    }
                    WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.ImportWallet(
                        meta = RequestMeta.IMPORT_WALLETS_DALLEDOR,
                        walletContainer = walletContainer,
                        selectedAccounts = coins,
                        addingToExisting = true
                    )
                } else {
                    WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.AddNewWallet(requireNotNull(state.walletContainerId), wallets)
                }
            }
        }

        // Success moves to SUCCESS with the returned addresses; any error goes through
        // handleError, which returns to INITIAL.
        val disposable = walletManagementUseCases.saveWalletUseCase(
            privateData,
            saveWalletArgs
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { addresses ->
                    reduceToSuccessState(addresses)
                },
                { handleError(it) }
            )
        connect(disposable)
    }

    override fun handleSideEffect(sideEffect: CreateWalletSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is CreateWalletSideEffect.NavigateAfterSuccess -> {
                // Onboarding is marked passed before any navigation branch.
                setOnboardingPassedUseCase.get().invoke()
                // Checked in a fixed order: returning to the swap screen wins over exiting,
                // exiting wins over opening the portfolio, and the home screen is the default.
                if (returnToTrade) {
                    router.backTo(appScreens.ExchangeContainerScreen(exchangeMode = ExchangeScreenMode.SWAP))
                } else if (state.shouldExit) {
                    router.exit()
                } else if (state.shouldOpenPortfolioScreen) {
                    // The new root stack is home with the portfolio on top; the address is null
                    // unless exactly one wallet was imported.
                    router.newRootChain(
                        appScreens.HomeScreen(),
                        appScreens.PortfolioScreen(address = sideEffect.address)
                    )
                } else {
                    router.newRootChain(appScreens.HomeScreen())
                }
            }
            CreateWalletSideEffect.Back -> {
                router.exit()
            }
        }
    }
}
