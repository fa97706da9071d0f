/*
 * Splits chain-and-balance entries into main, other and testnet lists, each empty by default.
 */
package io.dalledor.android.domain.chains.model

data class ChainSectionsData(
    val main: List<ChainInfoBalanceEntity> = emptyList(),
    val others: List<ChainInfoBalanceEntity> = emptyList(),
    val testnets: List<ChainInfoBalanceEntity> = emptyList(),
)
