/*
 * Provides the gas price settings presenter and the gas speed interactor behind it. Both are held
 * for the lifetime of the exchange flow component.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerExchangeFlow
import io.dalledor.android.core.domain.interactor.exchange.settings.SelectGasSpeedInteractor
import io.dalledor.android.presentation.exchange.settings.GasPriceSettingsPresenter
import io.dalledor.android.presentation.exchange.settings.SpeedOptionUIMapper
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsMvpView
import io.dalledor.utils.ErrorHandler

@Module
object AdvancedModule {

    @PerExchangeFlow
    @Provides
    internal fun provideInteractor(
        interactiveRepository: InteractiveRepository
    ): SelectGasSpeedInteractor {
        return SelectGasSpeedInteractor(interactiveRepository)
    }

    /**
     * This presenter is also flow-scoped, so it receives the same interactor that
     * provideInteractor returns. SpeedOptionUIMapper must be bound elsewhere in the graph.
     */
    @PerExchangeFlow
    @Provides
    internal fun advancedPresenter(
        interactor: SelectGasSpeedInteractor,
        errorHandler: ErrorHandler,
        speedOptionUIMapper: SpeedOptionUIMapper
    ): GasPriceSettingsPresenter<GasPriceSettingsMvpView> {
        // The arguments are positional and must follow the GasPriceSettingsPresenter constructor
        // order.
        return GasPriceSettingsPresenter(interactor, errorHandler, speedOptionUIMapper)
    }
}
