/*
 * Supplies the presenter for the single-wallet management screen through Dagger, scoped with
 * PerFragment so one instance is shared within the component that installs this module. Dagger
 * resolves all ten collaborators from elsewhere in the graph, and they reach the presenter
 * unchanged.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.manage.RenameWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.wallet.manage.ManageSingleWalletPresenter
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ManageSingleModule {
    /**
     * The companion object holds the provider, so Dagger can call it without an instance of the
     * abstract outer class.
     */
    @Module
    companion object {
        @Provides
        @PerFragment
        internal fun managePresenter(
            interactor: GetWalletsInteractor,
            renameWalletInteractor: RenameWalletInteractor,
            router: Router,
            resourceManager: ResourceManager,
            analyticsManager: AnalyticsManager,
            errorHandler: ErrorHandler,
            walletUseCase: WalletManagementUseCasesProvider,
            appScreens: AppScreens,
            accountsUseCases: AccountsUseCases,
            passcodePreferencesStorage: UserPreferences,
        ): ManageSingleWalletPresenter<ManageSingleWalletMvpView> {
            // Arguments are positional and follow the parameter order above, so any reordering of
            // the presenter's constructor must be mirrored here. The UserPreferences value, named
            // passcodePreferencesStorage, goes in as the last argument.
            return ManageSingleWalletPresenter(
                interactor,
                renameWalletInteractor,
                router,
                resourceManager,
                analyticsManager,
                errorHandler,
                walletUseCase,
                appScreens,
                accountsUseCases,
                passcodePreferencesStorage
            )
        }
    }
}
