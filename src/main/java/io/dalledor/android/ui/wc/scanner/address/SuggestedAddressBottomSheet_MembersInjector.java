/*
 * Fills the presenter field of a SuggestedAddressBottomSheet after the sheet has been constructed,
 * taking the presenter from a provider held since this injector was built. The static
 * injectPresenter lets other code set the field directly without going through the provider.
 */
package io.dalledor.android.ui.wc.scanner.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedAddressBottomSheet_MembersInjector implements MembersInjector<SuggestedAddressBottomSheet> {
  private final Provider<SuggestedAddressPresenter<SuggestedAddressMvpView>> presenterProvider;

  public SuggestedAddressBottomSheet_MembersInjector(
      Provider<SuggestedAddressPresenter<SuggestedAddressMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestedAddressBottomSheet> create(
      Provider<SuggestedAddressPresenter<SuggestedAddressMvpView>> presenterProvider) {
    return new SuggestedAddressBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestedAddressBottomSheet instance) {
    // The provider is resolved at injection time, so the sheet gets whatever presenter the
    // provider yields on this call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SuggestedAddressBottomSheet instance,
      SuggestedAddressPresenter<SuggestedAddressMvpView> presenter) {
    instance.presenter = presenter;
  }
}
