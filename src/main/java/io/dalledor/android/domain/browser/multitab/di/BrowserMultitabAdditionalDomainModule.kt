/*
 * Supplies the Dagger bindings behind multi-tab browsing: tab persistence (the Realm DAO and a
 * Gson-based mapper), the system browser engine, thumbnail storage, and the use-case groups built
 * on BrowserMultiTabRepository. Providers marked PerApplication yield one shared instance for the
 * component. The use-case providers are unscoped, so each injection point gets a fresh object.
 * BrowserSessionUseCases feeds the tabs use cases, TrimMemoryService and the drop-address use
 * case, so each of them holds its own session use-case instance.
 */
package io.dalledor.android.domain.browser.multitab.di

import android.content.Context
import com.google.gson.GsonBuilder
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.browser.engine.SystemEngine
import io.dalledor.android.browser.engine.mozilla.thumbnails.ThumbnailStorage
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.di.AppTheme
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.core.domain.useCase.DropConnectedAddressUseCase
import io.dalledor.android.domain.browser.multitab.TrimMemoryService
import io.dalledor.android.domain.browser.multitab.db.BundleTypeAdapterFactory
import io.dalledor.android.domain.browser.multitab.db.RecoverTabDbMapper
import io.dalledor.android.domain.browser.multitab.db.dao.RecoverableTabDao
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases
import io.dalledor.android.domain.browser.multitab.usecase.tabs.DropConnectedAddressUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.GetEvmBestPublicRpcsUseCase
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers

@Module
class BrowserMultitabAdditionalDomainModule{

    /**
     * Each JvmName explicitly sets the JVM name of an internal provider to the module-suffixed
     * form that internal members carry.
     */
    @Provides
    @PerApplication
    @JvmName("provideThumbnailStorage\$domain_browser_multitab_prodRelease")
    internal fun provideThumbnailStorage(
        @ApplicationContext context: Context,
    ): ThumbnailStorage = ThumbnailStorage(context)

    @Provides
    @PerApplication
    @JvmName("provideRecoverableTabDbMapper\$domain_browser_multitab_prodRelease")
    internal fun provideRecoverableTabDbMapper(): RecoverTabDbMapper {
        // The factory is registered before create() because a built Gson cannot take more
        // adapters; the mapper then uses it for whatever types the factory handles.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(BundleTypeAdapterFactory())
            .create()
        return RecoverTabDbMapper(gson)
    }

    @Provides
    @PerApplication
    @JvmName("recoverableTabDao\$domain_browser_multitab_prodRelease")
    internal fun recoverableTabDao(realmManager: RealmManager): RecoverableTabDao = RecoverableTabDao(realmManager)

    /**
     * theme is the Int bound under the AppTheme qualifier; the engine is built once and shared.
     */
    @Provides
    @PerApplication
    @JvmName("provideSystemEngine\$domain_browser_multitab_prodRelease")
    internal fun provideSystemEngine(
        @ApplicationContext context: Context,
        @AppTheme theme: Int,
    ): SystemEngine {
        return SystemEngine(context, theme)
    }

    /**
     * Unscoped: every request builds a new BrowserTabsUseCases along with its own session and
     * thumbnail use cases.
     */
    @Provides
    @JvmName("provideBrowserTabsUseCases\$domain_browser_multitab_prodRelease")
    internal fun provideBrowserTabsUseCases(
        browserMultiTabRepository: BrowserMultiTabRepository,
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers,
        browserSessionUseCases: BrowserSessionUseCases,
        browserThumbnailUseCases: BrowserThumbnailUseCases,
    ) = BrowserTabsUseCases(
        browserMultiTabRepository,
        appCoroutineScope,
        appDispatchers,
        browserSessionUseCases,
        browserThumbnailUseCases,
    )

    /**
     * The argument order differs from the parameter list: systemEngine goes fifth, after the two
     * chain use cases, so follow the constructor order when editing. The biggest-balance use case
     * arrives as a Dagger Lazy and is created only on its first get().
     */
    @Provides
    @JvmName("provideSessionUseCases\$domain_browser_multitab_prodRelease")
    internal fun provideSessionUseCases(
        browserMultiTabRepository: BrowserMultiTabRepository,
        systemEngine: SystemEngine,
        browserRepository: BrowserRepository,
        getChainInfoUseCase: GetChainInfoUseCase,
        getEvmBestPublicRpcsUseCase: GetEvmBestPublicRpcsUseCase,
        appDispatchers: AppDispatchers,
        getChainInfoWithBiggestBalanceUseCase: Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>,
    ) = BrowserSessionUseCases(
        browserMultiTabRepository,
        browserRepository,
        getChainInfoUseCase,
        getEvmBestPublicRpcsUseCase,
        systemEngine,
        appDispatchers,
        getChainInfoWithBiggestBalanceUseCase,
    )

    @Provides
    @JvmName("provideThumbnailUseCases\$domain_browser_multitab_prodRelease")
    internal fun provideThumbnailUseCases(
        tabThumbnailsRepository: TabThumbnailsRepository,
    ) = BrowserThumbnailUseCases(tabThumbnailsRepository)

    /**
     * The service is a single shared instance, so it keeps whichever BrowserSessionUseCases it
     * received at first creation for the life of the component.
     */
    @PerApplication
    @Provides
    @JvmName("provideTrimMemoryService\$domain_browser_multitab_prodRelease")
    internal fun provideTrimMemoryService(
        browserMultiTabRepository: BrowserMultiTabRepository,
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers,
        browserSessionUseCases: BrowserSessionUseCases,
    ): TrimMemoryService = TrimMemoryService(
        browserMultiTabRepository,
        appCoroutineScope,
        appDispatchers,
        browserSessionUseCases,
    )

    /**
     * Binds the core DropConnectedAddressUseCase interface to the multi-tab implementation and
     * passes along only the kill-session use case from the session group.
     */
    @Provides
    @JvmName("provideDropSessionUseCase\$domain_browser_multitab_prodRelease")
    internal fun provideDropSessionUseCase(
        browserMultiTabRepository: BrowserMultiTabRepository,
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers,
        browserSessionUseCases: BrowserSessionUseCases,
    ): DropConnectedAddressUseCase = DropConnectedAddressUseCaseImpl(
        browserMultiTabRepository = browserMultiTabRepository,
        killSessionUseCase = browserSessionUseCases.killSessionUseCase,
        appCoroutineScope = appCoroutineScope,
        appDispatchers = appDispatchers,
    )
}
