/*
 * Builds VerifyPhrasePresenter instances from seven dependency providers. The providers are stored
 * once, through the constructor or the static create. Each get call then asks every provider for a
 * value and hands the results to newInstance, which calls the presenter constructor. The factory
 * keeps no state other than the providers. Whether two presenters share a dependency therefore
 * depends only on what each provider returns.
 */
package io.dalledor.android.presentation.wallet.verify;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase;
import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor;
import io.dalledor.android.ui.wallet.backup.VerifyPhraseMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The view type V is fixed when the factory is created, and every presenter it builds carries that
 * same V. The factory never touches a view itself.
 */
public final class VerifyPhrasePresenter_Factory<V extends VerifyPhraseMvpView> implements Factory<VerifyPhrasePresenter<V>> {
  private final Provider<VerifyPhraseInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  public VerifyPhrasePresenter_Factory(Provider<VerifyPhraseInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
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
  public VerifyPhrasePresenter<V> get() {
    // Each provider is read once per call, in declaration order, so a new presenter is built every
    // time. If any provider throws, the presenter constructor is never reached.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), markManualBackupUseCaseProvider.get(), walletManagementUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets V be inferred at the call site. It stores the
   * providers and calls none of them.
   */
  public static <V extends VerifyPhraseMvpView> VerifyPhrasePresenter_Factory<V> create(
      Provider<VerifyPhraseInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider) {
    return new VerifyPhrasePresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, markManualBackupUseCaseProvider, walletManagementUseCasesProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, with no providers involved. The argument
   * order mirrors the presenter constructor, and all seven types differ, so swapping two arguments
   * would not compile.
   */
  public static <V extends VerifyPhraseMvpView> VerifyPhrasePresenter<V> newInstance(
      VerifyPhraseInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler,
      MarkManualBackupUseCase markManualBackupUseCase,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider) {
    return new VerifyPhrasePresenter<V>(interactor, router, resourceManager, analyticsManager, errorHandler, markManualBackupUseCase, walletManagementUseCasesProvider);
  }
}
