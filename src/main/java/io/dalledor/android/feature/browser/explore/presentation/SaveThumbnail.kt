/*
 * Suspending helper that saves the bitmap of an UpdateThumbnail action under the current tab
 * session id.
 */
package io.dalledor.android.feature.browser.explore.presentation

internal suspend fun saveThumbnail(
    viewModel: BrowserExploreViewModel,
    action: BrowserExploreAction,
) {
    viewModel.browserThumbnailUseCases.saveThumbnailUseCase.invoke(
        sessionIdOrUrl = viewModel.tabSessionState.id,
        bitmap = (action as BrowserExploreAction.UpdateThumbnail).bitmap,
    )
}
