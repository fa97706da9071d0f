/*
 * Supplies the wallet management screen: the presenter for the edit-wallets view, the interactors
 * it needs, and a child injector for the export sheet. The companion providers are @PerFragment.
 * Inside one fragment subcomponent, the presenter therefore receives the same
 * ManageAccountInteractor and PushNotificationsInteractor that the providers below build from the
 * account and push repositories.
 */
package io.dalledor.android.di.module.activity

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.GetDalledorDnaListTokensCountUseCase
import io.dalledor.android.core.domain.interactor.ManageAccountInteractor
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.di.module.fragment.ExportWalletsModule
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.presentation.manage.EditWalletsPresenter
import io.dalledor.android.ui.accounts.export.ExportWalletsBottomSheet
import io.dalledor.android.ui.accounts.manage.EditWalletsMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class ManageAccountModule {

    @ContributesAndroidInjector(modules = [ExportWalletsModule::class])
    @PerChildFragment
    internal abstract fun exportWalletInjector(): ExportWalletsBottomSheet


    /**
     * The providers live in a companion object because the module is an abstract class. Dagger
     * calls them without creating a module instance.
     */
    companion object {

        @Provides
        @PerFragment
        internal fun manageAccountPresenter(
            newsInteractor: ManageAccountInteractor,
            router: Router,
            errorHandler: ErrorHandler,
            analyticsManager: AnalyticsManager,
            resourceManager: ResourceManager,
            deleteAccountInteractor: DeleteAccountInteractor,
            pushNotificationsInteractor: PushNotificationsInteractor,
        ):
            EditWalletsPresenter<EditWalletsMvpView> {
            // The arguments are positional, and their order differs from the parameter list, with
            // errorHandler placed before router. The order must follow the EditWalletsPresenter
            // constructor, not this method's signature.
            return EditWalletsPresenter(
                newsInteractor,
                errorHandler,
                router,
                analyticsManager,
                resourceManager,
                deleteAccountInteractor,
                pushNotificationsInteractor,
            )
        }

        /**
         * The name says a migration interactor, but the return type is
         * GetDalledorDnaListTokensCountUseCase.
         */
        @Provides
        @PerFragment
        internal fun provideGenesisNftMigrationInteractor(
            accountRepository: AccountRepository,
        ) = GetDalledorDnaListTokensCountUseCase(accountRepository)

        /**
         * Consumed by manageAccountPresenter above. The parameter named baseRepositoryImpl
         * receives whatever AccountRepository the parent graph binds.
         */
        @Provides
        @PerFragment
        internal fun provideManageAccountInteractor(
            baseRepositoryImpl: AccountRepository,
            pushRepository: PushRepository,
            analyticsManager: AnalyticsManager,
        ): ManageAccountInteractor {
            return ManageAccountInteractor(
                baseRepositoryImpl,
                pushRepository,
                analyticsManager,
            )
        }

        @Provides
        @PerFragment
        internal fun providePushNotificationsInteractor(
            accountRepository: AccountRepository,
            pushRepository: PushRepository,
        ) = PushNotificationsInteractor(accountRepository, pushRepository)

    }

}
