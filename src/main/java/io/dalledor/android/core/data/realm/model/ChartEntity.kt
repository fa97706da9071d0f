/*
 * Realm record caching one owner's chart for a period, with points kept as JSON text and the
 * covered chain slugs.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.mappers.parseJson

open class ChartEntity(
    @PrimaryKey var id: String = "",
    var chartPointsJson: String = "",
    var ownerAddress: String = "",
    var chartPeriod: String = "",
    var aggregationInProgress: Boolean = false,
    var chainSlugs: RealmList<String> = RealmList()
) : RealmObject() {

    /**
     * The key is address followed by period, e.g. "0xab" and "d" give "0xabd", so each pair keeps
     * one row.
     */
    constructor(
        address: String,
        chartPeriod: String,
        points: String,
        aggregationInProgress: Boolean,
        chains: List<String>
    ) : this(
        address + chartPeriod, points, address, chartPeriod,
        aggregationInProgress, RealmList(*(chains.toTypedArray()))
    )

    fun toArray(): List<List<Number>> {
        return parseJson()
    }
}
