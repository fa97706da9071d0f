/*
 * Fills the injected fields of a RampingFragment after it is created: the child-fragment injector
 * declared by the base fragment, the presenter, and the AppScreens. injectMembers reads one value
 * from each Provider and writes it into the instance, passing the inherited field to
 * BaseFragment_MembersInjector. The static inject methods each set a single field directly, so
 * they can be called without holding the providers.
 */
package io.dalledor.android.feature.ramping.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class RampingFragment_MembersInjector implements MembersInjector<RampingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<RampingPresenter<RampingMvpView>> presenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  public RampingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RampingPresenter<RampingMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<RampingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RampingPresenter<RampingMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    return new RampingFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(RampingFragment instance) {
    // The base class field is set first, then the fragment's own fields; providers are read on
    // each call, so one injector can serve many fragment instances.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectPresenter(RampingFragment instance, RampingPresenter<RampingMvpView> presenter) {
    // Assigns the field directly, which works only because the field is not private and this class
    // shares the fragment's package.
    instance.presenter = presenter;
  }

  public static void injectAppScreens(RampingFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
