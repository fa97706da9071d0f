/*
 * Bundles a list of chains with chain-and-balance choices, both empty by default.
 */
package io.dalledor.android.domain.chains.model

data class ChainInfoListData(
    val infos: List<ChainInfo> = emptyList(),
    val choices: List<ChainInfoBalanceEntity> = emptyList(),
)
