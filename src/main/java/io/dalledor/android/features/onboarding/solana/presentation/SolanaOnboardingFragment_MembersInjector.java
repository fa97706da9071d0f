/*
 * Fills the injected fields of SolanaOnboardingFragment from four providers kept since
 * construction. injectMembers first sets the child-fragment injector through the base fragment's
 * injector, then the router and the screens. It wraps the pin-code navigation use case in a Lazy,
 * so that use case is built only when the fragment first asks for it. The static inject methods
 * write one field each and can be called on their own.
 */
package io.dalledor.android.features.onboarding.solana.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import io.dalledor.android.common.navigation.NavigateToPinCodeScreenUseCase;
import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SolanaOnboardingFragment_MembersInjector implements MembersInjector<SolanaOnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider;

  public SolanaOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.navigateToPinCodeScreenUseCaseProvider = navigateToPinCodeScreenUseCaseProvider;
  }

  public static MembersInjector<SolanaOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider) {
    return new SolanaOnboardingFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, appScreensProvider, navigateToPinCodeScreenUseCaseProvider);
  }

  public static void injectAppScreens(SolanaOnboardingFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectNavigateToPinCodeScreenUseCase(SolanaOnboardingFragment instance,
      Lazy<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCase) {
    // Stores the Lazy itself, not its value, so no use case is created at injection time.
    instance.navigateToPinCodeScreenUseCase = navigateToPinCodeScreenUseCase;
  }

  public static void injectRouter(SolanaOnboardingFragment instance, Router router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(SolanaOnboardingFragment instance) {
    // The base-class field is set first, before the fragment's own fields. Whether each get()
    // returns a new or a shared object depends on that provider's scope.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    // DoubleCheck.lazy wraps the provider: the first get() on the Lazy builds the use case, and
    // every later call returns that same object.
    injectNavigateToPinCodeScreenUseCase(instance, DoubleCheck.lazy(navigateToPinCodeScreenUseCaseProvider));
  }
}
