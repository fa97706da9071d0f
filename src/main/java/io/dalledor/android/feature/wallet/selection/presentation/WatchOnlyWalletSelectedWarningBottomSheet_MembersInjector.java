/*
 * Sets the single injected field of a WatchOnlyWalletSelectedWarningBottomSheet. injectMembers
 * takes one value from the stored provider and assigns it through the static
 * injectSettingsUseCasesProvider, which can also be called with a value obtained elsewhere.
 */
package io.dalledor.android.feature.wallet.selection.presentation;

import dagger.MembersInjector;

import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;

import javax.inject.Provider;

public final class WatchOnlyWalletSelectedWarningBottomSheet_MembersInjector implements MembersInjector<WatchOnlyWalletSelectedWarningBottomSheet> {
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public WatchOnlyWalletSelectedWarningBottomSheet_MembersInjector(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  public static MembersInjector<WatchOnlyWalletSelectedWarningBottomSheet> create(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    return new WatchOnlyWalletSelectedWarningBottomSheet_MembersInjector(settingsUseCasesProvider);
  }

  @Override
  public void injectMembers(WatchOnlyWalletSelectedWarningBottomSheet instance) {
    injectSettingsUseCasesProvider(instance, settingsUseCasesProvider.get());
  }

  public static void injectSettingsUseCasesProvider(
      WatchOnlyWalletSelectedWarningBottomSheet instance,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    // Assigns the field directly, so it must not be private. Any earlier value is overwritten
    // without a null check.
    instance.settingsUseCasesProvider = settingsUseCasesProvider;
  }
}
