/*
 * Injects two members into an NftCollectionDetailsFragment: the child fragment injector declared
 * on its base fragment, and its presenter. Both providers are held from construction and read once
 * per injectMembers call, with the base-class member first. The static setter lets other code
 * assign a presenter without a provider.
 */
package io.dalledor.android.ui.explore.collectiondetails.container;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class NftCollectionDetailsFragment_MembersInjector implements MembersInjector<NftCollectionDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * NftCollectionDetailsPresenter needs no import because it sits in this same package.
   */
  private final Provider<NftCollectionDetailsPresenter<CollectionDetailsMvpView>> presenterProvider;

  public NftCollectionDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NftCollectionDetailsPresenter<CollectionDetailsMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NftCollectionDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NftCollectionDetailsPresenter<CollectionDetailsMvpView>> presenterProvider) {
    return new NftCollectionDetailsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NftCollectionDetailsFragment instance) {
    // The base fragment's member is written before the presenter.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NftCollectionDetailsFragment instance,
      NftCollectionDetailsPresenter<CollectionDetailsMvpView> presenter) {
    // A direct field write, so presenter cannot be private in the fragment.
    instance.presenter = presenter;
  }
}
