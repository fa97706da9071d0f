package io.dalledor.android.core.data.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.core.extensions.UrlExtensions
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
        get() = remoteConfigSource.getDappBrowserOnlyMetamaskMode()

    override var selectedSearchEngine: SearchEngine
        get() = userPreferences.getSearchEngine()
        set(value) = userPreferences.setSearchEngine(value)

    /**
     * A site counts as trusted if the remote config lists its domain, or, when an address is
     * given, a local permission exists for that address and domain. A null address checks only the
     * remote list.
     */
    override fun isTrustedSite(address: String?, url: String): Boolean {
        val domain = UrlExtensions.extractDomain(url)
        val remoteAllow = hasRemotePermission(domain)
        val localAllow = address != null && localDataSource.hasDappPermission(address, domain)
        return remoteAllow || localAllow
    }

    /**
     * Stores the extracted domain rather than the full url, so later checks match any page on that
     * domain.
     */
    override fun addDAppPermission(address: String, url: String, title: String, iconUrl: String?) {
        localDataSource.addDappPermssion(
            BrowserDAppPermissionDB(UrlExtensions.extractDomain(url), title, iconUrl),
            address
        )
    }

    override fun removeDAppPermission(address: String, url: String) {
        // Permissions granted by the remote config cannot be revoked locally; removal is skipped
        // when the remote list covers the domain.
        if (!hasRemotePermission(UrlExtensions.extractDomain(url))) {
            localDataSource.removeDAppPermission(address, UrlExtensions.extractDomain(url))
        }
    }

    override fun observePermissionFor(query: String): Flowable<List<DAppPermissionResponse>> =
        Flowable.fromCallable {
            remoteConfigSource.getDappsPermissions()
                .filter { it.url.contains(query, ignoreCase = true) || it.title.contains(query, ignoreCase = true) }
        }

    /**
     * An entry matches either by the domain extracted from its url or by its url equal to the
     * domain itself, so config entries may hold a bare domain.
     */
    private fun hasRemotePermission(domain: String): Boolean {
        // A blank domain, for example from a url with no host, never matches a remote entry.
        if (domain.isBlank()) return false
        return remoteConfigSource.getDappsPermissions()
            .firstOrNull {
                UrlExtensions.extractDomain(it.url).equals(domain, ignoreCase = true) ||
                    it.url.equals(domain, ignoreCase = true)
            } != null
    }
}
