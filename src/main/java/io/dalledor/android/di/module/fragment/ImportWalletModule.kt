/*
 * Provides the account-import presenter by combining three importing interactors, for accounts,
 * address entities and QR codes, with navigation, resources, analytics and error handling, with
 * one instance per @PerFragment component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.importing.wallet.ImportAccountPresenter
import io.dalledor.android.ui.importing.accounts.ImportAccountMvpView
import io.dalledor.utils.ErrorHandler

@Module
object ImportWalletModule {

    /**
     * The presenter constructor takes router first, ahead of the interactors, so the call reorders
     * the parameters. Keep each argument in its constructor position when adding or removing
     * dependencies.
     */
    @PerFragment
    @Provides
    internal fun importMvpPresenter(
        interactor: ImportAccountsInteractor,
        addAddressEntityInteractor: AddAddressEntityInteractor,
        qrCodeInteractor: QrCodeInteractor,
        router: Router,
        resourceManager: ResourceManager,
        analyticsManager: AnalyticsManager,
        errorHandler: ErrorHandler,
    ): ImportAccountPresenter<ImportAccountMvpView> {
        return ImportAccountPresenter(router, interactor, addAddressEntityInteractor, qrCodeInteractor, resourceManager, analyticsManager, errorHandler)
    }

}
