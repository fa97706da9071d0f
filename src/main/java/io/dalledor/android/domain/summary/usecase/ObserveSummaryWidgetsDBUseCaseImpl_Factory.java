/*
 * Wires ObserveSummaryWidgetsDBUseCaseImpl to a SummaryRepository for dependency injection. The
 * factory keeps only the repository provider. Each get() resolves that provider and builds a new
 * use case through newInstance, the single place the constructor is called.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.repository.SummaryRepository;

import javax.inject.Provider;

public final class ObserveSummaryWidgetsDBUseCaseImpl_Factory implements Factory<ObserveSummaryWidgetsDBUseCaseImpl> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public ObserveSummaryWidgetsDBUseCaseImpl_Factory(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public ObserveSummaryWidgetsDBUseCaseImpl get() {
    return newInstance(summaryRepositoryProvider.get());
  }

  public static ObserveSummaryWidgetsDBUseCaseImpl_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new ObserveSummaryWidgetsDBUseCaseImpl_Factory(summaryRepositoryProvider);
  }

  /**
   * Static and needs no provider, so other code can build the use case from a repository it
   * already holds.
   */
  public static ObserveSummaryWidgetsDBUseCaseImpl newInstance(
      SummaryRepository summaryRepository) {
    return new ObserveSummaryWidgetsDBUseCaseImpl(summaryRepository);
  }
}
