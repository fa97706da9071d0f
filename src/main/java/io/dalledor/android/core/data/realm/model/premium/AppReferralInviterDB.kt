/*
 * Realm record holding one optional referral inviter.
 */
package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppReferralInviterDB(
    @PrimaryKey
    private var id: String = "AppReferralInviter",

    var inviter: ReferralInviterDB? = null
) : RealmObject()
