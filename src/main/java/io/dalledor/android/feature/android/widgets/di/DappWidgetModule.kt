/*
 * Wires the dapp bookmarks widget as a chain. LocalDataSource and BackupManager build a bookmark
 * repository under a file-private qualifier; that repository feeds WidgetBookmarksInteractor, and
 * the interactor feeds DappWidgetPresenter. The repository, interactor and presenter are
 * @PerApplication and shared within a component, while the update use case is rebuilt for each
 * injection.
 */
package io.dalledor.android.feature.android.widgets.di

import android.app.backup.BackupManager
import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.BrowserBookmarkRepositoryImpl
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetPresenter
import io.dalledor.android.feature.android.widgets.dapp.UpdateDappWidgetUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers
import javax.inject.Named

@Module
internal class DappWidgetModule {

    /**
     * Unscoped, so each injection gets a new UpdateDappWidgetUseCaseImpl built over the
     * application context rather than an Activity context.
     */
    @Provides
    @JvmName("provideUpdateDappWidgetUseCase\$feature_android_widgets_prodRelease")
    internal fun provideUpdateDappWidgetUseCase(
        @ApplicationContext context: Context
    ): UpdateDappWidgetUseCase = UpdateDappWidgetUseCaseImpl(context)

    @Provides
    @PerApplication
    @JvmName("provideDappWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideDappWidgetPresenter(
        dispatchers: AppDispatchers,
        widgetBookmarksInteractor: WidgetBookmarksInteractor,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
    ) = DappWidgetPresenter(dispatchers, widgetBookmarksInteractor, provideEntryPointActivityIntentUseCase)

    /**
     * The qualifier keeps this interactor on the dapp widget repository rather than on any
     * unqualified BrowserBookmarkRepository.
     */
    @Provides
    @PerApplication
    @JvmName("provideGetAllBookmarkInteractor\$feature_android_widgets_prodRelease")
    internal fun provideGetAllBookmarkInteractor(
        @Named(DAPP_WIDGET_BOOKMARK_REPOSITORY) bookmarkRepository: BrowserBookmarkRepository
    ) = WidgetBookmarksInteractor(bookmarkRepository)

    @Provides
    @PerApplication
    @Named(DAPP_WIDGET_BOOKMARK_REPOSITORY)
    @JvmName("provideRepository\$feature_android_widgets_prodRelease")
    internal fun provideRepository(
        localDataSource: LocalDataSource,
        backupManager: BackupManager
    ): BrowserBookmarkRepository = BrowserBookmarkRepositoryImpl(localDataSource, backupManager)
}

/**
 * Private to this file, so other files cannot name this repository through the constant.
 */
private const val DAPP_WIDGET_BOOKMARK_REPOSITORY = "DAPP_WIDGET_BOOKMARK_REPOSITORY"
