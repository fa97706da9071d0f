/*
 * Streams a short view of all tabs for display. On each emission of the repository's tab list, it
 * sorts the tabs by creation time, oldest first. It then maps each tab to TabShortInfoData with
 * its id, site title, selection flag and thumbnail.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.reactivex.Observable
import io.dalledor.android.domain.browser.multitab.model.TabShortInfoData
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases

class GetAllTabsShortUseCaseImpl(
    private val browserMultiTabRepository: BrowserMultiTabRepository,
    private val getThumbnailUseCase: BrowserThumbnailUseCases.GetThumbnailUseCase,
) : BrowserTabsUseCases.GetAllTabsShortUseCase {

    override fun invoke(): Observable<List<TabShortInfoData>> {
        return browserMultiTabRepository.observeAllTabs()
            .map { tabs ->
                tabs
                    .sortedBy { state -> state.createdAt }
                    .map { tabSessionState ->
                        TabShortInfoData(
                            id = tabSessionState.id,
                            title = tabSessionState.content.siteInfoDto.title,
                            isSelected = tabSessionState.isSelected,
                            thumbnail = getThumbnailUseCase.invoke(tabSessionState.id),
                        )
                    }
            }
    }
}
