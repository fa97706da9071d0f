/*
 * Wires the presenter for the asset detail container screen together with the two interactors it
 * needs. Dagger builds GetAccountInteractor and GetAssetInteractor from repositories here. It then
 * passes them into the presenter along with resources, analytics, token use cases and the favorite
 * tokens widget updater. All three bindings are fragment scoped, so one of each exists per
 * fragment component.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.GetAssetInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.presentation.assets.detail.container.DetailAssetContainerPresenter
import io.dalledor.android.ui.explore.assets.detail.container.DetailAssetTabContainerMvpView
import io.dalledor.utils.ErrorHandler

@Module
object DetailAssetTabContainerModule {

    @PerFragment
    @Provides
    internal fun importMvpPresenter(
        interactor: GetAssetInteractor,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        getAccountInteractor: GetAccountInteractor,
        tokensUseCases: TokensUseCases,
        updateFavoriteTokensWidgetUseCase: UpdateFavoriteTokensWidgetUseCase
    ): DetailAssetContainerPresenter<DetailAssetTabContainerMvpView> {
        // The constructor order differs from this method's parameters: analytics comes first, and
        // the widget use case comes before the token use cases.
        return DetailAssetContainerPresenter(
            analyticsManager,
            interactor,
            resourceManager,
            errorHandler,
            getAccountInteractor,
            updateFavoriteTokensWidgetUseCase,
            tokensUseCases,
        )
    }

    /**
     * Built from the account repository alone, passed by name; the presenter above and the other
     * consumers in this fragment component receive this scoped instance.
     */
    @PerFragment
    @Provides
    internal fun provideGetAccountInteractor(
        accountRepository: AccountRepository
    ): GetAccountInteractor = GetAccountInteractor(
        accountRepository = accountRepository,
    )


    /**
     * The parameter named baseRepositoryImpl is typed AccountRepository and fills the first
     * constructor slot, followed by the explore and interactive repositories.
     */
    @PerFragment
    @Provides
    internal fun provideInteractor(
        baseRepositoryImpl: AccountRepository,
        exploreRepository: ExploreRepository,
        interactiveRepository: InteractiveRepository,
    ): GetAssetInteractor {
        return GetAssetInteractor(
            baseRepositoryImpl,
            exploreRepository,
            interactiveRepository,
        )
    }
}
