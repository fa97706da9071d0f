/*
 * Contract for finding a stored account by its address, or null.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName

interface GetAccountUseCase {

    operator fun invoke(address: String) : AddressName?
}
