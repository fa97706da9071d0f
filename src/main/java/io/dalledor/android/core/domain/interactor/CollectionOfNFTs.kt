/*
 * Holds one NFT contract together with a list of address NFT entities, with no behavior of its
 * own.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity

class CollectionOfNFTs constructor(
    val nftContract: NFTContractEntity,
    val nfts: List<AddressNftEntity>
)
