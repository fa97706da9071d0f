/*
 * Dagger Factory for GetAssetWithBalanceUseCase, built from one InteractiveRepository read from a
 * Provider.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class GetAssetWithBalanceUseCase_Factory implements Factory<GetAssetWithBalanceUseCase> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetAssetWithBalanceUseCase_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetAssetWithBalanceUseCase get() {
    // Creates a new use case per call. The repository instance comes from the Provider at that
    // moment, shared or fresh according to its binding.
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static GetAssetWithBalanceUseCase_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetAssetWithBalanceUseCase_Factory(interactiveRepositoryProvider);
  }

  /**
   * Static shortcut that wraps an already resolved repository. create only stores the Provider,
   * and nothing is read until get runs.
   */
  public static GetAssetWithBalanceUseCase newInstance(
      InteractiveRepository interactiveRepository) {
    return new GetAssetWithBalanceUseCase(interactiveRepository);
  }
}
