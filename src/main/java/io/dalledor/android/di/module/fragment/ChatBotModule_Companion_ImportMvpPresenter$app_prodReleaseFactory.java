/*
 * Produces the chat presenter, typed to its MVP view, for injection. It keeps providers for seven
 * dependencies: the chat wallet interactor, the navigation Router, resources, analytics, error
 * handling, the onboarding-passed use case and AppScreens. It resolves all seven when get runs and
 * hands them to the importMvpPresenter method on the ChatBot module's Companion. The constructor
 * and create only capture providers. The static method does the module call and the null check, so
 * it also works with instances built elsewhere.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.chat.useCases.ChatWalletInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.chat.ChatPresenter;
import io.dalledor.android.ui.wallet.chat.ChatMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ChatBotModule_Companion_ImportMvpPresenter$app_prodReleaseFactory implements Factory<ChatPresenter<ChatMvpView>> {
  private final Provider<ChatWalletInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * Only assigns the seven providers. No dependency is created until get is called.
   */
  public ChatBotModule_Companion_ImportMvpPresenter$app_prodReleaseFactory(
      Provider<ChatWalletInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AppScreens> appScreensProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.setOnboardingPassedUseCaseProvider = setOnboardingPassedUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public ChatPresenter<ChatMvpView> get() {
    // All seven dependencies are resolved eagerly and left to right, with no Lazy wrapper. An
    // exception from any provider stops the later providers from being asked and prevents the
    // presenter from being built.
    return importMvpPresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), setOnboardingPassedUseCaseProvider.get(), appScreensProvider.get());
  }

  /**
   * Equivalent to the constructor. This is the entry point the injection graph uses when it wires
   * the factory.
   */
  public static ChatBotModule_Companion_ImportMvpPresenter$app_prodReleaseFactory create(
      Provider<ChatWalletInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ChatBotModule_Companion_ImportMvpPresenter$app_prodReleaseFactory(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, setOnboardingPassedUseCaseProvider, appScreensProvider);
  }

  /**
   * The parameter order mirrors the module method. Router and AppScreens come from separate
   * providers and are passed straight through, unchanged.
   */
  public static ChatPresenter<ChatMvpView> importMvpPresenter$app_prodRelease(
      ChatWalletInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler,
      SetOnboardingPassedUseCase setOnboardingPassedUseCase, AppScreens appScreens) {
    // Throws NullPointerException if the module method returns null, so a missing presenter
    // surfaces at injection rather than when the chat view first uses it.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.Companion.importMvpPresenter$app_prodRelease(interactor, router, resourceManager, analyticsManager, errorHandler, setOnboardingPassedUseCase, appScreens));
  }
}
