/*
 * Realm object keyed by its name, with an optional description and icon URL.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("SpellCheckingInspection")
open class NFTCollection(
    @PrimaryKey
    var name: String = "",
    var description: String? = null,
    var iconUrl: String? = null) : RealmObject()
