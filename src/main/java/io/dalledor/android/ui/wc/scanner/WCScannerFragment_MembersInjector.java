/*
 * Sets the three injectable fields of a WCScannerFragment: first the child fragment injector
 * through the base fragment's helper, then the presenter and the screen factory directly. The
 * providers are resolved once per injectMembers call, in that order, and nothing is cached between
 * calls.
 */
package io.dalledor.android.ui.wc.scanner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class WCScannerFragment_MembersInjector implements MembersInjector<WCScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * As in the container fragment, the presenter's view type argument is fixed to WCScannerMvpView.
   */
  private final Provider<WCScannerPresenter<WCScannerMvpView>> presenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  public WCScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WCScannerPresenter<WCScannerMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<WCScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WCScannerPresenter<WCScannerMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    return new WCScannerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(WCScannerFragment instance) {
    // The base class field is set first, so the base fragment's injector is in place before the
    // fragment's own fields are filled.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectPresenter(WCScannerFragment instance,
      WCScannerPresenter<WCScannerMvpView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment with no null check. injectMembers uses it, and other injection code that
   * needs only this field can call it too.
   */
  public static void injectAppScreens(WCScannerFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
