/*
 * Realm object holding one stored request, keyed by id, with an integer status, an optional
 * sequence tag and a creation-time timestamp.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PersistedRequest(
    @PrimaryKey
    var id: String = "",
    var host: String = "",
    var method: String = "GET",
    var headersString: String = "",
    var bodyString: String? = null,
    var status: Int = STATUS.NOT_INITIATED.id,
    var sequenceTag: String? = null,
    var timestamp: Long = System.currentTimeMillis(),
) : RealmObject() {
    /**
     * The status field stores these ids rather than enum names, and SUCCESS is -1.
     */
    enum class STATUS(val id: Int) {
        NOT_INITIATED(0),
        SUCCESS(-1),
        ERROR(1),
    }
}
