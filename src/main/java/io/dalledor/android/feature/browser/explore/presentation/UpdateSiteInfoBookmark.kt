/*
 * Suspending helper that passes the site info to the bookmark interactor's updateInfoIfNeeded and
 * returns once that call completes.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

internal suspend fun updateSiteInfoBookmark(
    viewModel: BrowserExploreViewModel,
    siteInfo: SiteInfoDto,
) {
    viewModel.browserBookmarkInteractor.updateInfoIfNeeded(siteInfo)
}
