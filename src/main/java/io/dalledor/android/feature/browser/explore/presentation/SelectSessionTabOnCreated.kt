package io.dalledor.android.feature.browser.explore.presentation

/**
 * Selects the tab of the current tab session.
 */
class SelectSessionTabOnCreated(
    private val model: BrowserExploreViewModel
) {

    /**
     * Passes the current tab session id to the select use case; same effect as the init path.
     */
    operator fun invoke() {
        model.browserTabsUseCases.selectTabUseCase.invoke(model.tabSessionState.id)
    }
}
