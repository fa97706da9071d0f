/*
 * Turns identity entries from a metadata response into Identity records and marks one of them as
 * the default. The list overload uses each entry's index as its priority.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.Identity
import io.dalledor.android.data.zpi.net.response.meta.MetadataIdentityResponse

object MetadataResponseIdentityToIdentityMapper {

    /**
     * A missing handle, address or provider becomes ""; a present address is lowercased.
     */
    fun map(response: MetadataIdentityResponse, priority: Int): Identity {
        return Identity(
            name = response.handle ?: "",
            accountAddress = response.address?.let { with(AddressUtil) { it.lowercaseAddress() } } ?: "",
            _provider = response.provider ?: "",
            priority = priority
        )
    }

    /**
     * A null input gives an empty list. Because priorities are 0, 1, 2 in order, the entry at
     * index 0 is marked default; an empty list marks none.
     */
    fun map(response: List<MetadataIdentityResponse>?): List<Identity> {
        return response?.mapIndexed { index, metadataIdentityResponse ->
            map(
                metadataIdentityResponse,
                index
            )
        }?.apply {
            // The identity with the lowest priority becomes the default one
            minByOrNull { it.priority }?.also { defaultIdentity ->
                defaultIdentity.isDefault = true
            }
        } ?: emptyList()
    }
}
