/*
 * Root Dagger graph for the application, assembled from every module listed in @Component. The
 * component extends AndroidInjector<DalledorApplication>, so the generated class can inject the
 * application's members. Its provision methods expose selected bindings to code that holds the
 * component instead of being injected. Construction goes through Builder: call applicationBind
 * with the application instance first, then build.
 */
package io.dalledor.android.di.component

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.DalledorApplication
import io.dalledor.android.analytics.di.AnalyticsModule
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.AppSessionMaintenanceInteractor
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.di.module.AppModule
import io.dalledor.android.di.module.AppSessionMaintenanceModule
import io.dalledor.android.di.module.AppUpdateModule
import io.dalledor.android.di.module.BaseWidgetDependenciesModule
import io.dalledor.android.di.module.CryptoModule
import io.dalledor.android.di.module.DataBaseModule
import io.dalledor.android.di.module.DomainModules
import io.dalledor.android.di.module.LocalNavigationModule
import io.dalledor.android.di.module.NavigationScreensModule
import io.dalledor.android.di.module.NetModule
import io.dalledor.android.di.module.PasscodeTimerManagerModule
import io.dalledor.android.di.module.RepositoryModule
import io.dalledor.android.di.module.UseCasesModule
import io.dalledor.android.di.module.UtilsModule
import io.dalledor.android.di.module.WalletModule
import io.dalledor.android.di.module.fragment.WalletConnectManagerModule
import io.dalledor.android.di.module.interactors.InteractorsModule
import io.dalledor.android.di.module.viewModel.ViewModelProviderFactoryModule
import io.dalledor.android.di.module.viewModel.ViewModelsModule
import io.dalledor.android.domain.browser.multitab.TrimMemoryService
import io.dalledor.android.feature.android.widgets.di.WidgetsModule
import io.dalledor.android.feature.quests.common.di.QuestsCommonModule
import io.dalledor.android.navigation.di.NavigationModule
import io.dalledor.android.ui.workers.PendingTransactionWorker
import io.dalledor.android.ui.workers.PersistedRequestWorker
import io.dalledor.utils.ErrorHandler

/**
 * The union of these modules' bindings forms the graph. If one type is bound in two modules, or a
 * requested type is bound in none, compilation fails rather than the app failing at run time.
 */
@Component(
    modules = [AppModule::class,
        NetModule::class,
        UtilsModule::class,
        DataBaseModule::class,
        DomainModules::class,
        QuestsCommonModule::class,
        AnalyticsModule::class,
        RepositoryModule::class,
        InteractorsModule::class,
        NavigationModule::class,
        UseCasesModule::class,
        NavigationScreensModule::class,
        PasscodeTimerManagerModule::class,
        LocalNavigationModule::class,
        CryptoModule::class,
        AppUpdateModule::class,
        PendingTransactionWorker.Module::class,
        PersistedRequestWorker.Module::class,
        WalletConnectManagerModule::class,
        AppSessionMaintenanceModule::class,
        WalletModule::class,
        BaseWidgetDependenciesModule::class,
        WidgetsModule::class,
        ViewModelProviderFactoryModule::class,
        ViewModelsModule::class]
)
@PerApplication
interface ApplicationComponent : AndroidInjector<DalledorApplication> {

    /**
     * Each provision method returns the binding for its return type (plus qualifier, if any). The
     * method name plays no part in choosing the binding.
     */
    fun appSessionMaintenanceInteractor(): AppSessionMaintenanceInteractor

    @ApplicationContext
    fun context(): Context

    fun getAnalyticsManager(): AnalyticsManager

    fun getErrorHandler(): ErrorHandler

    /**
     * Returns whatever RemoteConfigSource the modules bind; the Firebase in the name does not
     * affect which binding is chosen.
     */
    fun getFirebaseConfigSource(): RemoteConfigSource

    fun trimMemoryService(): TrimMemoryService

    fun getPasscodeTimerManager(): PasscodeTimerManager

    fun walletConnectClientManager(): WalletConnectClientManager

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationBind(application: DalledorApplication): Builder

        /**
         * Creates the component that holds the bindings scoped to the application.
         */
        fun build(): ApplicationComponent
    }
}
