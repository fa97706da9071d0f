/*
 * Sends browser exploration actions to the repositories. DApp permissions and trusted-site checks
 * go to BrowserRepository, and visit records go to BrowserHistoryRepository. Each method is a
 * single call to one of them, with no shared state.
 */
package io.dalledor.android.core.domain.interactor.browser

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

import javax.inject.Inject

class BrowserExploreInteractor @Inject constructor(
    private val browserHistoryRepository: BrowserHistoryRepository,
    private val browserRepository: BrowserRepository
) {

    fun addDAppPermission(address: String, siteInfoDto: SiteInfoDto) {
        // The page url, title and icon from the SiteInfoDto are passed untrimmed, together with
        // the account address.
        browserRepository.addDAppPermission(
            address = address,
            url = siteInfoDto.url,
            title = siteInfoDto.title,
            iconUrl = siteInfoDto.icon
        )
    }

    fun addToHistory(browserHistoryDB: BrowserHistoryDB) {
        browserHistoryRepository.createOrUpdate(browserHistoryDB)
    }

    fun isTrustedSite(address: String?, url: String): Boolean {
        // The address may be null, and the repository decides the answer in that case.
        return browserRepository.isTrustedSite(address, url)
    }

    fun removeDAppPermission(address: String, url: String) {
        browserRepository.removeDAppPermission(address, url)
    }
}
