/*
 * Contract for removing a recent wallet, identified by its address string.
 */
package io.dalledor.android.domain.search.useCases

interface DeleteWalletFromBrowserRecentListUseCase {
    operator fun invoke(address: String)
}
