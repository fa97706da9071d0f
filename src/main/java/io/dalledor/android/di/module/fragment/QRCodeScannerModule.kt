/*
 * Provides the QR scanner presenter, scoped PerFragment. Including
 * AddAddressEntityInteractorModule pulls its bindings into any component that installs this
 * module. The chain info use case is injected as Lazy, so it is only resolved when the presenter
 * first calls get().
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.presentation.importing.qrcode.QrCodeScannerPresenter
import io.dalledor.android.ui.importing.QRCodeScannerMvpView
import io.dalledor.utils.ErrorHandler

@Module(includes = [AddAddressEntityInteractorModule::class])
object QRCodeScannerModule {
    @Provides
    @PerFragment
    internal fun qrCodePresenterMvpPresenter(
        interactor: AddAddressEntityInteractor,
        qrCodeInteractor: QrCodeInteractor,
        router: Router,
        resourceManager: ResourceManager,
        analyticsManager: AnalyticsManager,
        errorHandler: ErrorHandler,
        eiP681Interactor: EIP681Interactor,
        getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
    ): QrCodeScannerPresenter<QRCodeScannerMvpView> {
        // The EIP-681 interactor is passed third, ahead of the router, although it sits near the
        // end of the parameter list. The arguments follow the presenter's constructor, not the
        // list above.
        return QrCodeScannerPresenter(
            interactor,
            qrCodeInteractor,
            eiP681Interactor,
            router,
            resourceManager,
            analyticsManager,
            errorHandler,
            getChainInfoUseCase
        )
    }
}
