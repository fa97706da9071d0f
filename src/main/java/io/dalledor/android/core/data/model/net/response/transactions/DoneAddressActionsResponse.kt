/*
 * Gson model that reads only "meta". getNextCursor passes on its nextCursor, which is null when no
 * further page exists.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor

data class DoneAddressActionsResponse(
    @SerializedName(value = "meta") val meta: MetaResponse
) {
    fun getNextCursor(): HistoryActionsCursor? = meta.nextCursor
}
