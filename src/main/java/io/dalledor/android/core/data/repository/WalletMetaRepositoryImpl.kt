/*
 * Forwards wallet meta updates unchanged to the local data source, except for normalizing two
 * avatar fields.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.realm.model.Identity
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.data.local.legacy.LocalDataSource
import javax.inject.Inject

class WalletMetaRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
) : WalletMetaRepository {
    override fun updateWalletMeta(
        address: String,
        identities: List<Identity>,
        avatarUrl: String?,
        avatarAssetCode: String?,
        avatarChainSlug: String?,
        avatarOnboardingCompleted: Boolean,
        membership: MembershipDB?,
        updateMembership: Boolean,
        hasDnaNft: Boolean,
    ) {
        // A null avatar asset code or chain slug becomes an empty string, while avatarUrl stays
        // nullable. Every other value passes through as given, including membership even when
        // updateMembership is false.
        localDataSource.updateWalletMeta(
            address = address,
            identities = identities,
            avatarUrl = avatarUrl,
            avatarAssetCode = avatarAssetCode.orEmpty(),
            avatarChainSlug = avatarChainSlug.orEmpty(),
            avatarOnboardingCompleted = avatarOnboardingCompleted,
            membership = membership,
            updateMembership = updateMembership,
            hasDnaNft = hasDnaNft,
        )
    }
}
