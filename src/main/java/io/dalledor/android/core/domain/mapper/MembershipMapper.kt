/*
 * Converts a network membership response into Realm records for storage, mostly replacing missing
 * counters with zero and missing text with an empty string. The public map(Membership?) builds
 * MembershipDB and hands premium, the token list, referral info and XP to private overloads. The
 * token overload reuses the premium overload for each token, and the referral overload reuses the
 * public map(ReferrerResponse) for the inviter. Addresses are lowercased through AddressUtil
 * before they are stored. The object keeps no state, so its methods can be called in any order.
 */
package io.dalledor.android.core.domain.mapper

import io.realm.RealmList
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB
import io.dalledor.android.core.data.realm.model.premium.PremiumDB
import io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.data.zpi.net.response.meta.Membership
import io.dalledor.android.data.zpi.net.response.meta.PremiumResponse
import io.dalledor.android.data.zpi.net.response.meta.ReferrerResponse
import io.dalledor.android.data.zpi.net.response.meta.Tokens

object MembershipMapper {

    /**
     * Returns null only for a null input. isWalletEligibleForXpClaim is true whenever a retro
     * block exists, even if its totals are absent; in that case dalledorTotalXp and globalTotalXp
     * still come out as 0.
     */
    fun map(membership: Membership?): MembershipDB? {
        return membership?.let { notNullMembership ->
            MembershipDB(
                premiumDB = map(notNullMembership.premium),
                membershipTokenDB = map(notNullMembership.tokens),
                referralInfo = mapReferralInfo(notNullMembership),
                levelProgress = notNullMembership.levelProgressPercentage ?: 0.0,
                level = notNullMembership.level.orZero(),
                xp = mapXp(notNullMembership),
                levelCapacity = notNullMembership.levelCapacity.orZero(),
                newRewards = notNullMembership.newRewards.orZero(),
                claimable = notNullMembership.claimable.orZero(),
                isWalletEligibleForXpClaim = notNullMembership.retro != null,
                dalledorTotalXp = notNullMembership.retro?.dalledor?.total.orZero(),
                globalTotalXp = notNullMembership.retro?.global?.total.orZero(),
                retroLevel = notNullMembership.retro?.level ?: 0
            )
        }
    }

    /**
     * A missing xp block yields a default-constructed LoyaltyXpInfoDB, so the stored membership
     * never lacks an xp object; inside a present block each missing counter becomes 0.
     */
    private fun mapXp(membership: Membership): LoyaltyXpInfoDB {
        return membership.xp?.let {
            LoyaltyXpInfoDB(
                earned = it.earned.orZero(),
                locked = it.locked.orZero(),
                referred = it.referred.orZero()
            )
        } ?: LoyaltyXpInfoDB()
    }

    /**
     * Shared null-to-zero default for the nullable Int fields in this mapper.
     */
    private fun Int?.orZero(): Int {
        return this ?: 0
    }

    /**
     * Code and link fall back to "" and the invite count to 0; the inviter stays null when the
     * response has none.
     */
    private fun mapReferralInfo(membership: Membership?): ReferralInfoDB? {
        return membership?.let { notNullMembership ->
            ReferralInfoDB(
                code = notNullMembership.referralCode ?: "",
                referralLink = notNullMembership.referralLink ?: "",
                countOfInvited = notNullMembership.countOfInvited ?: 0,
                referrerInfoDB = notNullMembership.referralInviter?.let { map(it) }
            )
        }
    }

    /**
     * The address is lowercased only when present. avatarUrl is the NFT preview image and is null
     * if nft, metaData or content is missing.
     */
    fun map(referrerResponse: ReferrerResponse): ReferralInviterDB {
        return ReferralInviterDB(
            code = referrerResponse.referralCode,
            address = referrerResponse.address?.let { with(AddressUtil) { it.lowercaseAddress() } },
            handle = referrerResponse.handle,
            avatarUrl = referrerResponse.nft?.metaData?.content?.imagePreviewUrl
        )
    }

    /**
     * Keeps response order, and an empty list gives an empty RealmList. Each token's premium goes
     * through map(PremiumResponse?) and may therefore be null.
     */
    private fun map(tokens: List<Tokens>): RealmList<MembershipTokenDB> {
        return RealmList<MembershipTokenDB>().apply {
            addAll(tokens.map {
                MembershipTokenDB(
                    generation = it.generation,
                    id = it.id,
                    premium = map(it.premium)
                )
            })
        }
    }

    /**
     * Null in, null out; expirationTime and plan are copied unchanged.
     */
    private fun map(premiumResponse: PremiumResponse?): PremiumDB? {
        with(premiumResponse) {
            return premiumResponse?.let {
                PremiumDB(
                    expirationTime = it.expirationTime,
                    plan = it.plan,
                    // Only the features that are switched on are kept
                    features = RealmList<String>().apply {
                        // For features {a=true, b=false, c=null} only "a" is stored, because the
                        // check isActive == true also rejects null. A null map leaves the list
                        // empty.
                        val features = it.features
                        addAll(
                            features?.filterValues { isActive -> isActive == true }?.keys?.toList() ?: emptyList()
                        )
                    }
                )
            }
        }
    }
}
