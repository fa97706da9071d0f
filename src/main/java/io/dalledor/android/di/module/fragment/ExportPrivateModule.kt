/*
 * Binds the private-key export screen. Dagger builds an ExportPrivateKeyInteractor from the
 * wallet-private and account repositories and injects it into the presenter. Both are held once
 * per @PerFragment component, so they share the interactor for the life of that fragment.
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
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor
import io.dalledor.android.presentation.wallet.backup.ExportPrivateKeyPresenter
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ExportPrivateModule {
    @Module
    companion object {

        /**
         * Presenter arguments follow the parameter order one to one, and the interactor comes from
         * provideInteactore below.
         */
        @PerFragment
        @Provides
        internal fun providePresenter(
            interactor: ExportPrivateKeyInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler
        ): ExportPrivateKeyPresenter<ExportPrivateKeyMvpView> {
            return ExportPrivateKeyPresenter(
                interactor,
                router,
                resourceManager,
                analyticsManager,
                errorHandler
            )
        }

        /**
         * This has the same scope, so the presenter and any other consumer in this fragment
         * component get one shared interactor.
         */
        @PerFragment
        @Provides
        internal fun provideInteactore(
            walletPrivateRepository: WalletPrivateRepository,
            accountRepository: AccountRepository
        ): ExportPrivateKeyInteractor {
            return ExportPrivateKeyInteractor(walletPrivateRepository, accountRepository)
        }
    }
}
