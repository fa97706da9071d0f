/*
 * Fills the injected fields of a ReceiveActionFragment from three Dagger providers. injectMembers
 * first hands the child-fragment injector to BaseFragment_MembersInjector for the base-class
 * field. It then assigns the presenter and the AppScreens object straight to the fragment's own
 * fields. The static inject methods can also be called on their own to set a single field.
 */
package io.dalledor.android.ui.actions.receive;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.actions.receive.ReceiveActionPresenter;

import javax.inject.Provider;

public final class ReceiveActionFragment_MembersInjector implements MembersInjector<ReceiveActionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ReceiveActionPresenter<ReceiveActionMvpView>> presenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ReceiveActionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ReceiveActionPresenter<ReceiveActionMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored here and are not read
   * until injectMembers runs.
   */
  public static MembersInjector<ReceiveActionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ReceiveActionPresenter<ReceiveActionMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ReceiveActionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(ReceiveActionFragment instance) {
    // The base-class field is set before the fragment's own fields, and each provider's get() is
    // called once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectPresenter(ReceiveActionFragment instance,
      ReceiveActionPresenter<ReceiveActionMvpView> presenter) {
    // Plain field write, so the fragment's presenter field must not be private for this
    // package-level access to compile.
    instance.presenter = presenter;
  }

  public static void injectAppScreens(ReceiveActionFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
