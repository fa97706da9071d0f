/*
 * Exposes history insertion as a callable object that hands each record to the interactor.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor

class AddToHistoryReference(
    private val receiver: BrowserExploreInteractor
) {

    /**
     * Returns whatever addToHistory returns for the record.
     */
    suspend operator fun invoke(vo: BrowserHistoryDB) =
        receiver.addToHistory(vo)
}
