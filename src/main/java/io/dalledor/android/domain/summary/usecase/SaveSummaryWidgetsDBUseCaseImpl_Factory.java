/*
 * Supplies SaveSummaryWidgetsDBUseCaseImpl objects, each built around the SummaryRepository its
 * provider returns. create() and the constructor only store the provider. The repository is looked
 * up inside get(), which forwards to newInstance.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.repository.SummaryRepository;

import javax.inject.Provider;

public final class SaveSummaryWidgetsDBUseCaseImpl_Factory implements Factory<SaveSummaryWidgetsDBUseCaseImpl> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public SaveSummaryWidgetsDBUseCaseImpl_Factory(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public SaveSummaryWidgetsDBUseCaseImpl get() {
    // Returns a fresh use case per call. Whether its repository is shared across calls is decided
    // by the provider, not by this factory.
    return newInstance(summaryRepositoryProvider.get());
  }

  public static SaveSummaryWidgetsDBUseCaseImpl_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new SaveSummaryWidgetsDBUseCaseImpl_Factory(summaryRepositoryProvider);
  }

  public static SaveSummaryWidgetsDBUseCaseImpl newInstance(SummaryRepository summaryRepository) {
    return new SaveSummaryWidgetsDBUseCaseImpl(summaryRepository);
  }
}
