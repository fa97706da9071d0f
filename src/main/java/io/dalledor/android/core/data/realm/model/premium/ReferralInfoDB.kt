package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded referral state of a membership: the wallet's own code and link, how many it invited,
 * and who invited it.
 */
@RealmClass(embedded = true)
open class ReferralInfoDB(
    code: String = "",
    var referralLink: String = "",
    var countOfInvited: Int = 0,
    referrerInfoDB: ReferralInviterDB? = null
) : RealmObject() {
    var referralCode: String = code
    var inviter: ReferralInviterDB? = referrerInfoDB
}
