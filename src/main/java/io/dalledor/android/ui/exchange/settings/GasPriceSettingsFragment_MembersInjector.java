/*
 * Fills the presenter field of a GasPriceSettingsFragment through Dagger's MembersInjector
 * contract. The presenter provider is kept from construction and asked for a value only when
 * injectMembers runs, once per call.
 */
package io.dalledor.android.ui.exchange.settings;

import dagger.MembersInjector;

import io.dalledor.android.presentation.exchange.settings.GasPriceSettingsPresenter;

import javax.inject.Provider;

public final class GasPriceSettingsFragment_MembersInjector implements MembersInjector<GasPriceSettingsFragment> {
  private final Provider<GasPriceSettingsPresenter<GasPriceSettingsMvpView>> presenterProvider;

  public GasPriceSettingsFragment_MembersInjector(
      Provider<GasPriceSettingsPresenter<GasPriceSettingsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GasPriceSettingsFragment> create(
      Provider<GasPriceSettingsPresenter<GasPriceSettingsMvpView>> presenterProvider) {
    return new GasPriceSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GasPriceSettingsFragment instance) {
    // The fragment already exists; injection writes into it and builds nothing else.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GasPriceSettingsFragment instance,
      GasPriceSettingsPresenter<GasPriceSettingsMvpView> presenter) {
    // A direct field write, so presenter cannot be private in the fragment. Being static, it also
    // accepts a presenter the caller already holds.
    instance.presenter = presenter;
  }
}
