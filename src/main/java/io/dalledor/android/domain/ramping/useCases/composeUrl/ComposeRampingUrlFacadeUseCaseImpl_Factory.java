/*
 * Builds the URL-composing facade for Dagger. Each get() call creates a new facade and passes it
 * two things: the ramping-data use case wrapped in a Lazy, and the map of composers keyed by
 * RampingProvider, which is fetched right away. The ramping-data use case is not obtained until
 * the facade first calls Lazy.get(), but the whole map is resolved when the facade is constructed.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.models.RampingProvider;
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ComposeRampingUrlFacadeUseCaseImpl_Factory implements Factory<ComposeRampingUrlFacadeUseCaseImpl> {
  /**
   * This provider is only reached through DoubleCheck.lazy, so its get() runs at most once for
   * each facade built.
   */
  private final Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider;

  private final Provider<Map<RampingProvider, ComposeUrlUseCase>> _composeUrlUseCasesProvider;

  public ComposeRampingUrlFacadeUseCaseImpl_Factory(
      Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider,
      Provider<Map<RampingProvider, ComposeUrlUseCase>> _composeUrlUseCasesProvider) {
    this._getRampingDataUseCaseProvider = _getRampingDataUseCaseProvider;
    this._composeUrlUseCasesProvider = _composeUrlUseCasesProvider;
  }

  @Override
  public ComposeRampingUrlFacadeUseCaseImpl get() {
    // A fresh Lazy is made on every call, so two facades never share a Lazy cache through this
    // factory.
    return newInstance(DoubleCheck.lazy(_getRampingDataUseCaseProvider), _composeUrlUseCasesProvider.get());
  }

  public static ComposeRampingUrlFacadeUseCaseImpl_Factory create(
      Provider<RampingUseCasesProvider.GetRampingDataUseCase> _getRampingDataUseCaseProvider,
      Provider<Map<RampingProvider, ComposeUrlUseCase>> _composeUrlUseCasesProvider) {
    return new ComposeRampingUrlFacadeUseCaseImpl_Factory(_getRampingDataUseCaseProvider, _composeUrlUseCasesProvider);
  }

  public static ComposeRampingUrlFacadeUseCaseImpl newInstance(
      Lazy<RampingUseCasesProvider.GetRampingDataUseCase> getRampingDataUseCase,
      Map<RampingProvider, ComposeUrlUseCase> composeUrlUseCases) {
    return new ComposeRampingUrlFacadeUseCaseImpl(getRampingDataUseCase, composeUrlUseCases);
  }
}
