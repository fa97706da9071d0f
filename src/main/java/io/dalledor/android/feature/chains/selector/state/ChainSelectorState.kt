/*
 * Holds one immutable snapshot of the chain picker screen: the account, the selected and excluded
 * chain, loaded chains and sections, search input and results, and display flags for testnet,
 * pinned codes, balances and zero balances. Only isEditableMode is derived, from chainFilterMode
 * checked against the companion's fixed set.
 */
package io.dalledor.android.feature.chains.selector.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.model.ChainSectionsData
import io.dalledor.api.chain.ChainCode

data class ChainSelectorState(
    val accountAddress: String,
    val selectedChain: ChainInfo,
    val excludedChain: ChainInfo?,
    val allChainsVisible: Boolean = false,
    val chainFilterMode: ChainFilterMode,
    val isAvailableOptionVisible: Boolean = false,
    val selectPortfolioChain: Boolean,
    val chains: List<ChainInfoBalanceEntity> = emptyList(),
    val sections: ChainSectionsData = ChainSectionsData(),
    val isLoading: Boolean = false,
    val isSearchMode: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val searchQuery: String? = null,
    val searchResults: List<ChainInfoBalanceEntity> = emptyList(),
    val showShimmerSearch: Boolean = false,
    val testnetEnabled: Boolean = false,
    val pinnedChainCodes: Set<ChainCode> = emptySet(),
    val isBalanceHidden: Boolean = false,
    val isWalletEmpty: Boolean = false,
    val showZeroBalances: Boolean,
) : State {

    /**
     * Set in the constructor, not a getter, so copy() with another chainFilterMode recomputes it;
     * being outside the primary constructor, it takes no part in equals. For example, Bridge gives
     * false and any unlisted mode gives true.
     */
    val isEditableMode: Boolean = chainFilterMode !in notEditableModes

    companion object {
        internal val notEditableModes: Set<ChainFilterMode> = setOf(
            ChainFilterMode.Bridge,
            ChainFilterMode.Trade,
            ChainFilterMode.Ramping
        )
    }
}
