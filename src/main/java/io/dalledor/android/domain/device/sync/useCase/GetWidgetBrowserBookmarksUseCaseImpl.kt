/*
 * Supplies the dApp widget's bookmarks for a backup by passing through BrowserBookmarkRepository's
 * widget list; the same repository feeds GetBrowserBookmarksUseCaseImpl the ordinary browser
 * bookmarks.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import javax.inject.Inject

internal class GetWidgetBrowserBookmarksUseCaseImpl @Inject constructor(
    private val repository: BrowserBookmarkRepository
) : GetWidgetBrowserBookmarksUseCase {

    override fun invoke(): List<WidgetBrowserBookmarkDB> = repository.getWidgetBrowserBookmarks()
}
