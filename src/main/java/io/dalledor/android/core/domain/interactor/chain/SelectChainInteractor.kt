/*
 * Decides which chain a wallet screen shows as selected, and builds a live list of chain options
 * with balances for each filter mode. getSelectedChain reads the stored choice from the portfolio
 * preference and checks it against the namespace of the account address. select and
 * resetSelectedChain write to that same preference. observeChainOptions picks a private observer
 * based on ChainFilterMode; each observer calls ObserveChainBalancesUseCase in a given mode, or
 * reads the repository when the address is empty, then filters, dedupes or sorts every list it
 * emits.
 */
package io.dalledor.android.core.domain.interactor.chain

import dagger.Lazy
import io.reactivex.Flowable
import io.dalledor.android.core.accounts.models.AddressUtil.chainNamespace
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.common.ChainsForRampingProvider
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase
import io.dalledor.android.domain.chains.useCase.sortByRules
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class SelectChainInteractor @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val observeChainBalancesUseCase: ObserveChainBalancesUseCase,
    private val portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
    private val rampingChainProvider: Lazy<ChainsForRampingProvider>,
    _getChainInfoUseCase: Lazy<GetChainInfoUseCase>
) {
    /**
     * Resolved through the Lazy on first use, so the use case is not built until getSelectedChain
     * needs it.
     */
    private val getChainInfoUseCase by _getChainInfoUseCase

    /**
     * Evaluated on every access, so the ramping filter calls the provider once per entity in each
     * emission.
     */
    private val supportedRampingChainSlugs: List<String>
        get() = rampingChainProvider.get().supportedChainSlugs

    fun getSelectedChain(
        accountAddress: String,
        selectedChainCode: ChainCode?,
        isAllOptionVisible: Boolean
    ): ChainInfo? {
        // An explicit code always wins, and the stored preference is not consulted.
        if (selectedChainCode != null) {
            return getChainInfoUseCase(selectedChainCode)
        }
        val chainFromPreferences = portfolioSelectedChainPreference.selectedChainInfo
        val namespace = accountAddress.chainNamespace()
        val defaultChain = when (namespace) {
            ChainNamespace.SOLANA -> ChainInfo.solana
            else -> ChainInfo.eth
        }
        // The stored "all" choice is honoured only for non-Solana addresses. For example, with an
        // EVM address and isAllOptionVisible false it yields ChainInfo.eth. A Solana address skips
        // this branch and falls through to the namespace check below.
        return if (chainFromPreferences.chainSlug == "all" && namespace != ChainNamespace.SOLANA) {
            if (isAllOptionVisible) ChainInfo.all else defaultChain
        } else if (chainFromPreferences.namespace == namespace ||
            namespace == ChainNamespace.UNKNOWN
        ) {
            // An address whose namespace is UNKNOWN keeps the stored chain, whatever namespace
            // that chain has.
            chainFromPreferences
        } else {
            // A mismatch, such as a stored Solana chain with an EVM address, falls back to the
            // default for the address namespace.
            defaultChain
        }
    }

    fun observeChainOptions(
        selectedChainCode: ChainCode,
        chainFilterMode: ChainFilterMode,
        address: String,
        meta: RequestMeta,
        showAllChainsOption: Boolean,
        excludedChainCode: ChainCode? = null,
        showZeroBalances: Boolean = false
    ): Flowable<List<ChainInfoBalanceEntity>> {
        return when (chainFilterMode) {
            ChainFilterMode.Default -> {
                observeAllChains(
                    address = address,
                    selectedChainCode,
                    showAllChainsOption,
                    meta
                )
            }

            // These modes never offer the "all" entry. The option is forced off, and any "all"
            // slug entry that is still emitted is removed.
            ChainFilterMode.DAppConnection,
            ChainFilterMode.Send,
            -> {
                observeAllChains(
                    address = address,
                    selectedChainCode,
                    showAllChainsOption = false,
                    meta = meta
                ).map {
                    it.filter { chainInfoBalanceEntity ->
                        val chainSlug = chainInfoBalanceEntity.chainInfo.chainSlug
                        chainSlug != "all"
                    }
                }
            }

            // Goes through observeAddressChains, so zero or missing balances are dropped unless
            // showZeroBalances is set, and the result is sorted by balance, highest first.
            ChainFilterMode.MatchAddress -> {
                observeAllPossibleChainsForAddressingType(
                    address,
                    selectedChainCode,
                    meta,
                    showZeroBalances = showZeroBalances
                )
            }

            ChainFilterMode.Ramping -> {
                observeChainsForRamping(
                    address,
                    selectedChainCode,
                    meta
                )
            }

            // Trade keeps only chains that support trading and share the address namespace. The
            // namespace is computed once per call, outside the emitted lists.
            ChainFilterMode.Trade -> {
                val chainNamespace = address.chainNamespace()
                observeChainsForTrading(
                    address,
                    selectedChainCode,
                    excludedChainCode = excludedChainCode,
                    meta = meta,
                    showZeroBalances = showZeroBalances
                )
                    .map {
                        it.filter {
                            it.chainInfo.supportsTrading && it.chainInfo.namespace == chainNamespace
                        }
                    }
            }

            // Unlike Trade, Bridge applies no namespace filter, so bridge-capable chains from any
            // namespace remain.
            ChainFilterMode.Bridge -> {
                observeChainsForTrading(
                    address,
                    selectedChainCode,
                    excludedChainCode = excludedChainCode,
                    meta = meta,
                    showZeroBalances = showZeroBalances
                )
                    .map { list ->
                        list.filter { it.chainInfo.supportsBridge }
                    }
            }
        }
    }

    private fun observeAllChains(
        address: String,
        selectedChainCode: ChainCode,
        showAllChainsOption: Boolean,
        meta: RequestMeta
    ) = observeChainBalancesUseCase(
        address = address,
        chainCode = selectedChainCode,
        meta = meta,
        showAllChainsOption = showAllChainsOption,
        mode = ObserveChainBalancesUseCase.Mode.ALL_CHAINS
    ).map {
        // Keeps entries that match the address namespace. When the option is requested, it also
        // keeps the "all" entry, but only for non-Solana addresses. distinctBy keeps the first
        // entry for each caip and drops later duplicates.
        it.filter { chainInfoBalanceEntity ->
            isChainNameSpaceAvailable(chainInfoBalanceEntity, address) ||
                (
                    showAllChainsOption &&
                        chainInfoBalanceEntity.chainInfo.chainSlug == "all" &&
                        address.chainNamespace() != ChainNamespace.SOLANA
                    )
        }.distinctBy { it.chainInfo.caip }
    }

    private fun isChainNameSpaceAvailable(
        chainInfoBalanceEntity: ChainInfoBalanceEntity,
        address: String,
    ): Boolean {
        // The "all_wallets" address accepts chains of every namespace.
        return address == "all_wallets" ||
            chainInfoBalanceEntity.chainInfo.namespace == address.chainNamespace()
    }

    private fun observeChainsForRamping(
        address: String,
        selectedChainCode: ChainCode,
        meta: RequestMeta
    ): Flowable<List<ChainInfoBalanceEntity>> {
        val namespace = address.chainNamespace()
        return observeChainBalancesUseCase(
            address = address,
            chainCode = selectedChainCode,
            meta = meta,
            showAllChainsOption = false,
            mode = ObserveChainBalancesUseCase.Mode.ONLY_MAIN_CHAINS
        ).map {
            // An entity must pass both checks: its slug is in the supported ramping list and its
            // namespace equals the address namespace. The survivors are then ordered by
            // sortByRules.
            val list = it.filter { entity ->
                supportedRampingChainSlugs.contains(entity.chainInfo.chainSlug)
            }.filter { entity ->
                entity.chainInfo.namespace == namespace
            }
            list.sortByRules(false)
        }
    }

    /**
     * Persisted here, this value is read back by getSelectedChain whenever no explicit chain code
     * is passed.
     */
    fun select(selectedChainInfo: ChainInfo) {
        portfolioSelectedChainPreference.selectedChainInfo = selectedChainInfo
    }

    fun observeAddressChains(
        address: String,
        selectedChainCode: ChainCode?,
        showAllChainsOption: Boolean,
        meta: RequestMeta,
        showZeroBalances: Boolean
    ): Flowable<List<ChainInfoBalanceEntity>> {
        // selectedChainCode may be null here, unlike the private observers, which always pass a
        // code.
        return observeChainBalancesUseCase(
            address = address,
            chainCode = selectedChainCode,
            meta = meta,
            showAllChainsOption = showAllChainsOption,
            mode = ObserveChainBalancesUseCase.Mode.MAIN_CHAINS_WITH_ANY_SELECTED_CHAIN
        ).map {
            // Because && binds tighter than ||, an entity without a balance entity is kept only
            // when showZeroBalances is true.
            it.filter { chainInfoBalanceEntity ->
                val chainBalanceEntity = chainInfoBalanceEntity.chainBalanceEntity
                (
                    showZeroBalances ||
                        chainBalanceEntity != null && !chainBalanceEntity.value.isZero
                    )
            }
                .sortedByDescending {
                    // Null balances can only survive when showZeroBalances is true. Kotlin treats
                    // null as smaller than any value, so a descending sort places them last.
                    it.chainBalanceEntity?.value
                }
        }
    }

    private fun observeAllPossibleChainsForAddressingType(
        address: String,
        selectedChainCode: ChainCode,
        meta: RequestMeta,
        showZeroBalances: Boolean,
    ): Flowable<List<ChainInfoBalanceEntity>> {
        // Adds a namespace filter on top of the balance filter and sort applied by
        // observeAddressChains.
        val namespace = address.chainNamespace()
        return observeAddressChains(
            address = address,
            selectedChainCode = selectedChainCode,
            showAllChainsOption = false,
            meta = meta,
            showZeroBalances = showZeroBalances
        ).map {
            it.filter { chainInfoBalanceEntity ->
                chainInfoBalanceEntity.chainInfo.namespace == namespace
            }
        }
    }

    private fun observeChainsForTrading(
        address: String,
        selectedChainCode: ChainCode,
        excludedChainCode: ChainCode?,
        meta: RequestMeta,
        showZeroBalances: Boolean,
    ): Flowable<List<ChainInfoBalanceEntity>> {
        return when {
            // With no address, the local chain list without testnets is wrapped with null
            // balances. If showZeroBalances is false, the balance filter below then removes every
            // entry, and the fallback returns the whole sorted list.
            address.isEmpty() -> {
                chainsRepository.observeLocalAllChains(includeTestnets = false)
                    .map { list -> list.map { ChainInfoBalanceEntity(it, null) } }
            }

            else -> {
                observeChainBalancesUseCase(
                    address = address,
                    chainCode = selectedChainCode,
                    meta = meta,
                    showAllChainsOption = false,
                    mode = ObserveChainBalancesUseCase.Mode.ONLY_MAIN_CHAINS
                )
            }
        }
            .map {
                // Chains without positions support are removed before sorting, so neither the
                // result nor the fallback list contains them.
                it.filter { entity ->
                    entity.chainInfo.supportsPositions
                }
            }.map {
                // Sorting comes before the exclusion step. If, for example, only the excluded
                // chain has a non-zero balance, the filter leaves nothing, and the full sorted
                // list is returned with the excluded chain included.
                it.sortByRules(false)
            }.map { list ->
                // Falls back to the unfiltered list when nothing is left
                list.filter { entity ->
                    entity.chainInfo.chainCode != excludedChainCode &&
                        (
                            showZeroBalances ||
                                entity.chainBalanceEntity != null &&
                                !entity.chainBalanceEntity.value.isZero
                            )
                }.takeIf { it.isNotEmpty() }
                    ?: list
            }
    }

    fun resetSelectedChain(walletAddress: String?) {
        // A null address is treated as EVM, so it resets the preference to the "all" entry.
        val namespace = walletAddress?.chainNamespace() ?: ChainNamespace.EVM
        val chain = when (namespace) {
            ChainNamespace.SOLANA -> ChainInfo.solana
            else -> ChainInfo.all
        }
        portfolioSelectedChainPreference.selectedChainInfo = chain
    }
}
