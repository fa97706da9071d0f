/*
 * Builds ChatPresenter instances for dependency injection. Seven providers are kept from
 * construction. Each get() pulls one value from every provider and passes the values to the
 * presenter constructor through newInstance. Nothing is cached here, so every get() returns a new
 * presenter; whether its dependencies are shared depends on the providers passed in. The
 * constructor and create take the same providers in the same order, and newInstance mirrors the
 * ChatPresenter constructor's parameter order.
 */
package io.dalledor.android.presentation.chat;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.chat.useCases.ChatWalletInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.wallet.chat.ChatMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ChatPresenter_Factory<V extends ChatMvpView> implements Factory<ChatPresenter<V>> {
  /**
   * Providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() first runs.
   */
  private final Provider<ChatWalletInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ChatPresenter_Factory(Provider<ChatWalletInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AppScreens> appScreensProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.setOnboardingPassedUseCaseProvider = setOnboardingPassedUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public ChatPresenter<V> get() {
    // Dependencies are requested in constructor parameter order, interactor first and screens
    // last. Each call asks every provider again, so a provider that is not scoped yields fresh
    // objects for each presenter.
    return newInstance(interactorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), setOnboardingPassedUseCaseProvider.get(), appScreensProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. V is chosen by the caller, since no
   * provider type mentions it.
   */
  public static <V extends ChatMvpView> ChatPresenter_Factory<V> create(
      Provider<ChatWalletInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ChatPresenter_Factory<V>(interactorProvider, routerProvider, errorHandlerProvider, resourceManagerProvider, analyticsManagerProvider, setOnboardingPassedUseCaseProvider, appScreensProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through providers, in
   * the same argument order as get().
   */
  public static <V extends ChatMvpView> ChatPresenter<V> newInstance(
      ChatWalletInteractor interactor, Router router, ErrorHandler errorHandler,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      SetOnboardingPassedUseCase setOnboardingPassedUseCase, AppScreens appScreens) {
    return new ChatPresenter<V>(interactor, router, errorHandler, resourceManager, analyticsManager, setOnboardingPassedUseCase, appScreens);
  }
}
