/*
 * Contract for removing a recent token, identified by its id string.
 */
package io.dalledor.android.domain.search.useCases

interface DeleteTokenFromBrowserRecentListUseCase {
    operator fun invoke(id: String)
}
