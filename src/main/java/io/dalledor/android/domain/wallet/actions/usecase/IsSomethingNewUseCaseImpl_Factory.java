/*
 * Creates IsSomethingNewUseCaseImpl for Dagger from a GetEarnCryptoConfigUseCase provider and a
 * UserPreferences provider. get() resolves both, and newInstance passes them into the constructor
 * with the config use case first.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class IsSomethingNewUseCaseImpl_Factory implements Factory<IsSomethingNewUseCaseImpl> {
  /**
   * The provider is typed on the interface, so whatever binding the graph holds for
   * GetEarnCryptoConfigUseCase is injected rather than a fixed concrete class.
   */
  private final Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public IsSomethingNewUseCaseImpl_Factory(
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getEarnCryptoConfigUseCaseProvider = getEarnCryptoConfigUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IsSomethingNewUseCaseImpl get() {
    // Both dependencies are resolved eagerly on every call, before the use case is constructed.
    return newInstance(getEarnCryptoConfigUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static IsSomethingNewUseCaseImpl_Factory create(
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new IsSomethingNewUseCaseImpl_Factory(getEarnCryptoConfigUseCaseProvider, userPreferencesProvider);
  }

  public static IsSomethingNewUseCaseImpl newInstance(
      GetEarnCryptoConfigUseCase getEarnCryptoConfigUseCase, UserPreferences userPreferences) {
    return new IsSomethingNewUseCaseImpl(getEarnCryptoConfigUseCase, userPreferences);
  }
}
