/*
 * Wires the private-wallet import screen. The interactor wraps WalletPrivateRepository and is
 * passed to the presenter along with navigation, screens, resources, analytics and error handling.
 * Both bindings are @PerFragment, so within one fragment component the presenter and any other
 * consumer see the same interactor instance.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.wallet.importing.ImportPrivateWalletPresenter
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ImportPrivateWalletModule {
    @Module
    companion object {

        /**
         * Arguments pass straight through in parameter order, with appScreens last to match the
         * presenter constructor's final slot.
         */
        @PerFragment
        @Provides
        internal fun impotyPrivateWalletPresenter(
            interactor: ImportPrivateWalletInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler,
            appScreens: AppScreens
        ): ImportPrivateWalletPresenter<ImportPrivateWalletMvpView> {
            return ImportPrivateWalletPresenter(
                interactor,
                router,
                resourceManager,
                analyticsManager,
                errorHandler,
                appScreens
            )
        }

        @PerFragment
        @Provides
        internal fun impotyPrivateWalletInteractor(
            walletPrivateRepository: WalletPrivateRepository,
        ): ImportPrivateWalletInteractor {
            return ImportPrivateWalletInteractor(
                walletPrivateRepository
            )
        }
    }
}
