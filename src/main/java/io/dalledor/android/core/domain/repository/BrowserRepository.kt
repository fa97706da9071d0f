/*
 * Declares browser settings and dApp permission records: the chosen search engine as a read-write
 * property, a read-only injection flag, and add, observe, remove and trust checks keyed by address
 * and url.
 */
package io.dalledor.android.core.domain.repository

import io.reactivex.Flowable
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse

interface BrowserRepository {
    var selectedSearchEngine: SearchEngine
    fun addDAppPermission(address: String, url: String, title: String, iconUrl: String?)
    fun observePermissionFor(query: String): Flowable<List<DAppPermissionResponse>>
    fun removeDAppPermission(address: String, url: String)
    /**
     * The address is nullable here, unlike in add and remove.
     */
    fun isTrustedSite(address: String?, url: String): Boolean
    val injectOnlyAsMetamask: Boolean
}
