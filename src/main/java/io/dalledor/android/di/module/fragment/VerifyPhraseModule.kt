/*
 * Supplies the phrase verification presenter and its interactor for a fragment component. The
 * interactor needs no dependencies and is created directly. The presenter also takes the router,
 * resources, analytics, error handling, a manual-backup use case and the wallet management use
 * cases provider. Both bindings are PerFragment, so the presenter receives the one interactor held
 * by that component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase
import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor
import io.dalledor.android.presentation.wallet.verify.VerifyPhrasePresenter
import io.dalledor.android.ui.wallet.backup.VerifyPhraseMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class VerifyPhraseModule {

    @Module
    companion object {
        @Provides
        @PerFragment
        internal fun backupMvpPresenter(
            interactor: VerifyPhraseInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler,
            markManualBackupUseCase: MarkManualBackupUseCase,
            walletManagementUseCasesProvider: WalletManagementUseCasesProvider,
        ): VerifyPhrasePresenter<VerifyPhraseMvpView> {
            return VerifyPhrasePresenter(
                interactor = interactor,
                router = router,
                resourceManager = resourceManager,
                analyticsManager = analyticsManager,
                errorHandler = errorHandler,
                markManualBackupUseCase = markManualBackupUseCase,
                walletManagementUseCasesProvider = walletManagementUseCasesProvider
            )
        }

        /**
         * This provider takes no parameters, so nothing from the graph feeds the interactor.
         */
        @Provides
        @PerFragment
        internal fun provideBackupInteractor(): VerifyPhraseInteractor {
            return VerifyPhraseInteractor()
        }
    }
}
