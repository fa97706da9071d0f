/*
 * Manages browser bookmarks through BrowserBookmarkRepository. It checks and toggles the bookmark
 * state of a page, copies a fresh site icon to every bookmark on the same domain, and passes
 * removal and reordering on to the repository. URLs are trimmed through UrlExtensions before the
 * lookup and before the record is built, so both use the same form.
 */
package io.dalledor.android.core.domain.interactor.browser

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

import javax.inject.Inject

class BrowserBookmarkInteractor @Inject constructor(
    private val browserBookmarkRepository: BrowserBookmarkRepository
) {

    fun isBookmark(url: String): Boolean {
        return browserBookmarkRepository.isBookmark(url)
    }

    fun removeBookmark(url: String) {
        browserBookmarkRepository.deleteBy(url)
    }

    fun toggleBookmark(siteInfoDto: SiteInfoDto): Boolean {
        // The state is read before the toggle, so the method returns true when the page has just
        // been added as a bookmark.
        val isNotBookmark = !isBookmark(with(UrlExtensions) { siteInfoDto.url.trimmedUrl() })
        browserBookmarkRepository.toggleBookmark(
            BrowserBookmarkDB(
                url = with(UrlExtensions) { siteInfoDto.url.trimmedUrl() },
                title = siteInfoDto.title,
                iconUrl = siteInfoDto.icon
            )
        )
        return isNotBookmark
    }

    fun updateInfoIfNeeded(siteInfoDto: SiteInfoDto) {
        // A null or empty icon never overwrites the stored icons.
        if (!siteInfoDto.icon.isNullOrEmpty()) {
            val host = with(UrlExtensions) { siteInfoDto.url.extractDomain() }
            val list = browserBookmarkRepository.findBookmarksByDomain(domain = host)
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.iconUrl != siteInfoDto.icon) {
                        it.iconUrl = siteInfoDto.icon
                    }
                }
                // The whole domain list is saved even if no icon changed, and an empty list skips
                // the save.
                browserBookmarkRepository.save(list)
            }
        }
    }

    fun updateOrder(orderIds: List<String>) {
        browserBookmarkRepository.updateOrder(orderIds)
    }
}
