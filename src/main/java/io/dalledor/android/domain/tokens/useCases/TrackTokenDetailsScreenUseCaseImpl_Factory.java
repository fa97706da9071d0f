/*
 * Builds TrackTokenDetailsScreenUseCaseImpl objects for dependency injection from an
 * InteractiveRepository and an AnalyticsManager, each pulled from its own stored provider whenever
 * get() runs.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class TrackTokenDetailsScreenUseCaseImpl_Factory implements Factory<TrackTokenDetailsScreenUseCaseImpl> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackTokenDetailsScreenUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TrackTokenDetailsScreenUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // analytics provider. Each call yields a new use case built from whatever those providers
    // return at that moment.
    return newInstance(interactiveRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static TrackTokenDetailsScreenUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackTokenDetailsScreenUseCaseImpl_Factory(interactiveRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. It passes them
   * positionally, repository first.
   */
  public static TrackTokenDetailsScreenUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository, AnalyticsManager analyticsManager) {
    return new TrackTokenDetailsScreenUseCaseImpl(interactiveRepository, analyticsManager);
  }
}
