/*
 * Sorts chains and their balances into main, other and testnet sections for display. Each chain
 * lands in at most one list, checked in this order: main, then testnets, then others. A chain that
 * matches none of them is left out. The "all" entry's balance and the byBalance flag decide
 * whether supported chains go to main without a balance of their own.
 */
package io.dalledor.android.domain.chains.mapper

import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.model.ChainSectionsData
import javax.inject.Inject

class ChainSectionMapper @Inject constructor() {
    fun map(
        byBalance: Boolean,
        chains: List<ChainInfoBalanceEntity>,
        includeAllNetworks: Boolean
    ): ChainSectionsData {
        // skipSupportedChains is true only when byBalance is false and the "all" balance is
        // exactly 0.0. With no "all" entry or no balance, the value is null, so nothing is
        // skipped.
        val allChain = chains.find { it.chainInfo.chainSlug == "all" }
        val skipSupportedChains = !byBalance && allChain?.chainBalanceEntity?.value == 0.0

        val pinnedChains = mutableListOf<ChainInfoBalanceEntity>()
        val popularChains = mutableListOf<ChainInfoBalanceEntity>()
        val testnetChains = mutableListOf<ChainInfoBalanceEntity>()

        for (chainInfoBalance in chains) {
            // Supported chains without a balance only stay in the first section when balances are skipped
            val shouldBeInPinnedSection = chainInfoBalance.chainInfo.isPinned ||
                (chainInfoBalance.chainInfo.isSupported &&
                    (skipSupportedChains || chainInfoBalance.chainBalanceEntity != null))

            // Pinned or main placement wins over testnet. A supported testnet with a balance goes
            // to main, and an unsupported testnet goes to testnets. An unsupported chain that is
            // neither a testnet nor connected is dropped.
            when {
                shouldBeInPinnedSection -> pinnedChains.add(chainInfoBalance)
                chainInfoBalance.chainInfo.isTestnet -> testnetChains.add(chainInfoBalance)
                (chainInfoBalance.chainInfo.isSupported && !skipSupportedChains) || chainInfoBalance.chainInfo.isConnected -> {
                    popularChains.add(chainInfoBalance)
                }
            }
        }

        // The "all" entry is removed from main unless includeAllNetworks is true, and it can only
        // be in main if it is pinned or supported.
        val pinnedFiltered = pinnedChains.filter { chainInfoBalance ->
            includeAllNetworks || chainInfoBalance.chainInfo.chainSlug != "all"
        }

        return ChainSectionsData(
            main = pinnedFiltered,
            others = popularChains,
            testnets = testnetChains
        )
    }
}
