/*
 * Holds my wallets, watchlist and recent accounts and looks up one account by address across all
 * three lists.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.accounts.models.AccountEntity

data class AccountAddressSelectionAddresses(
    val myWallets: List<AccountEntity>,
    val watchlist: List<AccountEntity>,
    val recent: List<AccountEntity>
) {

    private val all: List<AccountEntity>
        get() = (myWallets + watchlist + recent).distinct()

    /**
     * Searches my wallets first, then the watchlist, then recent, and returns the first address
     * match or null.
     */
    fun find(address: String): AccountEntity? {
        return all.firstOrNull { it.address == address }
    }
}
