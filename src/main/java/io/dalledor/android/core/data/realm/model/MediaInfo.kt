/*
 * Realm media descriptor whose primary key is derived from its url and type.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MediaInfo(
    var url: String? = null,
    var type: String? = null,
    var width: Int? = null,
    var height: Int? = null
) : RealmObject() {
    @PrimaryKey
    var id: String = ""

    /**
     * The key is fixed at construction; a null url adds nothing but a null type adds "null", so
     * url "a.png" with no type gives "a.pngnull".
     */
    init {
        id = "${url ?: ""}$type"
    }

}
