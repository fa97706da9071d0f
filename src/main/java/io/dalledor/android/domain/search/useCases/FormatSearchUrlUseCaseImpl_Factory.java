/*
 * Builds FormatSearchUrlUseCaseImpl for Dagger. Each get() wraps the
 * GetSelectedSearchEngineUseCase provider in a DoubleCheck lazy and passes it through newInstance,
 * so the search-engine use case is not built along with this one.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatSearchUrlUseCaseImpl_Factory implements Factory<FormatSearchUrlUseCaseImpl> {
  private final Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider;

  public FormatSearchUrlUseCaseImpl_Factory(
      Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider) {
    this.getSelectedSearchEngineProvider = getSelectedSearchEngineProvider;
  }

  @Override
  public FormatSearchUrlUseCaseImpl get() {
    // The wrapper calls the provider's get() only when the built instance first calls get() on the
    // Lazy, then returns the cached result. A new wrapper is made per call, so separate instances
    // do not share a cache.
    return newInstance(DoubleCheck.lazy(getSelectedSearchEngineProvider));
  }

  public static FormatSearchUrlUseCaseImpl_Factory create(
      Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider) {
    return new FormatSearchUrlUseCaseImpl_Factory(getSelectedSearchEngineProvider);
  }

  /**
   * Takes an existing Lazy. Nothing here resolves it, so a caller can pass one that is never read.
   */
  public static FormatSearchUrlUseCaseImpl newInstance(
      Lazy<GetSelectedSearchEngineUseCase> getSelectedSearchEngine) {
    return new FormatSearchUrlUseCaseImpl(getSelectedSearchEngine);
  }
}
