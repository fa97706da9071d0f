/*
 * Immutable record of one NFT asset with its collection, contract, optional prices and separate
 * media for preview and detail views.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.NftMediaUi

/**
 * Only price, convertedPrice, paymentToken and tags may be null.
 */
data class NftAssetEntity(
    val id: String,
    val assetCode: String,
    val nftName: String,
    val collectionName: String,
    val tokenContract: String,
    val price: Double?,
    val convertedPrice: Double?,
    val paymentToken: String?,
    val mediaPreview: NftMediaUi,
    val mediaDetail: NftMediaUi,
    val tags: List<String>?,
    val mediaType: MediaType,
)
