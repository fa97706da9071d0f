/*
 * Writes wallet metadata to the wallet meta repository. One entry point takes the fields directly,
 * lowercases the address and turns a null avatar asset code or chain slug into an empty string.
 * The other unpacks a network metadata response, maps its identities and membership, and delegates
 * to the first.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.Identity
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.core.data.repository.WalletMetaRepository
import io.dalledor.android.core.domain.mapper.MembershipMapper
import io.dalledor.android.core.domain.mapper.MetadataResponseIdentityToIdentityMapper
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import javax.inject.Inject

class UpdateWalletMetaUseCase @Inject constructor(
    private val walletMetaRepository: WalletMetaRepository,
) {

    /**
     * The membership is passed to the repository even when updateMembership is false, so the flag
     * and the value travel separately.
     */
    operator fun invoke(
        address: String,
        identities: List<Identity>,
        avatarUrl: String?,
        avatarAssetCode: String?,
        avatarChainSlug: String?,
        avatarOnboardingCompleted: Boolean,
        membershipDB: MembershipDB?,
        updateMembership: Boolean,
        hasDnaNft: Boolean,
    ) {
        val lowercaseAddress = with(AddressUtil) { address.lowercaseAddress() }

        walletMetaRepository.updateWalletMeta(
            address = lowercaseAddress,
            identities = identities,
            avatarUrl = avatarUrl,
            avatarAssetCode = avatarAssetCode ?: "",
            avatarChainSlug = avatarChainSlug ?: "",
            avatarOnboardingCompleted = avatarOnboardingCompleted,
            membership = membershipDB,
            updateMembership = updateMembership,
            hasDnaNft = hasDnaNft
        )
    }

    /**
     * updateMembership defaults to true. A missing avatar leaves avatarUrl null and gives empty
     * strings for asset code and chain slug. A missing avatarMetaInfo counts as not onboarded.
     */
    operator fun invoke(response: WalletMetaData, updateMembership: Boolean = true) {
        // hasDnaNft is true only when the membership has a non-empty tokens list. A null
        // membership or null tokens give false.
        invoke(
            address = response.address,
            avatarUrl = response.avatar?.metaData?.content?.imagePreviewUrl,
            avatarAssetCode = response.avatar?.assetCode,
            avatarOnboardingCompleted = response.avatarMetaInfo?.onboarded ?: false,
            avatarChainSlug = response.avatar?.chainSlug ?: "",
            identities = MetadataResponseIdentityToIdentityMapper.map(response.identities),
            membershipDB = MembershipMapper.map(response.membership),
            updateMembership = updateMembership,
            hasDnaNft = response.membership?.tokens?.isNotEmpty() == true
        )
    }
}
