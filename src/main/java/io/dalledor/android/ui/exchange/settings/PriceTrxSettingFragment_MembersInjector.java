/*
 * Injects three members into a PriceTrxSettingFragment: the child fragment injector declared on
 * its base fragment, its presenter and its AppScreens. The three providers are held from
 * construction, and each is read once per injectMembers call in a fixed order. The static
 * per-field setters let other code assign a single member without going through the providers.
 */
package io.dalledor.android.ui.exchange.settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.exchange.settings.PriceTrxSettingPresenter;

import javax.inject.Provider;

public final class PriceTrxSettingFragment_MembersInjector implements MembersInjector<PriceTrxSettingFragment> {
  /**
   * Its target field belongs to the base fragment, so the base class injector's setter is reused
   * rather than one declared here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<PriceTrxSettingPresenter<PriceTrxSettingMvpView>> presenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  public PriceTrxSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PriceTrxSettingPresenter<PriceTrxSettingMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<PriceTrxSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PriceTrxSettingPresenter<PriceTrxSettingMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    return new PriceTrxSettingFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(PriceTrxSettingFragment instance) {
    // The base fragment's member is written first, before the fields this subclass declares
    // itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectPresenter(PriceTrxSettingFragment instance,
      PriceTrxSettingPresenter<PriceTrxSettingMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppScreens(PriceTrxSettingFragment instance, AppScreens appScreens) {
    // A direct field write, so appScreens must be visible to this package.
    instance.appScreens = appScreens;
  }
}
