/*
 * Sets the presenter field of a PincodeBottomSheet from a PinCodePresenter<PinCodeMvpView>
 * provider, read once per injectMembers call. Unlike PinCodeFragment_MembersInjector, it sets no
 * child fragment injector, so the presenter is the only value supplied.
 */
package io.dalledor.android.ui.pincode.passcode;

import dagger.MembersInjector;

import io.dalledor.android.presentation.pincode.PinCodePresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PincodeBottomSheet_MembersInjector implements MembersInjector<PincodeBottomSheet> {
  private final Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider;

  public PincodeBottomSheet_MembersInjector(
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PincodeBottomSheet> create(
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    return new PincodeBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PincodeBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PincodeBottomSheet instance,
      PinCodePresenter<PinCodeMvpView> presenter) {
    // Direct field assignment with no null check; a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
