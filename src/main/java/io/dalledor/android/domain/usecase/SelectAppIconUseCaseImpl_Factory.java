/*
 * Builds SelectAppIconUseCaseImpl from UserPreferences and an Android Context, both taken from
 * their providers on every get(). No dependency here is wrapped in Lazy. create returns a new
 * factory each time, and newInstance lets callers pass objects they already have.
 */
package io.dalledor.android.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

public final class SelectAppIconUseCaseImpl_Factory implements Factory<SelectAppIconUseCaseImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Context> contextProvider;

  public SelectAppIconUseCaseImpl_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Context> contextProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectAppIconUseCaseImpl get() {
    // Preferences come first and the context second, matching the constructor. Each call returns a
    // new use case.
    return newInstance(userPreferencesProvider.get(), contextProvider.get());
  }

  public static SelectAppIconUseCaseImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<Context> contextProvider) {
    return new SelectAppIconUseCaseImpl_Factory(userPreferencesProvider, contextProvider);
  }

  public static SelectAppIconUseCaseImpl newInstance(UserPreferences userPreferences,
      Context context) {
    return new SelectAppIconUseCaseImpl(userPreferences, context);
  }
}
