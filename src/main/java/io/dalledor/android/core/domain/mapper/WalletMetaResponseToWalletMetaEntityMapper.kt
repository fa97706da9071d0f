/*
 * Converts a wallet meta network response into a WalletMetaEntity. Wherever the response's avatar,
 * avatar meta info or identities are missing, it substitutes empty strings, false or an empty
 * list.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.domain.model.WalletAvatarEntity
import io.dalledor.android.core.domain.model.WalletMetaEntity
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

object WalletMetaResponseToWalletMetaEntityMapper {
    fun map(response: WalletMetaData): WalletMetaEntity {
        // The response address is copied into both the wallet and its avatar. isPremium stays null
        // when membership is absent, unlike the other fields, which get defaults.
        return WalletMetaEntity(
            address = response.address,
            walletAvatarEntity = WalletAvatarEntity(
                address = response.address,
                previewAvatarUrl = response.avatar?.metaData?.content?.imagePreviewUrl.orEmpty(),
                detailAvatarUrl = response.avatar?.metaData?.content?.imageUrl.orEmpty(),
                nftAssetCode = response.avatar?.assetCode.orEmpty(),
                chainSlug = response.avatar?.chainSlug.orEmpty(),
                onBoarded = response.avatarMetaInfo?.onboarded ?: false
            ),
            identities = response.identities ?: emptyList(),
            isPremium = response.membership?.hasPremium,
            membership = response.membership
        )
    }
}
