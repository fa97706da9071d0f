/*
 * Contract for reading the accounts kept on the watchlist.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName

interface GetWatchlistAccountsUseCase {
    operator fun invoke(): List<AddressName>
}
