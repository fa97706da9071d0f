/*
 * Creates GetAssetWithBalanceUseCaseImpl for injection. Each time get() runs, it resolves the one
 * InteractiveRepository dependency from a provider and hands it to newInstance(), which only calls
 * the constructor.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAssetWithBalanceUseCaseImpl_Factory implements Factory<GetAssetWithBalanceUseCaseImpl> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetAssetWithBalanceUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetAssetWithBalanceUseCaseImpl get() {
    return newInstance(interactiveRepositoryProvider.get());
  }

  // Wraps the provider in a fresh factory. The factory holds no shared state, so calling this
  // twice yields two independent factories.
  public static GetAssetWithBalanceUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetAssetWithBalanceUseCaseImpl_Factory(interactiveRepositoryProvider);
  }

  public static GetAssetWithBalanceUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository) {
    return new GetAssetWithBalanceUseCaseImpl(interactiveRepository);
  }
}
