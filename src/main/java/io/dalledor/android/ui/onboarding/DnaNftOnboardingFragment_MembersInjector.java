/*
 * Injects a DnaNftOnboardingFragment in two steps. The child fragment injector is set through
 * BaseFragment_MembersInjector's shared setter, because that field belongs to the base fragment
 * type. The router is then set through this class's own injectRouter. Each injectMembers call
 * reads both providers once.
 */
package io.dalledor.android.ui.onboarding;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DnaNftOnboardingFragment_MembersInjector implements MembersInjector<DnaNftOnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Router> routerProvider;

  public DnaNftOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Router> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DnaNftOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Router> routerProvider) {
    return new DnaNftOnboardingFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(DnaNftOnboardingFragment instance) {
    // The base-class field is filled first, then the fragment's own router. A throwing router
    // provider therefore leaves the child injector already set.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Only assigns the field, so it can be used alone by code that already holds a Router.
  public static void injectRouter(DnaNftOnboardingFragment instance, Router router) {
    instance.router = router;
  }
}
