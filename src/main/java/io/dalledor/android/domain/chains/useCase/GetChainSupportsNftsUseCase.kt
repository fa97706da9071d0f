/*
 * Contract for listing the chains flagged as supporting NFT positions.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo

interface GetChainSupportsNftsUseCase {
    operator fun invoke() : List<ChainInfo>
}
