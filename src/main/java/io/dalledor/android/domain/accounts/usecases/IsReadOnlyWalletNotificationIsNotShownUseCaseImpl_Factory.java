/*
 * Supplies IsReadOnlyWalletNotificationIsNotShownUseCaseImpl objects to Dagger. On each get() call
 * it resolves a SettingsUseCasesProvider from the stored provider and passes it to the
 * constructor.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;

import javax.inject.Provider;

public final class IsReadOnlyWalletNotificationIsNotShownUseCaseImpl_Factory implements Factory<IsReadOnlyWalletNotificationIsNotShownUseCaseImpl> {
  /**
   * The field is a javax.inject Provider whose value is itself a SettingsUseCasesProvider, so
   * get() must call it once to obtain the object handed on.
   */
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public IsReadOnlyWalletNotificationIsNotShownUseCaseImpl_Factory(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  @Override
  public IsReadOnlyWalletNotificationIsNotShownUseCaseImpl get() {
    return newInstance(settingsUseCasesProvider.get());
  }

  public static IsReadOnlyWalletNotificationIsNotShownUseCaseImpl_Factory create(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    // create only stores the provider, and nothing is resolved until get() runs.
    return new IsReadOnlyWalletNotificationIsNotShownUseCaseImpl_Factory(settingsUseCasesProvider);
  }

  public static IsReadOnlyWalletNotificationIsNotShownUseCaseImpl newInstance(
      SettingsUseCasesProvider settingsUseCasesProvider) {
    return new IsReadOnlyWalletNotificationIsNotShownUseCaseImpl(settingsUseCasesProvider);
  }
}
