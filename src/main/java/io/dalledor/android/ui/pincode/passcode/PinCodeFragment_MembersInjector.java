/*
 * Injects a PinCodeFragment with the base fragment's child injector and a PinCodePresenter typed
 * to PinCodeMvpView. create keeps the two providers; injectMembers reads each once. It sets the
 * base field first through BaseFragment_MembersInjector, then the presenter through
 * injectPresenter. The presenter provider's type parameter has to match the fragment's presenter
 * field.
 */
package io.dalledor.android.ui.pincode.passcode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.presentation.pincode.PinCodePresenter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider;

  public PinCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    return new PinCodeFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinCodeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Whether each injection gets a fresh presenter or a shared one depends on the provider, not
    // on this method.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PinCodeFragment instance,
      PinCodePresenter<PinCodeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
