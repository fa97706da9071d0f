/*
 * Embedded Realm object for one membership token entry, with a generation, an id and optional
 * premium data; MembershipDB stores a list of these.
 */
package io.dalledor.android.core.data.realm.model.premium

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class MembershipTokenDB(
    var generation: String = "",

    var id: String = " ",

    var premium: PremiumDB? = null
) : RealmObject()
