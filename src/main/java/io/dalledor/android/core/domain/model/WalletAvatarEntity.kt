/*
 * Avatar data for a wallet address: preview and detail image urls, nftAssetCode, chainSlug and an
 * onBoarded flag.
 */
package io.dalledor.android.core.domain.model

data class WalletAvatarEntity(
    val address: String,
    val previewAvatarUrl: String,
    val detailAvatarUrl: String,
    val nftAssetCode: String,
    val chainSlug: String,
    val onBoarded: Boolean
)
