/*
 * Wires the manage-private-wallets presenter. It receives the wallet-list interactor together with
 * data-erasing, browser-tab, data-backup and account use cases, user preferences, navigation and
 * analytics. All of these are resolved from the enclosing component. The presenter itself is
 * @PerFragment, so one instance lives as long as the fragment component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.useCase.EraseAllDataUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.wallet.manage.ManagePrivateWalletsPresenter
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ManagePrivateModule {
    @Module
    companion object {

        /**
         * The UserPreferences parameter is named passcodePreferencesStorage, and it is the only
         * preferences object handed to the presenter.
         */
        @PerFragment
        @Provides
        internal fun managePresenter(
            interactor: GetWalletsInteractor,
            router: Router,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler,
            eraseAllDataUseCase: EraseAllDataUseCase,
            passcodePreferencesStorage: UserPreferences,
            browserTabsUseCases: BrowserTabsUseCases,
            appScreens: AppScreens,
            dataBackupUseCasesProvider: DataBackupUseCasesProvider,
            analyticsManager: AnalyticsManager,
            accountsUseCases: AccountsUseCases,
        ): ManagePrivateWalletsPresenter<ManagePrivateWalletsMvpView> {
            // The constructor order puts browserTabsUseCases before passcodePreferencesStorage,
            // the reverse of the parameter list, so positions must stay matched to the constructor
            // when editing.
            return ManagePrivateWalletsPresenter(
                interactor,
                router,
                resourceManager,
                errorHandler,
                eraseAllDataUseCase,
                browserTabsUseCases,
                passcodePreferencesStorage,
                appScreens,
                dataBackupUseCasesProvider,
                analyticsManager,
                accountsUseCases
            )
        }
    }
}
