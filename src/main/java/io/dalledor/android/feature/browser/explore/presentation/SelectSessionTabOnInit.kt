package io.dalledor.android.feature.browser.explore.presentation

/**
 * Selects the tab of the current tab session.
 */
class SelectSessionTabOnInit(
    private val model: BrowserExploreViewModel
) {

    /**
     * Passes the session id straight to the use case; which tab gets selected depends only on that
     * id.
     */
    operator fun invoke() {
        model.browserTabsUseCases.selectTabUseCase.invoke(model.tabSessionState.id)
    }
}
