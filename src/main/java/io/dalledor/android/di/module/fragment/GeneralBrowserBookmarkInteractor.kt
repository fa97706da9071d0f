/*
 * Exposes BrowserBookmarkInteractor as a wrapper over the bookmark repository. Because it is
 * unscoped, each request builds a new interactor around whatever BrowserBookmarkRepository binding
 * the component holds.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository

@Module
object GeneralBrowserBookmarkInteractor {

    @Provides
    internal fun provideBrowserBookmarkInteractor(
        browserBookmarkRepository: BrowserBookmarkRepository,
    ): BrowserBookmarkInteractor {
        return BrowserBookmarkInteractor(browserBookmarkRepository)
    }

}
