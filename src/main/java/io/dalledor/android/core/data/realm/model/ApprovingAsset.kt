/*
 * A Realm record keyed by asset code that keeps its submission time as an offset date-time string.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

open class ApprovingAsset (
    @PrimaryKey var assetCode: String = "",
    var ownerAddress: String = "",
    var chainId: String = "",
    var amount: String = "",
    private var _submittedDate: String = ""
): RealmObject() {

    /**
     * Converts the parsed instant to the device's zone; an empty or malformed string throws a
     * parse exception.
     */
    val submittedDate: ZonedDateTime get() = OffsetDateTime.parse(_submittedDate).toInstant().atZone(ZoneId.systemDefault())
}
