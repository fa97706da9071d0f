/*
 * Builds SetBannerVisibilityUseCaseImpl objects over SummaryPreferences, the same dependency the
 * banner-visibility read use case takes. get() fetches the preferences from the provider and
 * defers to newInstance for construction, so the constructor is called in one place.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;

import javax.inject.Provider;

public final class SetBannerVisibilityUseCaseImpl_Factory implements Factory<SetBannerVisibilityUseCaseImpl> {
  private final Provider<SummaryPreferences> preferencesProvider;

  public SetBannerVisibilityUseCaseImpl_Factory(Provider<SummaryPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetBannerVisibilityUseCaseImpl get() {
    // Each call resolves the preferences again and returns a new use case object.
    return newInstance(preferencesProvider.get());
  }

  public static SetBannerVisibilityUseCaseImpl_Factory create(
      Provider<SummaryPreferences> preferencesProvider) {
    return new SetBannerVisibilityUseCaseImpl_Factory(preferencesProvider);
  }

  public static SetBannerVisibilityUseCaseImpl newInstance(SummaryPreferences preferences) {
    return new SetBannerVisibilityUseCaseImpl(preferences);
  }
}
