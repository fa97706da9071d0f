/*
 * Converts an account-activity response into the domain entity, copying the address and active
 * flag and deriving displayName by shortening the address with AddressUtil.shorten.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.response.AccountActivityResponse
import io.dalledor.android.core.domain.model.AccountActivityEntity

object AccountActivityMapper {

    fun mapToEntity(response: AccountActivityResponse): AccountActivityEntity {
        return AccountActivityEntity(
            address = response.address,
            isActive = response.active,
            displayName = AddressUtil.shorten(response.address, false),
        )
    }
}
