/*
 * Holds the data behind a chain list: the account, chain entries with balances, the selected
 * chain, and flags and inputs for loading, editing pinned chains, search and testnet. Fields are
 * read-only, so each change is a copy.
 */
package io.dalledor.android.feature.chains.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.model.ChainSectionsData
import io.dalledor.api.chain.ChainCode

/**
 * Only accountAddress has no default and may be null; isLoading starts true and every list starts
 * empty.
 */
data class ChainListState(
    val accountAddress: String?,
    val choices: List<ChainInfoBalanceEntity> = emptyList(),
    val selectedChainCode: ChainCode? = null,

    val isInEditMode: Boolean = false,
    val isLoading: Boolean = true,

    val showShimmerSearch: Boolean = false,
    val searchRequestTimestamp: Long? = null,

    val editPinnedChainInfos: List<Pair<ChainCode, Boolean>> = emptyList(),


    val isSearchMode: Boolean = false,
    val searchQuery: String? = null,
    val searchResults: List<ChainInfoBalanceEntity> = emptyList(),

    val isTestnetEnabled: Boolean = false,

    val sections: ChainSectionsData = ChainSectionsData(),

    val isWalletEmpty: Boolean = false
) : State
