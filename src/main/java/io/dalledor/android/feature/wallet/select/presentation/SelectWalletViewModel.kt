/*
 * A view model for a screen that lists wallet accounts derived from one wallet container, grouped
 * by coin and derivation type, where the user checks the derivation paths to import. The initial
 * state comes from the assisted arguments. onCreated loads the already-added accounts, resolves
 * the container and derives Ethereum accounts. Each derivation runs on Dispatchers.IO, fills a
 * WalletKey's list up to index 99, then fetches activity info for the new addresses, with
 * loadingWallets tracking progress per key. UI actions toggle selections, switch coin tabs
 * (deriving on first visit), pick a Solana derivation type, and on confirm post the selected
 * accounts as JSON before exiting.
 */
package io.dalledor.android.feature.wallet.select.presentation

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase
import io.dalledor.android.domain.wallet.management.serializers.jsonWalletAccount
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.feature.wallet.select.mapper.SelectWalletUIStateMapper
import io.dalledor.android.feature.wallet.select.state.SelectWalletState
import io.dalledor.android.feature.wallet.select.state.SelectWalletUIState
import io.dalledor.android.feature.wallet.select.state.WalletKey
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.nullOnThrow
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.models.WalletDerivationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import io.dalledor.android.feature.wallet.select.R

/**
 * walletContainerId falls back to walletContainer.id, and the constructor throws
 * IllegalArgumentException when both are null. Accounts passed in are grouped by WalletKey, and an
 * account without a derivationType is filed under its coin's defaultDerivationType. Active-account
 * entries are keyed by address. privateData is kept as raw bytes and is Base64-encoded again on
 * each derivation.
 */
