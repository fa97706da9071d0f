/*
 * Fills the injected fields of a DetailNftFragment from four Dagger providers. The injector is
 * built through create or the constructor, and then injectMembers is called with a fragment. It
 * takes one value from each provider and writes it into the matching fragment field. The
 * child-fragment injector goes through the base fragment's injector helper, and the other three
 * fields are set by this class's static inject helpers.
 */
package io.dalledor.android.ui.portfolio.nft;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;
import io.dalledor.android.presentation.portfolio.nft.DetailNftPresenter;

import javax.inject.Provider;

public final class DetailNftFragment_MembersInjector implements MembersInjector<DetailNftFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its objects at
   * injection time. Whether those objects are new or shared depends on the scopes of the bindings.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<DetailNftPresenter<DetailNftMvpView>> presenterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DappRequestScreens> dappRequestsScreensProvider;

  public DetailNftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailNftPresenter<DetailNftMvpView>> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dappRequestsScreensProvider = dappRequestsScreensProvider;
  }

  public static MembersInjector<DetailNftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DetailNftPresenter<DetailNftMvpView>> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    return new DetailNftFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, resourceManagerProvider, dappRequestsScreensProvider);
  }

  @Override
  public void injectMembers(DetailNftFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectDappRequestsScreens(instance, dappRequestsScreensProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance or providers. The value is
   * assigned exactly as passed, null included.
   */
  public static void injectPresenter(DetailNftFragment instance,
      DetailNftPresenter<DetailNftMvpView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain assignment with no checks, like the other helpers; it is called from injectMembers after
   * the presenter is set.
   */
  public static void injectResourceManager(DetailNftFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectDappRequestsScreens(DetailNftFragment instance,
      DappRequestScreens dappRequestsScreens) {
    instance.dappRequestsScreens = dappRequestsScreens;
  }
}
