/*
 * Decides whether a site is trusted for dApp access and holds the browser's search engine choice.
 * Trust has two sources: a permission list from remote config and permissions stored locally per
 * wallet address. Both are matched on the domain extracted from the url, and isTrustedSite accepts
 * a site if either source grants it. addDAppPermission stores the extracted domain with the site's
 * title and icon, while removeDAppPermission deletes a local entry only when no remote entry
 * covers the domain. observePermissionFor searches the remote list, and the Metamask-only flag and
 * search engine are read or written directly in remote config and user preferences.
 */
package io.dalledor.android.core.data.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse

class BrowserRepositoryImpl(
    private val userPreferences: UserPreferences,
    private val remoteConfigSource: RemoteConfigSource,
    private val localDataSource: LocalDataSource
) : BrowserRepository {

    override val injectOnlyAsMetamask: Boolean
        get() = remoteConfigSource.dappBrowserOnlyMetamaskMode

    override var selectedSearchEngine: SearchEngine
        get() = userPreferences.searchEngine
        set(value) { userPreferences.searchEngine = value }

    /**
     * A null address skips the local lookup entirely, so only the remote list can make the site
     * trusted in that case.
     */
    override fun isTrustedSite(address: String?, url: String): Boolean {
        val domain = url.extractDomain()
        val remoteAllow = hasRemotePermission(domain)
        val localAllow = address != null && localDataSource.hasDappPermission(address, domain)
        return remoteAllow || localAllow
    }

    override fun addDAppPermission(address: String, url: String, title: String, iconUrl: String?) {
        localDataSource.addDappPermssion(
            BrowserDAppPermissionDB(url.extractDomain(), title, iconUrl),
            address
        )
    }

    override fun removeDAppPermission(address: String, url: String) {
        // A domain granted by remote config is left untouched locally. Removing the local entry
        // there would not change the result of isTrustedSite anyway, because the remote grant
        // alone makes it true.
        if (!hasRemotePermission(url.extractDomain())) {
            localDataSource.removeDAppPermission(address, url.extractDomain())
        }
    }

    override fun observePermissionFor(query: String): Flowable<List<DAppPermissionResponse>> =
        Flowable.fromCallable {
            remoteConfigSource.dappsPermissions
                .filter { it.url.contains(query, ignoreCase = true) || it.title.contains(query, ignoreCase = true) }
        }

    private fun hasRemotePermission(domain: String): Boolean {
        // A blank domain, for example from a url with no extractable host, never matches a remote
        // entry.
        if (domain.isBlank()) return false
        return remoteConfigSource.dappsPermissions
            .firstOrNull {
                // An entry matches if its url's extracted domain equals the domain or if its raw
                // url text equals it, both ignoring case. The second test lets remote entries
                // written as a bare domain match as well.
                it.url.extractDomain().equals(domain, ignoreCase = true) ||
                    it.url.equals(domain, ignoreCase = true)
            } != null
    }
}
