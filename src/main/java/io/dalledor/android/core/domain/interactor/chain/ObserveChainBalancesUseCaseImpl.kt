/*
 * Produces a live list of per-chain balance entries for a wallet by merging portfolio totals with
 * locally stored balances for the remaining connected chains. `invoke` watches the stored chain
 * list and splits it into three groups: chains with position support, connected chains without it,
 * and the rest. For each new chain list it rebuilds a pipeline from `observeBalancesFromPortfolio`
 * and, depending on the mode, `observeLocalChainBalances`, then removes duplicates by caip. On the
 * portfolio side, `observeChoicesBalanceFromPortfolio` turns the total portfolio into per-slug
 * choices, and `observeChainBalanceHiddenFromPortofolio` stamps them with the current hide-balance
 * flag. `observeBalancesFromPortfolio` then resolves each slug to chain info and decides whether
 * an "all chains" entry is added.
 */
package io.dalledor.android.core.domain.interactor.chain

import com.gojuno.koptional.Some
import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainChoiceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase.Mode
import io.dalledor.android.domain.chains.useCase.sortByRules
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency
import io.dalledor.data.settings.store.BalancePrivacyPreferences
import io.dalledor.data.settings.store.DevToolsPreference
import javax.inject.Inject

class ObserveChainBalancesUseCaseImpl @Inject constructor(
    val chainsRepository: ChainsRepository,
    private val accountRepository: AccountRepository,
    private val balanceHidingPreferencesStorage: BalancePrivacyPreferences,
    private val observeEvmSummaryChainBalanceListUseCase: ObserveEvmSummaryChainBalanceListUseCase,
    private val devToolsPreference: DevToolsPreference,
) : ObserveChainBalancesUseCase {

    /**
     * Read once, on the first `invoke`; later changes to the testnet preference are not seen by
     * this instance.
     */
    private val isTestnetsEnabled: Boolean by lazy { devToolsPreference.enabledTestNets }
    override fun invoke(
        walletAddress: String,
        selectedChainCode: ChainCode?,
        meta: RequestMeta,
        showAllChainsOption: Boolean,
        mode: ObserveChainBalancesUseCase.Mode,
    ): Flowable<List<ChainInfoBalanceEntity>> {
        // `switchMap` drops the previous inner subscriptions whenever the stored chain list emits
        // again, so grouping and balance requests always use the latest list.
        return chainsRepository
            .observeLocalAllChains(isTestnetsEnabled)
            .switchMap { allChains ->
                // group chains by support positions
                val chainsWithoutSupportedPositions = allChains
                    .filter { !it.supportsPositions && it.isConnected }
                // Chains without an `evmIdLong` are not requested from the balance source. They
                // stay in `chainsWithoutSupportedPositions`, so `observeLocalChainBalances` still
                // lists them with a null balance.
                val chainsWithoutSupportedPositionsIds = chainsWithoutSupportedPositions.mapNotNull {
                    it.evmIdLong
                }
                // Unlike the group above, this one is not filtered on `isConnected`, so
                // disconnected chains that support positions land here.
                val chainsWithPositions = allChains
                    .filter { it.supportsPositions }

                // chains that neither support positions nor are connected are listed without a balance
                val additionalEnabledChainsInfoBalanceEntity = allChains
                    .toSet()
                    .subtract(chainsWithoutSupportedPositions.toSet() + chainsWithPositions.toSet())
                    .map { ChainInfoBalanceEntity(it, null) }

                // In ONLY_MAIN_CHAINS the local balance stream, the unbalanced leftover chains and
                // the sorting step are all skipped.
                when (mode) {
                    Mode.ONLY_MAIN_CHAINS -> {
                        observeBalancesFromPortfolio(
                            walletAddress,
                            meta,
                            showAllChainsOption
                        ).map {
                            // append the chains with positions the portfolio did not return
                            it + (chainsWithPositions.toSet()
                                .map {
                                    // The subtraction compares whole entries, so a chain the
                                    // portfolio returned with a balance does not match its
                                    // `(chain, null)` entry and appears twice. The `distinctBy` on
                                    // caip at the end of `invoke` collapses such pairs, keeping
                                    // the first occurrence.
                                    ChainInfoBalanceEntity(it, null)
                                } subtract it.toSet()).toList()
                        }
                    }
                    Mode.ALL_CHAINS,
                    Mode.MAIN_CHAINS_WITH_ANY_SELECTED_CHAIN,
                    -> {
                        // `combineLatest` waits for both sources to emit. The local source starts
                        // with an empty list, so in practice the first combined list arrives as
                        // soon as the portfolio source emits.
                        Flowable.combineLatest(
                            observeBalancesFromPortfolio(
                                walletAddress, meta, showAllChainsOption
                            ),
                            observeLocalChainBalances(
                                walletAddress,
                                chainsWithoutSupportedPositionsIds,
                                chainsWithoutSupportedPositions,
                                selectedChainCode,
                                mode
                            ),
                        ) { mainNetsWithTotal, additionalNetsWithBalances ->

                            // chains with positions the portfolio did not return
                            val missingNetworks = (chainsWithPositions.toSet()
                                .map {
                                    ChainInfoBalanceEntity(it, null)
                                } subtract mainNetsWithTotal.toSet()).toList()

                            // Portfolio entries come first, so among same-caip duplicates they are
                            // the ones kept, as long as `sortByRules` preserves that relative
                            // order before the final `distinctBy`.
                            val result = mainNetsWithTotal + additionalNetsWithBalances +
                                    missingNetworks +
                                    additionalEnabledChainsInfoBalanceEntity

                            result.sortByRules(false)
                        }
                    }
                }
            }
            .map { mainChainsWithBalances ->
                mainChainsWithBalances.distinctBy { it.chainInfo.caip }
            }
    }

    /**
     * Emits entries for the given chains without position support, paired with their stored
     * balances, then keeps only the entries the mode allows.
     */
    fun observeLocalChainBalances(
        walletAddress: String,
        notMainnetsIds: List<Long>,
        notMainnets: List<ChainInfo>,
        selectedChainCode: ChainCode?,
        mode: Mode,
    ): Flowable<List<ChainInfoBalanceEntity>> {
        // The literal "all_wallets" address switches to the summary use case, which aggregates
        // balances instead of reading a single wallet's list.
        val balanceList = if (walletAddress == "all_wallets") {
            observeEvmSummaryChainBalanceListUseCase
                .invoke(notMainnetsIds, refreshLocal = true, fromLocal = true)
        } else {
            chainsRepository.observeChainBalanceList(
                walletAddress,
                notMainnetsIds,
                refreshLocal = true,
                fromLocal = true,
            )
        }

        // The empty starting list makes the first emission list every chain with a null balance,
        // before any stored balance arrives.
        return balanceList
            .startWith(emptyList<ChainBalanceEntity>())
            .map { notMainnetBalances ->
                val list = notMainnetBalances.mapNotNull { balance ->

                    notMainnets
                        .firstOrNull { networkInfo -> networkInfo.chainCode == balance.chainCode }
                        ?.let { ChainInfoBalanceEntity(it, balance) }
                }
                // Chains with no matching balance are appended after the matched ones. For
                // example, with chains A, B, C and a balance only for B, the result is
                // [B(balance), A(null), C(null)].
                val additionalNotMainnetChains = notMainnets
                    .filter { networkInfo ->
                        notMainnetBalances.none { number ->
                            number.chainCode == networkInfo.chainCode
                        }
                    }
                    .map { ChainInfoBalanceEntity(it, null) }
                list + additionalNotMainnetChains
            }
            .map { chainsWithBalance ->
                chainsWithBalance.filter {
                    // ALL_CHAINS keeps everything and ONLY_MAIN_CHAINS keeps nothing. In
                    // MAIN_CHAINS_WITH_ANY_SELECTED_CHAIN only the selected chain survives, so a
                    // null `selectedChainCode` leaves nothing unless a chain's code is itself
                    // null.
                    when (mode) {
                        Mode.ALL_CHAINS -> true
                        Mode.ONLY_MAIN_CHAINS -> false
                        Mode.MAIN_CHAINS_WITH_ANY_SELECTED_CHAIN ->
                            selectedChainCode == it.chainInfo.chainCode
                    }
                }
            }
    }

    /**
     * Turns portfolio chain choices into balance entries and, when the all-chains option is
     * requested, makes sure an "all" entry exists in the result.
     */
    fun observeBalancesFromPortfolio(
        walletAddress: String,
        meta: RequestMeta,
        showAllChainsOption: Boolean,
    ): Flowable<List<ChainInfoBalanceEntity>> {
        return observeChainBalanceHiddenFromPortofolio(
            walletAddress,
            meta,
            showAllChainsOption,
        )
            .map { mainnetChainChoices ->
                val result = mainnetChainChoices
                    .mapNotNull { chainChoice ->

                        // the "all" chain slug stands for the all chains option
                        if (chainChoice.chainSlug == "all") {
                            if (showAllChainsOption) {
                                // `requireNotNull` throws if `ChainInfo.all` is null, which errors
                                // the stream.
                                val allChainInfo = requireNotNull(ChainInfo.all)
                                ChainInfoBalanceEntity(
                                    allChainInfo,
                                    ChainBalanceEntity(
                                        walletAddress,
                                        allChainInfo.chainCode,
                                        chainChoice.value,
                                        chainChoice.currency,
                                        chainChoice.isHidden,
                                    )
                                )
                            } else {
                                // Drops the "all" choice when the option is off.
                                // `observeChoicesBalanceFromPortfolio` already omits it in that
                                // case, since it receives the same flag.
                                null
                            }
                        } else {
                            // Slugs the repository cannot resolve to chain info are dropped
                            // silently.
                            chainsRepository.getChainInfo(chainChoice.chainSlug)?.let { chainInfo ->
                                ChainInfoBalanceEntity(
                                    chainInfo,
                                    ChainBalanceEntity(
                                        walletAddress,
                                        chainInfo.chainCode,
                                        chainChoice.value,
                                        chainChoice.currency,
                                        chainChoice.isHidden,
                                    )
                                )
                            }
                        }
                    }

                when {
                    // the caller asked for no all chains option
                    !showAllChainsOption -> result
                    // portfolio has more than one chain or a chain other than Ethereum
                    mainnetChainChoices.isNotEmpty() &&
                            (mainnetChainChoices.size >= 2 || mainnetChainChoices.any { it.chainSlug != "ethereum" }) -> {
                        // Two or more choices, or any single non-Ethereum chain, are returned as
                        // is. Upstream adds "all" only when there are two or more chains, so a
                        // lone non-Ethereum chain gets no "all" entry. A portfolio of just
                        // ["ethereum"], or an empty one, falls through to the last branch and
                        // gains a zero-value "all" entry.
                        result
                    }
                    // portfolio already contains the all chains option
                    mainnetChainChoices.isNotEmpty() &&
                            mainnetChainChoices.any { it.chainSlug == "all" } -> result
                    else -> {
                        // add a zero-balance all chains option when the portfolio is empty or only holds Ethereum
                        result + ChainInfoBalanceEntity(
                            ChainInfo.all,
                            ChainBalanceEntity(
                                walletAddress,
                                ChainInfo.all.chainCode,
                                0.0,
                                Currency.default,
                                isHidden = mainnetChainChoices.firstOrNull()?.isHidden
                                    ?: balanceHidingPreferencesStorage.isBalanceHidden
                            )
                        )
                    }
                }
            }
    }

    /**
     * Maps the total portfolio to choices sorted by value, highest first. When the option is on
     * and there are at least two chains, an "all" choice carrying the portfolio total is put at
     * index 0. An absent portfolio yields an empty list.
     */
    private fun observeChoicesBalanceFromPortfolio(
        address: String,
        showAllChainsOption: Boolean,
        meta: RequestMeta,
    ): Flowable<List<ChainChoiceEntity>> {

        return accountRepository
            .observeTotalPortfolio(address, meta)
            .map { portfolioOptional ->
                if (portfolioOptional is Some) {
                    val portfolio = portfolioOptional.value
                    // This hidden flag is only a starting value;
                    // `observeChainBalanceHiddenFromPortofolio` overwrites it on every choice with
                    // the observed preference.
                    val isHidden = balanceHidingPreferencesStorage.isBalanceHidden
                    val balances = portfolio
                        .chainTotalValues
                        .map { chainTotalValue ->
                            ChainChoiceEntity(
                                chainSlug = chainTotalValue.chainSlug,
                                value = chainTotalValue.value,
                                currency = Currency.default,
                                isHidden = isHidden
                            )
                        }
                        .sortedByDescending { it.value }
                        .toMutableList()
                    // With one chain or none, no "all" choice is made here;
                    // `observeBalancesFromPortfolio` decides later whether to add a zero-value
                    // one.
                    if (showAllChainsOption && balances.size > 1) {
                        balances.add(
                            0,
                            ChainChoiceEntity(
                                chainSlug = "all",
                                value = portfolio.value,
                                currency = Currency.default,
                                isHidden = isHidden
                            )
                        )
                    }
                    balances
                } else {
                    emptyList<ChainChoiceEntity>()
                }
            }
    }

    /**
     * Re-emits whenever either the portfolio or the hide-balance preference changes, copying the
     * latest flag onto every choice. Nothing is emitted until both sources have emitted at least
     * once.
     */
    private fun observeChainBalanceHiddenFromPortofolio(
        address: String,
        meta: RequestMeta,
        showAllChainsOption: Boolean,
    ): Flowable<List<ChainChoiceEntity>> {
        return Flowable
            .combineLatest(
                observeChoicesBalanceFromPortfolio(
                    address,
                    showAllChainsOption,
                    meta
                ),
                balanceHidingPreferencesStorage.observeBalanceHidden()
            ) { choices, isHidden ->
                choices.map { it.copy(isHidden = isHidden) }
            }
    }
}
