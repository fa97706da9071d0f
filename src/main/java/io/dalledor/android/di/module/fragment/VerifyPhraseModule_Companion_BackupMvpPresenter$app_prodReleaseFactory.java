/*
 * Supplies the presenter for verifying a wallet phrase to Dagger's object graph. The graph passes
 * seven providers to the constructor or to create. Each get() call pulls one value from every
 * provider, in the order the fields are listed. It passes them to the static method, which
 * delegates to VerifyPhraseModule.Companion and rejects a null result. The factory keeps no result
 * between calls, so whether the same presenter comes back depends on the module method, not on
 * this class.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase;
import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor;
import io.dalledor.android.presentation.wallet.verify.VerifyPhrasePresenter;
import io.dalledor.android.ui.wallet.backup.VerifyPhraseMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhraseModule_Companion_BackupMvpPresenter$app_prodReleaseFactory implements Factory<VerifyPhrasePresenter<VerifyPhraseMvpView>> {
  // Providers are stored rather than their values, so each dependency is resolved only when get()
  // is called, not when the factory is built.
  private final Provider<VerifyPhraseInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  // Stores the providers as given, with no null check. A null provider only fails later, when
  // get() dereferences it.
  public VerifyPhraseModule_Companion_BackupMvpPresenter$app_prodReleaseFactory(
      Provider<VerifyPhraseInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.markManualBackupUseCaseProvider = markManualBackupUseCaseProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
  }

  @Override
  public VerifyPhrasePresenter<VerifyPhraseMvpView> get() {
    // Java evaluates arguments left to right, so the interactor is fetched first and the wallet
    // management provider last. If any provider throws, the presenter is not built and the
    // providers after it are not called.
    return backupMvpPresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), markManualBackupUseCaseProvider.get(), walletManagementUseCasesProvider.get());
  }

  // Returns a new factory on every call, unlike the holder-based create() of the parameterless
  // backup interactor factory.
  public static VerifyPhraseModule_Companion_BackupMvpPresenter$app_prodReleaseFactory create(
      Provider<VerifyPhraseInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider) {
    return new VerifyPhraseModule_Companion_BackupMvpPresenter$app_prodReleaseFactory(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, markManualBackupUseCaseProvider, walletManagementUseCasesProvider);
  }

  public static VerifyPhrasePresenter<VerifyPhraseMvpView> backupMvpPresenter$app_prodRelease(
      VerifyPhraseInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler,
      MarkManualBackupUseCase markManualBackupUseCase,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Callers that use this static method directly, without a factory, therefore get either a
    // non-null presenter or an exception.
    return Preconditions.checkNotNullFromProvides(VerifyPhraseModule.Companion.backupMvpPresenter$app_prodRelease(interactor, router, resourceManager, analyticsManager, errorHandler, markManualBackupUseCase, walletManagementUseCasesProvider));
  }
}
