/*
 * Provides the favourite-tokens presenter by wiring the favourite-asset interactor together with
 * navigation, network connectivity, experiment flags, analytics and error handling.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.feature.favorite.tokens.list.FavoritesMvpView
import io.dalledor.android.feature.favorite.tokens.list.FavoritesPresenter
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler

@Module
object FavoritesModule {

    /**
     * There is no scope annotation, so Dagger runs this each time a FavoritesPresenter is
     * requested, and every injection site gets a fresh presenter rather than a shared one.
     */
    @Provides
    internal fun importMvpPresenter(
        interactor: GetFavoriteAssetsInteractor,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        router: Router,
        provider: NetworkConnectivityProvider,
        screens: AppScreens,
        experimentsRepository: ExperimentsRepository,
    ): FavoritesPresenter<FavoritesMvpView> {
        // Arguments follow the constructor, which wants errorHandler and analyticsManager before
        // resourceManager, an order that differs from the parameter list.
        return FavoritesPresenter(
            interactor,
            errorHandler,
            analyticsManager,
            resourceManager,
            router,
            provider,
            screens,
            experimentsRepository,
        )
    }

}
