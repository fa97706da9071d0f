/*
 * Delegates to the view model's subscribeOnHistoryUpdate; being suspend, it must run inside a
 * coroutine.
 */
package io.dalledor.android.feature.browser.explore.presentation

/**
 * Starts listening for history updates.
 */
class StartHistoryUpdates(
    private val model: BrowserExploreViewModel
) {

    suspend operator fun invoke() {
        model.subscribeOnHistoryUpdate()
    }
}
