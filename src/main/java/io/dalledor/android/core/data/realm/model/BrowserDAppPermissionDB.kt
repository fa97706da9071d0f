/*
 * Realm record for each dApp domain, keyed by domain, holding a title, an optional icon URL and a
 * list of address strings.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BrowserDAppPermissionDB(
    @PrimaryKey var domain: String = "",
    var title: String = "",
    var iconUrl: String? = "",
    var addresses: RealmList<String> = RealmList(),
) : RealmObject()
