/*
 * Converts one network PerkResponse into the PerkEntity the domain uses, tagging it with the
 * account address passed by the caller.
 */
package io.dalledor.android.domain.perks.mapper

import io.dalledor.android.core.extensions.isoTimeToEpochMilli
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.net.response.PerkResponse
import javax.inject.Inject

class PerkResponseMapper @Inject constructor() {

    /**
     * isClosed becomes isExpired, and both ISO timestamps become epoch milliseconds. createdAt
     * falls back to 0L when the conversion yields null. A missing reason gives empty strings for
     * both the reason text and the icon URL.
     */
    fun map(accountAddress: String, response: PerkResponse): PerkEntity {
        return PerkEntity(
            uid = response.uid,
            address = accountAddress,
            type = response.type,
            title = response.title,
            description = response.description,
            isExpired = response.isClosed,
            expirationTimestampMs = response.closeAt.isoTimeToEpochMilli(),
            createdAtTimestampMs = response.createdAt.isoTimeToEpochMilli() ?: 0L,
            url = response.action.linkUrl,
            detailsImageUrl = response.imageUrl,
            reasonText = response.reason?.text ?: "",
            reasonIconUrl = response.reason?.imageUrl ?: ""
        )
    }
}
