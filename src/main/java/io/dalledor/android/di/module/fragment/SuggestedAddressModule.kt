/*
 * Builds the SuggestedAddressPresenter from an address-adding interactor, a router, resources and
 * an error handler. The included module supplies the interactor's own binding.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.wc.scanner.address.SuggestedAddressMvpView
import io.dalledor.android.ui.wc.scanner.address.SuggestedAddressPresenter
import io.dalledor.utils.ErrorHandler

/**
 * Including AddAddressEntityInteractorModule makes the AddAddressEntityInteractor parameter below
 * resolvable wherever this module is installed.
 */
@Module(
    includes = [
        AddAddressEntityInteractorModule::class,
    ]
)
internal object SuggestedAddressModule {

    /**
     * This provider has no scope annotation, so Dagger calls it for each injection and no
     * presenter instance is shared.
     */
    @Provides
    fun provideSuggestedAddressPresenter(
        addAddressEntityInteractor: AddAddressEntityInteractor,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
    ): SuggestedAddressPresenter<SuggestedAddressMvpView> {
        return SuggestedAddressPresenter(
            interactor = addAddressEntityInteractor,
            errorHandler = errorHandler,
            resourceManager = resourceManager,
            router = router,
        )
    }
}
