/*
 * Injects three members into a DetailAssetFragment: the child fragment injector declared on its
 * base fragment, its presenter and its AddAccountScreens. The providers are held from
 * construction, and each is read once per injectMembers call in a fixed order. The static
 * per-field setters let other code assign a single member without going through the providers.
 */
package io.dalledor.android.ui.explore.assets.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AddAccountScreens;
import io.dalledor.android.presentation.assets.detail.DetailAssetPresenter;

import javax.inject.Provider;

public final class DetailAssetFragment_MembersInjector implements MembersInjector<DetailAssetFragment> {
  /**
   * Its target field belongs to the base fragment, so the base class injector's setter is reused
   * rather than one declared here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<DetailAssetPresenter<DetailAssetMvpView>> presenterProvider;

  private final Provider<AddAccountScreens> addAccountScreensProvider;

  public DetailAssetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailAssetPresenter<DetailAssetMvpView>> presenterProvider,
      Provider<AddAccountScreens> addAccountScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.addAccountScreensProvider = addAccountScreensProvider;
  }

  public static MembersInjector<DetailAssetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailAssetPresenter<DetailAssetMvpView>> presenterProvider,
      Provider<AddAccountScreens> addAccountScreensProvider) {
    return new DetailAssetFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, addAccountScreensProvider);
  }

  @Override
  public void injectMembers(DetailAssetFragment instance) {
    // The base fragment's member is written first, before the fields this subclass declares
    // itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAddAccountScreens(instance, addAccountScreensProvider.get());
  }

  public static void injectPresenter(DetailAssetFragment instance,
      DetailAssetPresenter<DetailAssetMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAddAccountScreens(DetailAssetFragment instance,
      AddAccountScreens addAccountScreens) {
    // A direct field write, so addAccountScreens must be visible to this package.
    instance.addAccountScreens = addAccountScreens;
  }
}
