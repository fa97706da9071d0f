/*
 * Supplies GetUUIDUseCaseImpl to Dagger: get() resolves the UserPreferences provider and passes
 * the value to newInstance(), which calls the constructor.
 */
package io.dalledor.android.domain.settings.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class GetUUIDUseCaseImpl_Factory implements Factory<GetUUIDUseCaseImpl> {
  private final Provider<UserPreferences> prefsProvider;

  public GetUUIDUseCaseImpl_Factory(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetUUIDUseCaseImpl get() {
    // No instance is reused here; each call constructs a new use case.
    return newInstance(prefsProvider.get());
  }

  public static GetUUIDUseCaseImpl_Factory create(Provider<UserPreferences> prefsProvider) {
    return new GetUUIDUseCaseImpl_Factory(prefsProvider);
  }

  public static GetUUIDUseCaseImpl newInstance(UserPreferences prefs) {
    return new GetUUIDUseCaseImpl(prefs);
  }
}
