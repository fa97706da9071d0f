/*
 * Builds the export-wallets presenter from the account repository plus the shared resource, error
 * and analytics helpers, with one instance per @PerChildFragment component.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.accounts.export.ExportWalletPresenter
import io.dalledor.android.ui.accounts.export.ExportWalletsMvpView
import io.dalledor.utils.ErrorHandler

@Module
object ExportWalletsModule {

    @PerChildFragment
    @Provides
    internal fun exportWalletPresenter(
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        accountRepository: AccountRepository
    ): ExportWalletPresenter<ExportWalletsMvpView> {
        // The constructor takes accountRepository first and resourceManager third, unlike the
        // parameter order, so the arguments must stay matched by position.
        return ExportWalletPresenter(
            accountRepository,
            errorHandler,
            resourceManager,
            analyticsManager
        )
    }

}
