package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

/**
 * Returns the bookmarks of the dApp widget to put into a backup.
 */
interface GetWidgetBrowserBookmarksUseCase {
    operator fun invoke(): List<WidgetBrowserBookmarkDB>
}
