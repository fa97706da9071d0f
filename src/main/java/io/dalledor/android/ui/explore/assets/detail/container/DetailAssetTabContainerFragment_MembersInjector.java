/*
 * Injects two members into a DetailAssetTabContainerFragment: the child fragment injector declared
 * on its base fragment, and its presenter. Both providers are held from construction and read once
 * per injectMembers call, with the base-class member first. The static setter lets other code
 * assign a presenter without a provider.
 */
package io.dalledor.android.ui.explore.assets.detail.container;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.presentation.assets.detail.container.DetailAssetContainerPresenter;

import javax.inject.Provider;

public final class DetailAssetTabContainerFragment_MembersInjector implements MembersInjector<DetailAssetTabContainerFragment> {
  /**
   * Its target field belongs to the base fragment, so the base class injector's setter is reused
   * here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<DetailAssetContainerPresenter<DetailAssetTabContainerMvpView>> presenterProvider;

  public DetailAssetTabContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailAssetContainerPresenter<DetailAssetTabContainerMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailAssetTabContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailAssetContainerPresenter<DetailAssetTabContainerMvpView>> presenterProvider) {
    return new DetailAssetTabContainerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DetailAssetTabContainerFragment instance) {
    // Each call reads both providers again, so injecting twice replaces both fields with whatever
    // the providers return then.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DetailAssetTabContainerFragment instance,
      DetailAssetContainerPresenter<DetailAssetTabContainerMvpView> presenter) {
    // A direct field write, so presenter cannot be private in the container fragment.
    instance.presenter = presenter;
  }
}
