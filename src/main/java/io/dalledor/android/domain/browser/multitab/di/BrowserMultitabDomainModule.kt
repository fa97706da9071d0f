/*
 * Binds the multi-tab repository interfaces to their implementations, each as one PerApplication
 * instance. It pulls in BrowserMultitabAdditionalDomainModule through includes, so installing this
 * module brings in both the binds and the providers. The providers' BrowserMultiTabRepository and
 * TabThumbnailsRepository parameters resolve through these binds.
 */
package io.dalledor.android.domain.browser.multitab.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultitabRepositoryImpl
import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepositoryImpl

@Module(includes = [BrowserMultitabAdditionalDomainModule::class])
abstract class BrowserMultitabDomainModule {

    @Binds
    @PerApplication
    internal abstract fun bindBrowserMultitabRepo(browserMultitabRepositoryImpl: BrowserMultitabRepositoryImpl): BrowserMultiTabRepository

    @Binds
    @PerApplication
    internal abstract fun bindTabThumbnailsRepository(
        tabThumbnailsRepositoryImpl: TabThumbnailsRepositoryImpl,
    ): TabThumbnailsRepository
}
