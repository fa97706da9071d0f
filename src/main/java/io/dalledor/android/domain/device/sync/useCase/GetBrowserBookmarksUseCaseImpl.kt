/*
 * Hands back the browser bookmarks exactly as BrowserBookmarkRepository returns them, with no
 * filtering, for a backup to include.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import javax.inject.Inject

internal class GetBrowserBookmarksUseCaseImpl @Inject constructor(
    private val repository: BrowserBookmarkRepository
) : GetBrowserBookmarksUseCase {

    override fun invoke(): List<BrowserBookmarkDB> = repository.getBrowserBookmarks()
}
