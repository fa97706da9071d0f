/*
 * Gson model for one history action. Its identity depends only on id, and date is parsed again
 * from the ISO string on every access.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class HistoryActionResponse(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "datetime") val isoDateTime: String,
    @SerializedName(value = "type") val type: TypeResponse,
    @SerializedName(value = "transaction") val transaction: TransactionResponse?,
    @SerializedName(value = "label") val label: Label?,
    @SerializedName(value = "content") val content: ContentResponse,
    @SerializedName(value = "address") val accountAddress: String
) {

    /**
     * Throws a parse exception if isoDateTime is not an ISO offset timestamp. The same instant is
     * shifted into the device's current default zone.
     */
    val date: ZonedDateTime
        get() = OffsetDateTime.parse(isoDateTime)
            .toInstant()
            .atZone(ZoneId.systemDefault())

    /**
     * Equality and hash use id alone, replacing the data-class versions, so sets dedupe actions by
     * id.
     */
    override fun hashCode() = id.hashCode()

    override fun equals(other: Any?) = if (other == null || other !is HistoryActionResponse) {
        false
    } else {
        id == other.id
    }
}
