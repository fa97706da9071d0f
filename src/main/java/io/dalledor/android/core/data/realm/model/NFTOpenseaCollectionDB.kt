/*
 * Realm-stored collection keyed by id; slug defaults to empty, while name, description and iconUrl
 * may be null.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NFTOpenseaCollectionDB(
    @PrimaryKey
    var id: String = "",
    var slug: String = "",
    var name: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
) : RealmObject()
