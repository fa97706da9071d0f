/*
 * Provides the favorite tokens widget presenter and its update use case. Both are unscoped, so
 * every injection builds a new instance. The presenter gets dispatchers, resources, the favorite
 * assets interactor, connectivity and the entry point intent use case straight from the graph, all
 * unqualified.
 */
package io.dalledor.android.feature.android.widgets.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetPresenter
import io.dalledor.android.feature.android.widgets.favoriteTokens.UpdateFavoriteTokensWidgetUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers

@Module
internal class FavoriteTokensWidgetModule {

    @Provides
    @JvmName("provideFavoriteTokensWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideFavoriteTokensWidgetPresenter(
        dispatchers: AppDispatchers,
        resourceManager: ResourceManager,
        favoriteAssetsInteractor: GetFavoriteAssetsInteractor,
        provider: NetworkConnectivityProvider,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
    ) = FavoriteTokensWidgetPresenter(
        dispatchers,
        resourceManager,
        favoriteAssetsInteractor,
        provider,
        provideEntryPointActivityIntentUseCase
    )

    @Provides
    fun provideUpdateFavoriteTokensWidgetUseCase(
        @ApplicationContext context: Context
    ): UpdateFavoriteTokensWidgetUseCase = UpdateFavoriteTokensWidgetUseCaseImpl(context)
}
