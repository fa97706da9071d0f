/*
 * Exposes the current address and, when one resolves, its account record.
 */
package io.dalledor.android.core.domain.interactor.common

import io.dalledor.android.core.data.realm.model.AddressName

interface AccountProvider {
    val address: String
    val account: AddressName?
}
