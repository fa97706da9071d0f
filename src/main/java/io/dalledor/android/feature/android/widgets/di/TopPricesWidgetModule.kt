/*
 * Provides the top prices widget presenter and the use case that refreshes that widget. The
 * presenter is application-scoped and combines the widget-specific explore and interactive
 * repositories, socket service and resource manager with gas use cases and the entry point intent
 * helper. It also receives the SummaryWidgetUIStateStorage that the summary module scopes, so it
 * shares that storage with the summary presenters when both modules are installed together, as
 * WidgetsModule does.
 */
package io.dalledor.android.feature.android.widgets.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.feature.android.widgets.presenters.TopPricesWidgetPresenter
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.UpdateTopPricesWidgetUseCase
import io.dalledor.android.feature.android.widgets.usecase.UpdateTopPricesWidgetUseCaseImpl
import io.dalledor.utils.AppDispatchers
import javax.inject.Named

@Module
class TopPricesWidgetModule {

    @Provides
    @PerApplication
    @JvmName("provideGasPriceWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideGasPriceWidgetPresenter(
        @Named("WIDGET_EXPLORE_REPOSITORY")
        exploreRepository: ExploreRepository,
        @Named("WIDGET_INTERACTIVE_REPOSITORY")
        interactiveRepository: InteractiveRepository,
        @Named("WIDGET_ADDRESS_SOCKET_CLIENT")
        socketConnectivityService: SocketConnectivityService,
        provider: NetworkConnectivityProvider,
        @Named("WIDGET_RESOURCE_MANAGER")
        resourceManager: ResourceManager,
        summaryWidgetsUiStorage: SummaryWidgetUIStateStorage,
        dispatchers: AppDispatchers,
        gasUseCases: GasUseCases,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase,
    ): TopPricesWidgetPresenter {
        // Arguments are passed in constructor order, not parameter order: the connectivity
        // provider and the state storage come first and the dispatchers come last.
        return TopPricesWidgetPresenter(
            provider,
            summaryWidgetsUiStorage,
            exploreRepository,
            interactiveRepository,
            socketConnectivityService,
            resourceManager,
            gasUseCases,
            provideEntryPointActivityIntentUseCase,
            dispatchers

        )
    }

    /**
     * Unscoped, so each injection gets a new use case built around the application context.
     */
    @Provides
    @JvmName("provideUpdateTopPricesWidgetUseCase\$feature_android_widgets_prodRelease")
    internal fun provideUpdateTopPricesWidgetUseCase(
        @ApplicationContext context: Context
    ): UpdateTopPricesWidgetUseCase {
        return UpdateTopPricesWidgetUseCaseImpl(context)
    }
}
