/*
 * Holds the display data for an avatar NFT, where only the name is required.
 */
package io.dalledor.android.ui.portfolio.avatar.view

data class ProfileAvatarUi(
    val collectionName: String?,
    val nftName: String,
    val nftUrl: String?,
    val priceText: CharSequence?
)
