/*
 * Provides the gas price widget presenter once per component. It is built from the
 * widget-qualified InteractiveRepository and SocketConnectivityService of BaseWidgetModule, plus
 * shared unqualified helpers. The socket service is requested under WIDGET_ADDRESS_SOCKET_CLIENT,
 * and Dagger picks the SocketConnectivityService binding because the type is part of the key.
 */
package io.dalledor.android.feature.android.widgets.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.feature.android.widgets.presenters.GasPriceWidgetPresenter
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers
import javax.inject.Named

@Module
internal class GasPriceWidgetModule {

    /**
     * Arguments reach the presenter by position, in a different order from this parameter list:
     * the connectivity provider and UI storage come first, then the repository and socket service.
     * The ResourceManager must be bound under WIDGET_RESOURCE_MANAGER.
     */
    @Provides
    @PerApplication
    @JvmName("provideGasPriceWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideGasPriceWidgetPresenter(
        @Named(WIDGET_INTERACTIVE_REPOSITORY) interactiveRepository: InteractiveRepository,
        @Named(WIDGET_ADDRESS_SOCKET_CLIENT) socketConnectivityService: SocketConnectivityService,
        provider: NetworkConnectivityProvider,
        @Named(WIDGET_RESOURCE_MANAGER) resourceManager: ResourceManager,
        summaryWidgetsUiStorage: SummaryWidgetUIStateStorage,
        dispatchers: AppDispatchers,
        gasUseCases: GasUseCases,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
    ) = GasPriceWidgetPresenter(
        provider,
        summaryWidgetsUiStorage,
        interactiveRepository,
        socketConnectivityService,
        resourceManager,
        dispatchers,
        gasUseCases,
        provideEntryPointActivityIntentUseCase
    )
}