class SelectWalletViewModel @AssistedInject constructor(
    @Assisted val privateData: ByteArray,
    @Assisted walletContainerId: String?,
    @Assisted walletContainer: WalletContainer?,
    @Assisted activeAccounts: List<AccountActivityEntity>?,
    @Assisted walletAccounts: List<WalletAccount>?,
    @Assisted selectedDerivationPaths: List<String>?,
    mapper: SelectWalletUIStateMapper,
    private val accountsUseCases: AccountsUseCases,
    private val getAllAccountsUseCase: Lazy<GetAllAccountsUseCase>,
    private val errorHandler: ErrorHandler,
    private val networkProvider: Lazy<NetworkConnectivityProvider>,
    internal val walletManagementUseCases: WalletManagementUseCasesProvider,
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel<SelectWalletState, SelectWalletSideEffect, SelectWalletUIState, SelectWalletAction>(
    SelectWalletState(
        walletContainerId = walletContainerId ?: walletContainer?.id ?: throw IllegalArgumentException("Required value was null."),
        walletContainer = walletContainer,
        accounts = walletAccounts?.groupBy { WalletKey(it.coin, it.derivationType ?: it.coin.defaultDerivationType) }
            ?: emptyMap(),
        selectedDerivationPath = selectedDerivationPaths?.toSet() ?: emptySet(),
        activeAccountInfo = activeAccounts?.associateBy { it.address } ?: emptyMap()
    ),
    uiMapper = mapper
) {

    // Supplies the six assisted arguments in constructor order; everything else is injected.
    @AssistedFactory
    interface SelectWalletViewModelFactory {
        fun create(
            @Assisted privateData: ByteArray,
            @Assisted walletContainerId: String?,
            @Assisted walletContainer: WalletContainer?,
            @Assisted activeAccounts: List<AccountActivityEntity>?,
            @Assisted walletAccounts: List<WalletAccount>?,
            @Assisted selectedDerivationPaths: List<String>?
        ): SelectWalletViewModel
    }

    override fun onCreated() {
        super.onCreated()

        // Connectivity is read once here. The stored flag is later passed to
        // fetchActiveAccountsAndInfo and is not refreshed in this class.
        reduceState { copy(hasInternet = networkProvider.get().hasInternet()) }

        // Keeps isBalanceHidden in sync with the stored preference on an IO thread; stream errors
        // go to errorHandler instead of changing state.
        accountsUseCases.observeIsBalanceHiddenUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isBalanceHidden -> reduceState { copy(isBalanceHidden = isBalanceHidden) } },
                { error -> errorHandler.proceed(error) }
            )
            .connect()

        // getAddedAccounts runs first, so alreadyAddedAddresses and known activity are in state
        // before any derived accounts appear. When the state has no container, it is loaded by id,
        // stored through intent and then used. Ethereum BIP44-change accounts are derived first;
        // if no container is found, nothing is derived.
        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            getAddedAccounts()
            (state.walletContainer ?: run {
                val walletContainer = state.walletContainer
                    ?: walletManagementUseCases.getWalletContainerUseCase.invoke(state.walletContainerId)
                intent {
                    reduceState { copy(walletContainer = walletContainer) }
                }
                walletContainer
            })?.let {
                deriveNewAccounts(
                    walletContainer = it,
                    walletCoin = WalletCoin.Ethereum,
                    derivationType = WalletDerivationType.EthereumBip44Change
                )
            }
        }
    }

    override fun handle(action: SelectWalletAction) {
        super.handle(action)
        when (action) {
            SelectWalletAction.BackClick -> {
                router.exit()
            }
            is SelectWalletAction.CheckAccount -> {
                // Accounts already in the wallet list cannot be toggled.
                if (action.account.wasAlreadyAdded) return

                val isSelected = action.account.isSelected
                val path = action.account.derivationPath

                // Toggles by derivation path: an unchecked account's path is added and a checked
                // one's path is removed. The selection set is shared across all tabs.
                val changedSet = if (!isSelected) state.selectedDerivationPath + path
                else state.selectedDerivationPath - path

                reduceState { copy(selectedDerivationPath = changedSet) }
            }
            SelectWalletAction.ClickOnDerivationPath -> {
                postSideEffect(SelectWalletSideEffect.ShowDerivationPathBS(generateDerivationPathOptions()))
            }
            SelectWalletAction.ClickOnHint -> {
                postCommonSideEffect(
                    CommonSideEffect.ShowInfoBottomSheet(
                        title = resourceManager.getString(R.string.inactive_wallets).capitalizeWords(),
                        text = resourceManager.getString(R.string.createWallet_inactiveWallets_subtitle),
                        isCloseActionButtonVisible = false
                    )
                )
            }
            SelectWalletAction.ClickedSelectWalletButton -> {
                // Gathers accounts from every WalletKey whose path is selected, serializes them
                // with jsonWalletAccount and posts them as the result before leaving the screen.
                state.accounts.values.flatten()
                    .filter { account -> account.derivationPath in state.selectedDerivationPath }
                    .let { accounts ->
                        postSideEffect(SelectWalletSideEffect.ReturnResult(jsonWalletAccount.encodeToString(accounts)))
                    }
                router.exit()
            }
            is SelectWalletAction.DerivationPathSelected -> {
                (action.options[R.string.global_derivation_path] as List<Int>?)
                    ?.firstOrNull()
                    ?.let { index -> nullOnThrow { WalletDerivationType.entries[index] } }
                    ?.let { derivationType ->
                        val walletCoin = WalletCoin.from(state.selectedTabId)!!
                        // The value read above is the first selected index of the radio group
                        // built by generateDerivationPathOptions, and it is used as a
                        // WalletDerivationType ordinal. An out-of-range index becomes null through
                        // nullOnThrow, and then nothing happens. The current tab id must map to a
                        // WalletCoin, or the !! throws.
                        deriveNewAccountsIfNeeded(
                            walletCoin = walletCoin,
                            derivationType = derivationType
                        )
                        // The chosen type is passed explicitly to the call above, so storing it
                        // afterwards does not change which type was derived.
                        reduceState { copy(solanaSelectedDerivationType = derivationType) }
                    }
            }
            is SelectWalletAction.SelectSegment -> {
                // For a tab switch no type is passed, so Ethereum uses EthereumBip44Change and any
                // other coin uses the stored Solana derivation type.
                WalletCoin.from(action.segment.id)!!.let { coin ->
                    deriveNewAccountsIfNeeded(walletCoin = coin)
                    reduceState { copy(selectedTabId = action.segment.id) }
                }
            }
        }
    }

    private fun deriveNewAccountsIfNeeded(
        walletCoin: WalletCoin,
        derivationType: WalletDerivationType? = null
    ) {
        val selectedDerivationType = derivationType ?: when (walletCoin) {
            WalletCoin.Ethereum -> WalletDerivationType.EthereumBip44Change
            else -> state.solanaSelectedDerivationType
        }

        if (shouldDeriveNewAccounts(walletCoin, selectedDerivationType)) {
            // Throws when the container has not been resolved yet, for example on a tab switch
            // before the onCreated coroutine stored it.
            val walletContainer = state.walletContainer ?: throw IllegalArgumentException("Required value was null.")
            deriveNewAccounts(
                walletContainer = walletContainer,
                walletCoin = walletCoin,
                derivationType = selectedDerivationType
            )
        }
    }

    // Returns true when derivation for the key was never started (no loadingWallets entry). It
    // also returns true when loading finished (entry false) but the key still has no accounts,
    // which allows a retry. A missing entry makes the first comparison false, because null ==
    // false is false. A key that is loading (true), or that finished with accounts, returns false.
    private fun shouldDeriveNewAccounts(walletCoin: WalletCoin, derivationType: WalletDerivationType): Boolean {
        val key = WalletKey(walletCoin, derivationType)

        return (state.accounts.containsKey(key) == false && state.loadingWallets[key] == false) ||
            (state.loadingWallets.containsKey(key) == false)
    }

    internal fun deriveNewAccounts(
        walletContainer: WalletContainer,
        walletCoin: WalletCoin,
        derivationType: WalletDerivationType
    ) {
        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            val walletKey = WalletKey(walletCoin, derivationType)
            // The account with the highest index, where a null index counts as 0; null when the
            // key has no accounts yet.
            val lastAccountIndex = state.accounts[walletKey]?.maxByOrNull { it.index ?: 0 }
            intent {
                // A loading state is shown only for a key's first batch. Continuing an existing
                // list sets the flag to false.
                reduceState { copy(loadingWallets = state.loadingWallets.toMutableMap().apply { this[walletKey] = lastAccountIndex == null }) }
            }

            // -1 when the key is empty, so the range starts at 0. Example: highest index 41
            // derives 42..99; highest index 99 derives nothing and goes to the else branch.
            val startAccountIndex = lastAccountIndex?.index ?: -1
            if (startAccountIndex < 99) {
                // NO_WRAP keeps the Base64 text on one line without line breaks.
                val privateDataBase64 = Base64.encodeToString(privateData, Base64.NO_WRAP)
                val newAccounts = walletContainer.deriveAccounts(
                    walletCoin = walletCoin,
                    derivationType = derivationType,
                    indexFrom = startAccountIndex + 1,
                    indexTo = 99,
                    privateData = privateDataBase64
                )
                    .sortedBy { it.index }

                reduceState {
                    copy(
                        accounts = accounts.toMutableMap().apply {
                            // New accounts are appended after the existing ones and deduplicated
                            // by address, so an existing entry wins over a re-derived one.
                            this[walletKey] = (this[walletKey] ?: emptyList()).plus(newAccounts).distinctBy { it.address }
                        }.toMap()
                    )
                }

                // Addresses are lowercased through AddressUtil before the lookup. The loading flag
                // for the key is cleared in that call's callbacks, not here.
                fetchActiveAccountsAndInfo(newAccounts.map { with(AddressUtil) { it.address.lowercaseAddress() } }, walletKey, state.hasInternet)
            } else {
                // Nothing is left to derive, so only the flag is cleared.
                reduceState { copy(loadingWallets = state.loadingWallets.toMutableMap().apply { this[walletKey] = false }) }
            }
        }
    }

    // When offline, the request is told to start with its fallback source. Success and failure
    // both clear the key's loading flag.
    internal fun fetchActiveAccountsAndInfo(addresses: List<String>, walletKey: WalletKey, hasInternet: Boolean) {
        accountsUseCases.fetchActiveAccountsUseCase
            .invoke(
                addresses = addresses,
                meta = RequestMeta.IMPORT_WALLETS_DALLEDOR,
                startWithFallBack = !hasInternet
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { activeAccounts ->
                    val info = activeAccounts.associateBy { it.address }
                    // Incoming entries overwrite existing ones with the same address.
                    reduceState {
                        copy(
                            activeAccountInfo = activeAccountInfo + info,
                            loadingWallets = state.loadingWallets.toMutableMap().apply { this[walletKey] = false }
                        )
                    }
                },
                { error ->
                    errorHandler.proceed(error)
                    // Clearing the flag on error lets shouldDeriveNewAccounts allow another
                    // attempt if the key still has no accounts.
                    reduceState {
                        copy(loadingWallets = state.loadingWallets.toMutableMap().apply { this[walletKey] = false })
                    }
                }
            )
            .connect()
    }

    // Builds a header plus a radio group whose id is R.string.global_derivation_path, the same key
    // that DerivationPathSelected reads back. Each option id is the enum ordinal, which is
    // reversed there with entries[index]. The currently stored Solana type is marked active.
    private fun generateDerivationPathOptions(): List<OptionItemUI> {
        return mutableListOf<OptionItemUI>().apply {
            add(
                OptionItemUI.OptionHeaderItemUI(R.string.global_derivation_path)
            )
            add(
                OptionItemUI.RadioGroupItemUI(
                    id = R.string.global_derivation_path,
                    options = WalletCoin.Solana.supportedDerivationTypes.map {
                        OptionItemUI.Option(
                            id = it.ordinal,
                            title = resourceManager.getString(
                                when (it) {
                                    // The when must cover every WalletDerivationType, so the
                                    // Ethereum type shares a label with SolanaBip44Change.
                                    WalletDerivationType.SolanaBip44Change, WalletDerivationType.EthereumBip44Change -> R.string.bip44_changa
                                    WalletDerivationType.SolanaBip44 -> R.string.bip_44
                                }
                            ),
                            isActive = state.solanaSelectedDerivationType == it,
                            iconUrl = null
                        )
                    }
                )
            )
        }
    }

    // Loads all stored accounts and keeps those that AddressNameMapper treats as this app's
    // wallets and whose backupProvider names no MobileWalletProvider. Their addresses become
    // alreadyAddedAddresses, which the UI can use to mark accounts as already added.
    internal fun getAddedAccounts() {
        val parsedAccounts = getAllAccountsUseCase.get()
            .invoke()
            .filter { AddressNameMapper.isDalledorWallet(it) && MobileWalletProvider.forName(it.backupProvider) == null }
        val alreadyAddedAddresses = parsedAccounts.map(AddressName::address).toSet()

        // An account counts as active only when its portfolio value is above 0.0, with a missing
        // value treated as 0.0. Only active accounts are kept, keyed by address.
        val activeAccountsInfo = parsedAccounts.map {
            AccountActivityEntity(
                it.address,
                (it.portfolio?.value ?: 0.0) > 0.0,
                it.portfolio?.value,
                it.avatar?.avatarUrl,
                it.displayName
            )
        }.filter { it.isActive }.associateBy { it.address }

        // Stored entries are merged over any passed-in activity info for the same address.
        intent {
            reduceState {
                copy(
                    activeAccountInfo = state.activeAccountInfo + activeAccountsInfo,
                    alreadyAddedAddresses = alreadyAddedAddresses
                )
            }
        }
    }
}
