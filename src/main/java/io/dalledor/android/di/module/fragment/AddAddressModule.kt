/*
 * Provides the add-address screen's presenter at fragment scope. It pulls in
 * AddAddressEntityInteractorModule so the interactor the presenter needs can be built in the same
 * component. The presenter also receives navigation, resources, analytics, error handling and the
 * screen definitions used for routing.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.importing.address.AddAddressPresenter
import io.dalledor.android.ui.importing.address.AddAddressMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class AddAddressModule {

    @Module(
        includes = [
            AddAddressEntityInteractorModule::class
        ]
    )
    companion object {
        @PerFragment
        @Provides
        internal fun addAddressMvpPresenter(
            interactor: AddAddressEntityInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler,
            appScreens: AppScreens
        ): AddAddressPresenter<AddAddressMvpView> {
            // The arguments are positional, so their order must follow the AddAddressPresenter
            // constructor exactly.
            return AddAddressPresenter(
                interactor,
                router,
                resourceManager,
                analyticsManager,
                errorHandler,
                appScreens
            )
        }
    }
}
