/*
 * Contract for storing a wallet's identities, avatar, membership and NFT flag under its address.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.realm.model.Identity
import io.dalledor.android.core.data.realm.model.premium.MembershipDB

interface WalletMetaRepository {
    /**
     * membership defaults to null, while updateMembership has no default and must always be given.
     */
    fun updateWalletMeta(
        address: String,
        identities: List<Identity>,
        avatarUrl: String?,
        avatarAssetCode: String?,
        avatarChainSlug: String?,
        avatarOnboardingCompleted: Boolean,
        membership: MembershipDB? = null,
        updateMembership: Boolean,
        hasDnaNft: Boolean,
    )
}
