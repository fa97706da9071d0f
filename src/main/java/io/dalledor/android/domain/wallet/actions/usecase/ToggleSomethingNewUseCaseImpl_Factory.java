/*
 * Supplies ToggleSomethingNewUseCaseImpl to Dagger. It takes the same two inputs as the
 * IsSomethingNew factory: a GetEarnCryptoConfigUseCase and UserPreferences. get() resolves both
 * providers, and newInstance passes them to the constructor in the declared order.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class ToggleSomethingNewUseCaseImpl_Factory implements Factory<ToggleSomethingNewUseCaseImpl> {
  private final Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ToggleSomethingNewUseCaseImpl_Factory(
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getEarnCryptoConfigUseCaseProvider = getEarnCryptoConfigUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ToggleSomethingNewUseCaseImpl get() {
    // Both dependencies are fetched anew on each call. Whether this use case shares one
    // UserPreferences object with other use cases therefore depends on how that provider is
    // scoped.
    return newInstance(getEarnCryptoConfigUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static ToggleSomethingNewUseCaseImpl_Factory create(
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ToggleSomethingNewUseCaseImpl_Factory(getEarnCryptoConfigUseCaseProvider, userPreferencesProvider);
  }

  public static ToggleSomethingNewUseCaseImpl newInstance(
      GetEarnCryptoConfigUseCase getEarnCryptoConfigUseCase, UserPreferences userPreferences) {
    return new ToggleSomethingNewUseCaseImpl(getEarnCryptoConfigUseCase, userPreferences);
  }
}
