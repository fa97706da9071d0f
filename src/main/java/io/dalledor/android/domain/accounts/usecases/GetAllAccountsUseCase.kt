/*
 * Contract for fetching every stored account as an AddressName list.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName

interface GetAllAccountsUseCase {
    operator fun invoke(): List<AddressName>
}
