/*
 * Turns a stored AddressName record into an AccountEntity, copying the address, chain namespace,
 * avatar fields, premium and summary flags and mobile provider. One overload resolves names
 * against a search string and tolerates null input. The other copies the stored names directly.
 */
package io.dalledor.android.core.data.mappers

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.local.legacy.models.getMobileProvider

object AccountEntityMapper {
    /**
     * Returns null for a null record. The identity name is kept only when one of the record's
     * identities has a name exactly equal to the search string, and the user-defined name only
     * when it equals it. For example, searching "bob" on a record named "alice" gives null for
     * both names.
     */
    fun map(
        addressName: AddressName?,
        searchAddressOrIdentity: String = ""
    ): AccountEntity? {
        if (addressName == null) return null
        val identityName = addressName
            .identities
            .firstOrNull { it.name == searchAddressOrIdentity }?.name
        return AccountEntity(
            addressName.address,
            addressName.chainNamespace,
            identityName,
            addressName.avatar?.avatarUrl,
            addressName.avatar?.avatarAssetCode,
            if (addressName.userDefinedName == searchAddressOrIdentity) {
                searchAddressOrIdentity
            } else {
                null
            },
            addressName.isPremium(),
            addressName.isInSummary,
            addressName.getMobileProvider()
        )
    }

    /**
     * Takes a non-null record and copies the default identity name and the user-defined name
     * without any matching.
     */
    fun map(addressName: AddressName): AccountEntity = AccountEntity(
        addressName.address,
        addressName.chainNamespace,
        addressName.defaultIdentityName,
        addressName.avatar?.avatarUrl,
        addressName.avatar?.avatarAssetCode,
        addressName.userDefinedName,
        addressName.isPremium(),
        addressName.isInSummary,
        addressName.getMobileProvider()
    )
}
