package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An explore category as the socket sends it, kept in the order it came in. The sort it asks for
 * is kept raw: mSortDirection is the direction ("asc"/"desc"), sortChange the field it sorts by.
 */
open class ExploreSection(
    @PrimaryKey var id: String = "",
    var title: String = "",
    var tagline: String = "",
    var mSortDirection: String = "",
    var sortChange: String = "",
    var order: Int = 0,
    var mDisplayType: String = ""
) : RealmObject()
