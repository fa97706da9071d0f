/*
 * Supplies the asset-list screen with its presenter and the interactor it loads assets through,
 * for Dagger to inject. Dagger first builds GetAssetsInteractor from the explore and account
 * repositories, then passes it with the shared services into LegacyAssetListPresenter. Neither
 * binding has a scope annotation, so Dagger builds a fresh instance for each injection request.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.domain.interactor.GetAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.presentation.explore.LegacyAssetListPresenter
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListMvpView
import io.dalledor.utils.ErrorHandler

@Module
object AssetPricesModule {
        /**
         * The parameter order only names what Dagger must resolve. The constructor call passes
         * errorHandler before analyticsManager and resourceManager, so a change to the presenter
         * constructor must be matched in this positional call, not in the parameter list.
         */
        @Provides
        internal fun importMvpPresenter(
                interactor: GetAssetsInteractor,
                resourceManager: ResourceManager,
                errorHandler: ErrorHandler,
                analyticsManager: AnalyticsManager,
                router: Router,
                provider: NetworkConnectivityProvider,
                experimentsRepository: ExperimentsRepository
        ): LegacyAssetListPresenter<LegacyAssetListMvpView> =
                LegacyAssetListPresenter(
                        interactor,
                        errorHandler,
                        analyticsManager,
                        resourceManager,
                        router,
                        provider,
                        experimentsRepository
                )

        /**
         * The return type is inferred as GetAssetsInteractor, the exact type the presenter
         * provider above asks for. The repositories go in account first, the reverse of the
         * parameter order.
         */
        @Provides
        internal fun provideInteractor(
                exploreRepository: ExploreRepository,
                accountRepository: AccountRepository
        ) = GetAssetsInteractor(accountRepository, exploreRepository)
}
