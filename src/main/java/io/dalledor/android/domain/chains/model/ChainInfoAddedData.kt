/*
 * Wraps a chain-with-balance entry together with an added flag that defaults to true.
 */
package io.dalledor.android.domain.chains.model

class ChainInfoAddedData(
    val chainInfoBalanceEntity: ChainInfoBalanceEntity,
    val isAdded: Boolean = true,
)
