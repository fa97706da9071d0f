/*
 * Supplies NavigateToPinCodeScreenUseCase objects for Dagger. It holds one Provider for each
 * constructor dependency: the two protection checks, the screen set, the resource manager and the
 * Cicerone router. On get, it pulls a value from each provider and passes them to the constructor
 * through newInstance. create wraps a set of providers in a new factory, while newInstance builds
 * a use case directly from values that are already resolved, with no providers involved.
 */
package io.dalledor.android.common.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.IsFingerprintEnabledUseCase;
import io.dalledor.android.core.domain.useCase.IsPasswordProtectionEnabledUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class NavigateToPinCodeScreenUseCase_Factory implements Factory<NavigateToPinCodeScreenUseCase> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get runs.
   */
  private final Provider<IsPasswordProtectionEnabledUseCase> isPasswordProtectionEnabledUseCaseProvider;

  private final Provider<IsFingerprintEnabledUseCase> isFingerprintEnabledUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  public NavigateToPinCodeScreenUseCase_Factory(
      Provider<IsPasswordProtectionEnabledUseCase> isPasswordProtectionEnabledUseCaseProvider,
      Provider<IsFingerprintEnabledUseCase> isFingerprintEnabledUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Router> routerProvider) {
    this.isPasswordProtectionEnabledUseCaseProvider = isPasswordProtectionEnabledUseCaseProvider;
    this.isFingerprintEnabledUseCaseProvider = isFingerprintEnabledUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigateToPinCodeScreenUseCase get() {
    // Each call asks all five providers again and builds a new use case. Whether the dependencies
    // themselves are shared between use cases depends on how those providers are scoped.
    return newInstance(isPasswordProtectionEnabledUseCaseProvider.get(), isFingerprintEnabledUseCaseProvider.get(), appScreensProvider.get(), resourceManagerProvider.get(), routerProvider.get());
  }

  public static NavigateToPinCodeScreenUseCase_Factory create(
      Provider<IsPasswordProtectionEnabledUseCase> isPasswordProtectionEnabledUseCaseProvider,
      Provider<IsFingerprintEnabledUseCase> isFingerprintEnabledUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Router> routerProvider) {
    // Unlike the shared instance used for dependency-free factories, every create call returns a
    // new factory bound to the given providers.
    return new NavigateToPinCodeScreenUseCase_Factory(isPasswordProtectionEnabledUseCaseProvider, isFingerprintEnabledUseCaseProvider, appScreensProvider, resourceManagerProvider, routerProvider);
  }

  public static NavigateToPinCodeScreenUseCase newInstance(
      IsPasswordProtectionEnabledUseCase isPasswordProtectionEnabledUseCase,
      IsFingerprintEnabledUseCase isFingerprintEnabledUseCase, AppScreens appScreens,
      ResourceManager resourceManager, Router router) {
    // Arguments follow the constructor's parameter order. Adding or reordering a dependency means
    // changing the fields, the constructor above, both static methods and this call together.
    return new NavigateToPinCodeScreenUseCase(isPasswordProtectionEnabledUseCase, isFingerprintEnabledUseCase, appScreens, resourceManager, router);
  }
}
