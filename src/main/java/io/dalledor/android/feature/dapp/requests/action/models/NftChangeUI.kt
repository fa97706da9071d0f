/*
 * Display values for one NFT entry; a plain class, so instances compare by identity.
 */
package io.dalledor.android.feature.dapp.requests.action.models

/**
 * contractAddress defaults to empty, so callers skipping it must name the later arguments.
 */
class NftChangeUI(
    val nameTextColor: Int,
    val nftName: String,
    val nftUrl: String?,
    val contractAddress: String = "",
    val tokenId: String,
    val nftCollectionSlug: String?,
    val nftCollectionIcon: String?,
    val bgPlaceholder: Int,
    val iconPlaceholder: Int
)
