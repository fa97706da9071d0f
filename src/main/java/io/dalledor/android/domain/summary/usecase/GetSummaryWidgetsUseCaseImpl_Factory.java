/*
 * Creates GetSummaryWidgetsUseCaseImpl objects from a SummaryRepository provider. create() wraps
 * the provider in a factory, and get() resolves the repository and delegates to newInstance. Only
 * newInstance calls the constructor, so every path to an instance goes through it.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.summary.repository.SummaryRepository;

import javax.inject.Provider;

public final class GetSummaryWidgetsUseCaseImpl_Factory implements Factory<GetSummaryWidgetsUseCaseImpl> {
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  public GetSummaryWidgetsUseCaseImpl_Factory(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public GetSummaryWidgetsUseCaseImpl get() {
    // Nothing is cached here: two get() calls build two use cases, even if the provider returns
    // the same repository both times.
    return newInstance(summaryRepositoryProvider.get());
  }

  public static GetSummaryWidgetsUseCaseImpl_Factory create(
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new GetSummaryWidgetsUseCaseImpl_Factory(summaryRepositoryProvider);
  }

  public static GetSummaryWidgetsUseCaseImpl newInstance(SummaryRepository summaryRepository) {
    return new GetSummaryWidgetsUseCaseImpl(summaryRepository);
  }
}
