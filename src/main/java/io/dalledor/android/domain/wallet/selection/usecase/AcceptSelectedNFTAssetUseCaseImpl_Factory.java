/*
 * Supplies AcceptSelectedNFTAssetUseCaseImpl objects to Dagger by pulling an InteractiveRepository
 * from the stored provider and passing it to the constructor. newInstance skips the provider when
 * a repository is already in hand.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class AcceptSelectedNFTAssetUseCaseImpl_Factory implements Factory<AcceptSelectedNFTAssetUseCaseImpl> {
  private final Provider<InteractiveRepository> repositoryProvider;

  public AcceptSelectedNFTAssetUseCaseImpl_Factory(
      Provider<InteractiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptSelectedNFTAssetUseCaseImpl get() {
    // The repository is fetched from the provider on every call, and a new use case is built each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptSelectedNFTAssetUseCaseImpl_Factory create(
      Provider<InteractiveRepository> repositoryProvider) {
    return new AcceptSelectedNFTAssetUseCaseImpl_Factory(repositoryProvider);
  }

  public static AcceptSelectedNFTAssetUseCaseImpl newInstance(InteractiveRepository repository) {
    return new AcceptSelectedNFTAssetUseCaseImpl(repository);
  }
}
