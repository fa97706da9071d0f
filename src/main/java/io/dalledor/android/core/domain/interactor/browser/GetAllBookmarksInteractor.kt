/*
 * Exposes every stored browser bookmark as a Flowable stream by calling
 * BrowserBookmarkRepository.observeAll directly, with no filtering.
 */
package io.dalledor.android.core.domain.interactor.browser

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository

import javax.inject.Inject

class GetAllBookmarksInteractor @Inject constructor(
    private val browserBookmarkRepository: BrowserBookmarkRepository
) {

    fun observeBookmarks(): Flowable<List<BrowserBookmarkDB>> {
        return browserBookmarkRepository.observeAll()
    }
}
