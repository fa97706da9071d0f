/*
 * Creates GetAccountTokenListOverviewTypeUseCaseImpl instances for Dagger, taking its single
 * UserPreferences dependency from a provider. create() stores the provider. get() resolves it and
 * calls newInstance(), which invokes the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class GetAccountTokenListOverviewTypeUseCaseImpl_Factory implements Factory<GetAccountTokenListOverviewTypeUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetAccountTokenListOverviewTypeUseCaseImpl_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetAccountTokenListOverviewTypeUseCaseImpl get() {
    // UserPreferences is requested from the provider on every call, so each returned use case is a
    // new object bound to whatever the provider yields at that moment.
    return newInstance(userPreferencesProvider.get());
  }

  public static GetAccountTokenListOverviewTypeUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetAccountTokenListOverviewTypeUseCaseImpl_Factory(userPreferencesProvider);
  }

  public static GetAccountTokenListOverviewTypeUseCaseImpl newInstance(
      UserPreferences userPreferences) {
    return new GetAccountTokenListOverviewTypeUseCaseImpl(userPreferences);
  }
}
