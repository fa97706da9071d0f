/*
 * Produces IsBannerVisibleUseCaseImpl objects backed by SummaryPreferences. get() resolves the
 * preferences from the provider each time and passes them to newInstance, which can also be called
 * directly when a preferences object is already at hand.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;

import javax.inject.Provider;

public final class IsBannerVisibleUseCaseImpl_Factory implements Factory<IsBannerVisibleUseCaseImpl> {
  /**
   * Kept unresolved so the preferences are only obtained when a use case is requested.
   */
  private final Provider<SummaryPreferences> preferencesProvider;

  public IsBannerVisibleUseCaseImpl_Factory(Provider<SummaryPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsBannerVisibleUseCaseImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static IsBannerVisibleUseCaseImpl_Factory create(
      Provider<SummaryPreferences> preferencesProvider) {
    return new IsBannerVisibleUseCaseImpl_Factory(preferencesProvider);
  }

  public static IsBannerVisibleUseCaseImpl newInstance(SummaryPreferences preferences) {
    return new IsBannerVisibleUseCaseImpl(preferences);
  }
}
