/*
 * Provides the presenter for the bottom sheet that adds a wallet, at fragment scope. It includes
 * AddAddressEntityInteractorModule so the same kind of address-adding interactor is built for it.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletBottomSheetMvpView
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletToBottomSheetPresenter
import io.dalledor.utils.ErrorHandler

@Module
abstract class AddWalletBottomSheetModule {

    @Module(
        includes = [
            AddAddressEntityInteractorModule::class
        ]
    )
    companion object {

        /**
         * Only the interactor, resources and error handling are needed here. There is no router or
         * analytics, unlike the full add-address screen. The arguments are passed in constructor
         * order.
         */
        @PerFragment
        @Provides
        internal fun addWalletBottomSheetInteractorPresenter(
            interactor: AddAddressEntityInteractor,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler
        ): AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView> {
            return AddWalletToBottomSheetPresenter(
                interactor,
                resourceManager,
                errorHandler
            )
        }
    }
}
