package io.dalledor.android.feature.summary.presentation.components

import io.dalledor.android.core.data.realm.model.AddressNFTAsset

/**
 * An empty NFT position for the widget previews.
 */
internal val MOCK_ADDRESS_NFT_ASSET = AddressNFTAsset()
