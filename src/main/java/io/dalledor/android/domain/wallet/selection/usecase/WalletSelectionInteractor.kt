/*
 * Chooses which account list stream a wallet selection screen shows, based on a MODE value, and
 * builds token holding rows from cached holdings. Most sources arrive as dagger.Lazy, so a use
 * case is only created the first time its mode calls get(), and the same instance is reused
 * afterwards. The only method that is not a plain delegation is the private mapToAccountList, used
 * for TOKEN_HOLDINGS.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.TokenHoldingsEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import io.dalledor.android.domain.wallet.actions.usecase.GetDalledorAccountsUseCase
import javax.inject.Inject

class WalletSelectionInteractor @Inject constructor(
    private val userPreferences: UserPreferences,
    private val getDalledorAccountsUseCase: dagger.Lazy<GetDalledorAccountsUseCase>,
    private val observeLiveAccountsUseCase: dagger.Lazy<ObserveLiveAccountsUseCase>,
    private val observeAddressNameUseCase: dagger.Lazy<ObserveAddressNameUseCase>,
    private val observeMyAndProviderEVMAccountsUseCase: dagger.Lazy<ObserveMyAndProviderEVMAccountsUseCase>,
    private val observeConnectedAccountsUseCase: dagger.Lazy<ObserveConnectedAccountsUseCase>,
    private val observeMyWalletsEligibleForClaimXpUseCase: dagger.Lazy<ObserveMyWalletsEligibleForClaimXpUseCase>,
    private val tokenDataMemoryCachedStorage: dagger.Lazy<TokenDataMemoryCachedStorage>,
    private val observeHiddenUseCase: dagger.Lazy<AccountsUseCases.ObserveIsBalanceHiddenUseCase>,
    private val accountsUseCases: AccountsUseCases
) {

    /**
     * The when covers every MODE entry as an expression, so a new entry will not compile until it
     * gets a branch here. notTrackedAccountAddress matters only for NFT_COLLECTION_DETAILS, and
     * selectedAddress only for TOKEN_HOLDINGS.
     */
    fun observeAccounts(
        mode: MODE,
        notTrackedAccountAddress: String? = null,
        selectedAddress: String?
    ): Flowable<List<Account>> =
        when (mode) {
            MODE.CONNECTED_WALLETS, MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION ->
                observeConnectedAccountsUseCase.get()()

            MODE.ALL -> observeLiveAccountsUseCase.get()()

            MODE.MY_WALLETS ->
                accountsUseCases.observeMyAccountsUseCase()

            // The cached holdings are re-read each time the hidden flag emits, so a change to the
            // cache alone does not produce a new list.
            MODE.TOKEN_HOLDINGS -> observeHiddenUseCase.get()().map { isHidden ->
                mapToAccountList(
                    tokenDataMemoryCachedStorage.get().allAccountsHoldings,
                    selectedAddress,
                    isHidden
                )
            }

            MODE.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP -> {
                observeMyWalletsEligibleForClaimXpUseCase.get()()
            }

            // The accounts are fetched once, when observeAccounts is called; the Flowable emits
            // that single list and completes, with no later updates.
            MODE.MY_DALLEDOR_WALLETS -> Flowable.just(
                getDalledorAccountsUseCase.get().invoke()
            )

            MODE.ELIGIBLE_WALLET_FOR_LOYALTY -> observeMyAndProviderEVMAccountsUseCase.get()()

            // combineLatest waits until both sources have emitted once, then emits again whenever
            // either one does. userPreferences.isBalanceHidden is read on each combination rather
            // than observed, so toggling it alone causes no emission.
            MODE.NFT_COLLECTION_DETAILS -> if (notTrackedAccountAddress != null) {
                // Appends the not tracked account to the live accounts
                Flowable.combineLatest(
                    observeAddressNameUseCase.get()(notTrackedAccountAddress),
                    observeLiveAccountsUseCase.get()(),
                    { notTrackedAccount: AddressName, cachedAccounts: List<Account> ->
                        val entity =
                            AccountMapper.mapPortfolioToValueEntity(
                                notTrackedAccount.portfolio,
                                userPreferences.isBalanceHidden
                            )
                        // Copying first leaves the upstream list unchanged; the extra account is
                        // always appended last.
                        val list = cachedAccounts.toMutableList()
                        list.add(
                            Account(
                                addressName = notTrackedAccount,
                                valueEntity = entity
                            )
                        )
                        list
                    })
            } else {
                // Without a not-tracked address this mode behaves exactly like ALL.
                observeLiveAccountsUseCase.get()()
            }
        }

    /**
     * Builds one Account per holdings entry, in the same order. The selected flag compares each
     * address with selectedAddress using ==.
     */
    private fun mapToAccountList(
        holdings: List<AccountTokenHoldingsEntity>,
        selectedAddress: String?,
        isHidden: Boolean
    ): List<Account> {
        return holdings.map {
            // A quantity of exactly 0.0 gives a null fiat value and a bare quantity, e.g. symbol
            // ABC gives "0 ABC". Any other quantity gives a formatted USD value and a
            // parenthesised quantity from formatQuantity(1).
            Account(
                addressName = it.account,
                portfolio = it.account.portfolio,
                isSelectedAccount = it.account.address == selectedAddress,
                provider = it.account.mobileProvider,
                tokenHoldingsEntity = TokenHoldingsEntity(
                    formattedFiatValue = if (it.quantity == 0.0) null else it.fiatValue.formatBalanceUsd(),
                    formattedQuantity = if (it.quantity == 0.0) "0 ${it.tokenSymbol}" else "(${
                        it.quantity.formatQuantity(1).toString()
                    } ${it.tokenSymbol})",
                    isHidden = isHidden,
                )
            )
        }
    }


    /**
     * Each entry selects one branch in observeAccounts; CONNECTED_WALLETS and
     * ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION currently share the same stream.
     */
    enum class MODE {
        ALL,
        MY_WALLETS,
        MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP,
        MY_DALLEDOR_WALLETS,
        NFT_COLLECTION_DETAILS,
        CONNECTED_WALLETS,
        ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION,
        TOKEN_HOLDINGS,
        ELIGIBLE_WALLET_FOR_LOYALTY
    }


}
