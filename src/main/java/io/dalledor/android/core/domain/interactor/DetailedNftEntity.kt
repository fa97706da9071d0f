/*
 * Bundles an NFT asset, an optional per-address NFT record and a price entity; the two record
 * fields are stored-model types marked deprecated for interactor use.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.model.NftValueEntity

class DetailedNftEntity(
    @Deprecated(
        message = "Don't pass RealmObject to an interactor",
    ) val nftAsset: NFTAsset,
    @Deprecated(
        message = "Don't pass RealmObject to an interactor",
    ) val addressNFTAsset: AddressNFTAsset?,
    val priceEntity: NftValueEntity
)
