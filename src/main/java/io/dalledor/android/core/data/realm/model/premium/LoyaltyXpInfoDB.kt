/*
 * Embedded Realm object with three XP counters, all zero by default; MembershipDB holds one as its
 * xp field.
 */
package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class LoyaltyXpInfoDB(
    var earned: Int = 0,

    var locked: Int = 0,

    var referred: Int = 0
) : RealmObject()
