package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.domain.model.WalletAvatarEntity
import io.dalledor.android.core.domain.model.WalletMetaEntity
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

object WalletMetaResponseToWalletMetaEntityMapper {
    fun map(response: WalletMetaData): WalletMetaEntity {
        // An avatar is always built, even when the response has none: missing fields become empty
        // strings and onboarding defaults to false. Identities fall back to an empty list, while
        // hasPremium stays null when membership is absent.
        return WalletMetaEntity(
            address = response.address,
            avatar = WalletAvatarEntity(
                walletAddress = response.address,
                imagePreviewUrl = response.avatar?.metaData?.content?.imagePreviewUrl.orEmpty(),
                largeIconUrl = response.avatar?.metaData?.content?.imageUrl.orEmpty(),
                assetCode = response.avatar?.assetCode.orEmpty(),
                chainSlug = response.avatar?.chainSlug.orEmpty(),
                isOnboarded = response.avatarMetaInfo?.onboarded ?: false
            ),
            identities = response.identities ?: emptyList(),
            hasPremium = response.membership?.hasPremium,
            membership = response.membership
        )
    }
}
