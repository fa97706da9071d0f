package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded inviter of a referral: the inviter's code, and address, handle and avatar when known.
 */
@RealmClass(embedded = true)
open class ReferralInviterDB(
    code: String = "",
    var address: String? = null,
    var handle: String? = null,
    var avatarUrl: String? = null
) : RealmObject() {
    var referralCode: String = code
}
