/*
 * Groups a wallet address with its avatar, its identity responses, and a nullable premium flag and
 * membership into one immutable value.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.data.zpi.net.response.meta.Membership
import io.dalledor.android.data.zpi.net.response.meta.MetadataIdentityResponse

data class WalletMetaEntity(
    val address: String,
    val walletAvatarEntity: WalletAvatarEntity,
    val identities: List<MetadataIdentityResponse>,
    val isPremium: Boolean?,
    val membership: Membership?,
)
