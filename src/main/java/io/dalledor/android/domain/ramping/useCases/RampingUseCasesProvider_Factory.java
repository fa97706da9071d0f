/*
 * Builds RampingUseCasesProvider from two use-case providers. Unlike the other factories, it hands
 * over Lazy wrappers instead of resolved objects, so neither use case is created until
 * RampingUseCasesProvider first asks for it.
 */
package io.dalledor.android.domain.ramping.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RampingUseCasesProvider_Factory implements Factory<RampingUseCasesProvider> {
  private final Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider;

  private final Provider<RampingUseCasesProvider.ComposeRampingUrlUseCase> _composeRampingUrlUseCaseProvider;

  public RampingUseCasesProvider_Factory(
      Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider,
      Provider<RampingUseCasesProvider.ComposeRampingUrlUseCase> _composeRampingUrlUseCaseProvider) {
    this._getRampingDataUseCaseProvider = _getRampingDataUseCaseProvider;
    this._composeRampingUrlUseCaseProvider = _composeRampingUrlUseCaseProvider;
  }

  @Override
  public RampingUseCasesProvider get() {
    // DoubleCheck.lazy wraps each Provider so that the wrapped provider is called at most once per
    // Lazy, on its first get. Later calls on that Lazy return the cached value, and the first call
    // is thread-safe.
    return newInstance(DoubleCheck.lazy(_getRampingDataUseCaseProvider), DoubleCheck.lazy(_composeRampingUrlUseCaseProvider));
  }

  public static RampingUseCasesProvider_Factory create(
      Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider,
      Provider<RampingUseCasesProvider.ComposeRampingUrlUseCase> _composeRampingUrlUseCaseProvider) {
    return new RampingUseCasesProvider_Factory(_getRampingDataUseCaseProvider, _composeRampingUrlUseCaseProvider);
  }

  /**
   * Takes Lazy handles rather than Providers, so callers of this static path control caching
   * themselves.
   */
  public static RampingUseCasesProvider newInstance(
      Lazy<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCase,
      Lazy<RampingUseCasesProvider.ComposeRampingUrlUseCase> _composeRampingUrlUseCase) {
    return new RampingUseCasesProvider(_getRampingDataUseCase, _composeRampingUrlUseCase);
  }
}
