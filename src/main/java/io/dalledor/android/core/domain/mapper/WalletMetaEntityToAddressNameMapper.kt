/*
 * Assembles the stored AddressName for a wallet from its metadata: the address from the factory
 * entity, identities, membership, a DNA flag and an avatar. Identity and membership mapping are
 * delegated to the two mappers above.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AvatarDB
import io.dalledor.android.core.domain.model.WalletMetaEntity

object WalletMetaEntityToAddressNameMapper {

    fun map(walletMeta: WalletMetaEntity): AddressName {
        // requireNotNull throws IllegalArgumentException when the factory returns null for this
        // address.
        val addressName = requireNotNull(AddressEntityFactory.createAddressEntity(walletMeta.address))
            .let { AddressName(it.address) }
        with(walletMeta.identities) {
            // Identities are appended to the new object's list, and the first one becomes the
            // default.
            if (isNotEmpty()) {
                addressName.identities.addAll(
                    MetadataResponseIdentityToIdentityMapper.map(this)
                )
            }
        }
        addressName.membershipDB = MembershipMapper.map(walletMeta.membership)
        // True only when the membership has at least one token; a null membership or token list
        // gives false.
        addressName.hasDna = walletMeta.membership?.tokens?.isNotEmpty() ?: false
        // An avatar object is always set, even when all of its fields are null.
        walletMeta.walletAvatarEntity.also {
            addressName.avatar = AvatarDB(
                avatarUrl = it.previewAvatarUrl,
                avatarAssetCode = it.nftAssetCode,
                avatarChainSlug = it.chainSlug,
                avatarOnboarded = it.onBoarded
            )
        }
        return addressName
    }
}
