/*
 * Builds a RateAppViewModel from three providers: get() asks each provider for its value and
 * passes the results to newInstance, which calls the constructor, so every get() call yields a new
 * view model. The create method and the constructor both only store the providers, while
 * newInstance serves callers that already have the review manager, preferences and dispatchers.
 */
package io.dalledor.android.feature.rate.app;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class RateAppViewModel_Factory implements Factory<RateAppViewModel> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<UserPreferences> prefsProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public RateAppViewModel_Factory(Provider<ReviewManager> reviewManagerProvider,
      Provider<UserPreferences> prefsProvider, Provider<AppDispatchers> dispatchersProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.prefsProvider = prefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RateAppViewModel get() {
    // Java evaluates arguments left to right, so the review manager provider is resolved first and
    // a failure there stops the other two from being asked.
    return newInstance(reviewManagerProvider.get(), prefsProvider.get(), dispatchersProvider.get());
  }

  public static RateAppViewModel_Factory create(Provider<ReviewManager> reviewManagerProvider,
      Provider<UserPreferences> prefsProvider, Provider<AppDispatchers> dispatchersProvider) {
    return new RateAppViewModel_Factory(reviewManagerProvider, prefsProvider, dispatchersProvider);
  }

  public static RateAppViewModel newInstance(ReviewManager reviewManager,
      UserPreferences prefs, AppDispatchers dispatchers) {
    return new RateAppViewModel(reviewManager, prefs, dispatchers);
  }
}
