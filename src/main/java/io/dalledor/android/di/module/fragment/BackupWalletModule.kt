/*
 * Wires the wallet backup screen. Dagger builds BackupInteractor from the private wallet
 * repository, then hands it with navigation, resources, analytics and error handling to
 * BackupWalletPresenter. Both bindings are @PerFragment, so the presenter and the interactor it
 * holds are single instances within each fragment-scoped component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.useCases.backup.BackupInteractor
import io.dalledor.android.presentation.wallet.backup.BackupWalletPresenter
import io.dalledor.android.ui.wallet.backup.BackupWalletMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class BackupWalletModule {

    @Module
    companion object {

        /**
         * The presenter receives the interactor instance that provideBackupInteractor caches in
         * the same scope, not a new one.
         */
        @Provides
        @PerFragment
        internal fun backupMvpPresenter(
            interactor: BackupInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler
        ): BackupWalletPresenter<BackupWalletMvpView> =
            BackupWalletPresenter(
                interactor,
                router,
                resourceManager,
                analyticsManager,
                errorHandler
            )

        @Provides
        @PerFragment
        internal fun provideBackupInteractor(
            walletPrivateRepository: WalletPrivateRepository,
            accountRepository: AccountRepository
        ): BackupInteractor {
            return BackupInteractor(walletPrivateRepository)
        }
    }
}
