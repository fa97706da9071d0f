/*
 * Pairs a chain's metadata with its balance, which may be null.
 */
package io.dalledor.android.domain.chains.model

data class ChainInfoBalanceEntity(
    val chainInfo: ChainInfo,
    val chainBalanceEntity: ChainBalanceEntity?,
)
