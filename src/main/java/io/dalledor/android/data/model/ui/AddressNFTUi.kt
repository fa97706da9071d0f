/*
 * Holds display-ready data for one NFT entry: media previews, formatted texts, a chain icon and
 * flags, and a click callback. Because the callback is part of this data class, two instances with
 * otherwise equal fields but different callbacks compare unequal.
 */
package io.dalledor.android.data.model.ui

import androidx.annotation.DrawableRes

import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.api.chain.ChainCode

data class AddressNFTUi(
    val itemId: Long,
    val bigPreview: NftMediaUi?,
    val smallPreviews: List<NftMediaUi>?,
    val titleText: String,
    val subtitleText: String?,
    val valueText: CharSequence?,
    val numberText: String?,
    val isPrimaryDna: Boolean,
    val collectionId: String?,
    val contractAddress: String,
    @DrawableRes
    val mediaIcon: Int?,
    val chainCode: ChainCode,
    val chainIconUrl: String?,
    val shouldDisplayChainIcon: Boolean,
    val isCollectionView: Boolean = false,
    val onClickAction: () -> Unit
)
