/*
 * Fills the presenter field of a CustomGasPriceBottomSheet through Dagger's MembersInjector
 * contract. The presenter provider is kept from construction and asked for a value only when
 * injectMembers runs, once per call.
 */
package io.dalledor.android.ui.exchange.settings;

import dagger.MembersInjector;

import io.dalledor.android.presentation.exchange.settings.CustomGasPricePresenter;

import javax.inject.Provider;

public final class CustomGasPriceBottomSheet_MembersInjector implements MembersInjector<CustomGasPriceBottomSheet> {
  private final Provider<CustomGasPricePresenter<CustomGasPriceMvpView>> presenterProvider;

  public CustomGasPriceBottomSheet_MembersInjector(
      Provider<CustomGasPricePresenter<CustomGasPriceMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomGasPriceBottomSheet> create(
      Provider<CustomGasPricePresenter<CustomGasPriceMvpView>> presenterProvider) {
    return new CustomGasPriceBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomGasPriceBottomSheet instance) {
    // The sheet already exists; injection writes into it and builds nothing else.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomGasPriceBottomSheet instance,
      CustomGasPricePresenter<CustomGasPriceMvpView> presenter) {
    // A direct field write, so presenter cannot be private in the sheet. Being static, it also
    // accepts a presenter the caller already holds.
    instance.presenter = presenter;
  }
}
