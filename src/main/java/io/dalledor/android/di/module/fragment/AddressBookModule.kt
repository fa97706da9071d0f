/*
 * Provides the address book presenter at child-fragment scope. It draws recipients from
 * GetRecipientsInteractor and account data from AccountsUseCases.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.GetRecipientsInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.presentation.exchange.settings.AddressBookPresenter
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookMvpView
import io.dalledor.utils.ErrorHandler

@Module
object AddressBookModule {

    @PerChildFragment
    @Provides
    internal fun selectionPresenter(
        interactor: GetRecipientsInteractor,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        accountsUseCases: AccountsUseCases
    ): AddressBookPresenter<AddressBookMvpView> {
        // The arguments are positional, with errorHandler ahead of resourceManager, which is the
        // reverse of the parameter list above. The constructor's order is what governs, and
        // because the two types differ, a mismatch fails to compile.
        return AddressBookPresenter(
            interactor,
            errorHandler,
            resourceManager,
            analyticsManager,
            accountsUseCases
        )
    }
}
