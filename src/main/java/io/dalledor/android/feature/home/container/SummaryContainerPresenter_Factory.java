/*
 * Builds SummaryContainerPresenter instances for Dagger from thirteen providers. get() resolves
 * eleven of them at once. It wraps the two backup-notice use case providers with DoubleCheck.lazy,
 * so those use cases are created only when the presenter first calls get() on the Lazy, and are
 * then reused. create() wires the providers in, and newInstance passes its arguments one to one to
 * the presenter constructor. V only sets the presenter's type parameter and is not used at run
 * time.
 */
package io.dalledor.android.feature.home.container;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase;
import io.dalledor.android.core.domain.useCase.IsGeneralBackupNoticeWasShownUseCase;
import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.domain.wallet.management.useCases.backup.GetNotBackedUpWalletsInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V must extend SummaryContainerMvpView. None of the providers depend on V, so the same
 * dependencies serve any such view type.
 */
public final class SummaryContainerPresenter_Factory<V extends SummaryContainerMvpView> implements Factory<SummaryContainerPresenter<V>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SummaryInteractor> summaryInteractorProvider;

  private final Provider<GetNotBackedUpWalletsInteractor> getNotBackedUpWalletsInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * get() does not resolve this provider. It wraps it in a Lazy, and DoubleCheck keeps the first
   * value it produces, so repeated Lazy.get() calls on one presenter return the same use case.
   */
  private final Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider;

  /**
   * Handled the same way as the mark provider: created lazily, at most once per presenter.
   */
  private final Provider<IsGeneralBackupNoticeWasShownUseCase> isGeneralBackupNoticeWasShownProvider;

  private final Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  private final Provider<OnboardingFeatureUseCases> onBoardingFeatureUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * The constructor only stores the providers. No dependency is created until get() runs.
   */
  public SummaryContainerPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<GetNotBackedUpWalletsInteractor> getNotBackedUpWalletsInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider,
      Provider<IsGeneralBackupNoticeWasShownUseCase> isGeneralBackupNoticeWasShownProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<OnboardingFeatureUseCases> onBoardingFeatureUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.summaryInteractorProvider = summaryInteractorProvider;
    this.getNotBackedUpWalletsInteractorProvider = getNotBackedUpWalletsInteractorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.markGeneralBackupNoticeWasShownProvider = markGeneralBackupNoticeWasShownProvider;
    this.isGeneralBackupNoticeWasShownProvider = isGeneralBackupNoticeWasShownProvider;
    this.getDefaultPublicAddressUseCaseProvider = getDefaultPublicAddressUseCaseProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
    this.onBoardingFeatureUseCasesProvider = onBoardingFeatureUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public SummaryContainerPresenter<V> get() {
    // Each call builds a new presenter and calls get() on the eleven eager providers in argument
    // order. For example, two get() calls give two presenters, each with its own two Lazy
    // wrappers, while the eager values are new or shared according to each provider's scope.
    return newInstance(analyticsManagerProvider.get(), summaryInteractorProvider.get(), getNotBackedUpWalletsInteractorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), DoubleCheck.lazy(markGeneralBackupNoticeWasShownProvider), DoubleCheck.lazy(isGeneralBackupNoticeWasShownProvider), getDefaultPublicAddressUseCaseProvider.get(), walletManagementUseCasesProvider.get(), onBoardingFeatureUseCasesProvider.get(), resourceManagerProvider.get(), appDispatchersProvider.get());
  }

  /**
   * The caller chooses V, and the returned factory then produces presenters typed for that view.
   */
  public static <V extends SummaryContainerMvpView> SummaryContainerPresenter_Factory<V> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<GetNotBackedUpWalletsInteractor> getNotBackedUpWalletsInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownProvider,
      Provider<IsGeneralBackupNoticeWasShownUseCase> isGeneralBackupNoticeWasShownProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<OnboardingFeatureUseCases> onBoardingFeatureUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new SummaryContainerPresenter_Factory<>(analyticsManagerProvider, summaryInteractorProvider, getNotBackedUpWalletsInteractorProvider, routerProvider, errorHandlerProvider, appScreensProvider, markGeneralBackupNoticeWasShownProvider, isGeneralBackupNoticeWasShownProvider, getDefaultPublicAddressUseCaseProvider, walletManagementUseCasesProvider, onBoardingFeatureUseCasesProvider, resourceManagerProvider, appDispatchersProvider);
  }

  /**
   * The two backup-notice use cases arrive as Lazy values, not instances, so a direct caller must
   * supply Lazy wrappers. The other arguments are ready objects, and the order must match the
   * presenter constructor.
   */
  public static <V extends SummaryContainerMvpView> SummaryContainerPresenter<V> newInstance(
      AnalyticsManager analyticsManager, SummaryInteractor summaryInteractor,
      GetNotBackedUpWalletsInteractor getNotBackedUpWalletsInteractor, Router router,
      ErrorHandler errorHandler, AppScreens appScreens,
      Lazy<MarkGeneralBackupNoticeWasShownUseCase> markGeneralBackupNoticeWasShownUseCase,
      Lazy<IsGeneralBackupNoticeWasShownUseCase> isGeneralBackupNoticeWasShownUseCase,
      GetDefaultPublicAddressUseCase getDefaultPublicAddressUseCase,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider,
      OnboardingFeatureUseCases onBoardingFeatureUseCases, ResourceManager resourceManager,
      AppDispatchers appDispatchers) {
    // Every argument, including both Lazy wrappers, goes to the constructor unchanged, so nothing
    // here triggers the lazy use cases.
    return new SummaryContainerPresenter<>(analyticsManager, summaryInteractor, getNotBackedUpWalletsInteractor, router, errorHandler, appScreens, markGeneralBackupNoticeWasShownUseCase, isGeneralBackupNoticeWasShownUseCase, getDefaultPublicAddressUseCase, walletManagementUseCasesProvider, onBoardingFeatureUseCases, resourceManager, appDispatchers);
  }
}
