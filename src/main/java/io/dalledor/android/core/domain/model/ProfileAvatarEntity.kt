/*
 * Pairs an NFT asset with its optional chain and a balance-hidden flag.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.api.chain.ChainCode

data class ProfileAvatarEntity(
    val assetEntity: NftAssetEntity,
    val chainCode: ChainCode?,
    val isBalanceHidden: Boolean
)
