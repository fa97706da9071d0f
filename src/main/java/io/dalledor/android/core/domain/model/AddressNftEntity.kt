/*
 * Holds one NFT owned by an address, with its chain, contract, token id, amount string and asset
 * details.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.api.chain.ChainCode

data class AddressNftEntity(
    val id: String,
    val collectionId: String?,
    val amountStr: String,
    val ownerAddress: String,
    val assetEntity: NftAssetEntity,
    val chainCode: ChainCode,
    val tokenId: String,
    val contractAddress: String
)
