/*
 * Embedded Realm object gathering membership state: premium data, tokens, referral info, level, XP
 * counters and claim flags. Its xp and token entries are embedded objects, so they are stored
 * inside it.
 */
package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class MembershipDB(
    var premiumDB: PremiumDB? = null,

    var membershipTokenDB: RealmList<MembershipTokenDB>? = RealmList(),

    var referralInfo: ReferralInfoDB? = null,

    var level: Int = 0,

    var levelProgress: Double = 0.0,

    var xp: LoyaltyXpInfoDB? = null,

    var levelCapacity: Int = 0,

    var newRewards: Int = 0,

    var claimable: Int = 0,

    var isWalletEligibleForXpClaim: Boolean = false,

    var dalledorTotalXp: Int = 0,

    var globalTotalXp: Int = 0,

    var retroLevel: Int = 0
) : RealmObject()
