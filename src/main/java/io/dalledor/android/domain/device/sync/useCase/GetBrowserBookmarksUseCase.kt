package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

/**
 * Returns the browser bookmarks to put into a backup.
 */
interface GetBrowserBookmarksUseCase {
    operator fun invoke(): List<BrowserBookmarkDB>
}
