/*
 * Provides the rename screen's presenter, one per fragment subcomponent. ConnectWalletFlowModule
 * installs this module for RenameWalletFragment, and the account repository, router and analytics
 * manager come from the enclosing components.
 */
package io.dalledor.android.di.module.activity

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.presentation.manage.RenamePresenter
import io.dalledor.android.ui.accounts.rename.RenameWalletMvpView

@Module
object RenameWalletModule {
    @Provides
    @PerFragment
    internal fun presenter(
        accountRepository: AccountRepository,
        router: Router,
        analyticsManager: AnalyticsManager,
    ): RenamePresenter<RenameWalletMvpView> {
        return RenamePresenter(accountRepository, router, analyticsManager)
    }

}
