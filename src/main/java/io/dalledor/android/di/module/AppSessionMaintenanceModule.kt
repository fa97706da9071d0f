/*
 * Builds the single AppSessionMaintenanceInteractor for the application graph. It gathers the
 * interactor's repositories, use cases, socket service and coroutine helpers from Dagger and hands
 * them straight to its constructor. Several dependencies arrive wrapped in dagger.Lazy, so the
 * interactor decides when they are created instead of the graph creating them up front.
 */
package io.dalledor.android.di.module

import android.app.Application
import android.app.backup.BackupManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.core.analytics.IdentifyUserUseCase
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.data.repository.TransactionHashRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.AppSessionMaintenanceInteractor
import io.dalledor.android.core.domain.LibraryInitializerUseCase
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCase
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import javax.inject.Named

/**
 * This is a plain class with no constructor arguments, so Dagger can create the module instance
 * itself.
 */
@Module
class AppSessionMaintenanceModule {

  @Provides
  @PerApplication
  internal fun provideAppSessionMaintenanceInteractor(
    @Named("APP_SOCKET_SERVICE") socketConnectivityService: SocketConnectivityService,
    accountRepository: AccountRepository,
    exploreRepository: ExploreRepository,
    pushRepository: PushRepository,
    networkConnectivityProvider: NetworkConnectivityProvider,
    chainsRepository: ChainsRepository,
    userPreferences: UserPreferences,
    transactionHashRepository: Lazy<TransactionHashRepository>,
    appCoroutineScope: AppCoroutineScope,
    appDispatchers: AppDispatchers,
    application: Application,
    libraryInitializerUseCase: LibraryInitializerUseCase,
    identifyUserUseCase: Lazy<IdentifyUserUseCase>,
    backupManager: Lazy<BackupManager>,
    fixPendingTransactionsUseCase: Lazy<FixPendingTransactionsUseCase>,
    deleteStalePendingTransactionsUseCase: Lazy<DeleteStalePendingTransactionsUseCase>,
    fetchAndSaveChainGasPricesForAvailableChainsUseCase: Lazy<FetchAndSaveChainGasPricesForAvailableChainsUseCase>,
    sendAnalyticsEventOnUserUIIDReadyUseCase: SendAnalyticsEventOnUserUIIDReadyUseCase,
    errorHandler: Lazy<ErrorHandler>,
    dnaUseCasesProvider: DnaUseCasesProvider,
  ): AppSessionMaintenanceInteractor {
    // Arguments are passed by position in the same order as the parameters. Adding, removing or
    // reordering a constructor parameter means changing this call and the parameter list together,
    // and the eager versus Lazy wrapping of each argument must match the constructor.
    return AppSessionMaintenanceInteractor(
      socketConnectivityService,
      accountRepository,
      exploreRepository,
      pushRepository,
      networkConnectivityProvider,
      chainsRepository,
      userPreferences,
      transactionHashRepository,
      appCoroutineScope,
      appDispatchers,
      application,
      libraryInitializerUseCase,
      identifyUserUseCase,
      backupManager,
      fixPendingTransactionsUseCase,
      deleteStalePendingTransactionsUseCase,
      fetchAndSaveChainGasPricesForAvailableChainsUseCase,
      sendAnalyticsEventOnUserUIIDReadyUseCase,
      errorHandler,
      dnaUseCasesProvider,
    )
  }
}
