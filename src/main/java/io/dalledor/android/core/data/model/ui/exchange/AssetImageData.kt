/*
 * Parcelable image description for an asset, which can carry an NFT placeholder resource and
 * symbol besides an optional icon URL.
 */
package io.dalledor.android.core.data.model.ui.exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetImageData(
    val iconUrl: String?,
    val isNft: Boolean = false,
    val symbol: String? = null,
    val nftPlaceholderRes: Int? = null,
) : Parcelable
