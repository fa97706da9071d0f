/*
 * Produces RecordRegisterWalletsUseCaseUseCaseImpl objects from a stored DnaNftRepository
 * provider; create and the constructor only keep the provider, and get() resolves it and forwards
 * the repository to newInstance.
 */
package io.dalledor.android.domain.dna.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.dna.repository.DnaNftRepository;

import javax.inject.Provider;

public final class RecordRegisterWalletsUseCaseUseCaseImpl_Factory implements Factory<RecordRegisterWalletsUseCaseUseCaseImpl> {
  private final Provider<DnaNftRepository> dnaNftRepositoryProvider;

  public RecordRegisterWalletsUseCaseUseCaseImpl_Factory(
      Provider<DnaNftRepository> dnaNftRepositoryProvider) {
    this.dnaNftRepositoryProvider = dnaNftRepositoryProvider;
  }

  @Override
  public RecordRegisterWalletsUseCaseUseCaseImpl get() {
    // The provider is resolved here, not in the constructor, so its own scoping decides whether
    // separate instances share one repository.
    return newInstance(dnaNftRepositoryProvider.get());
  }

  public static RecordRegisterWalletsUseCaseUseCaseImpl_Factory create(
      Provider<DnaNftRepository> dnaNftRepositoryProvider) {
    return new RecordRegisterWalletsUseCaseUseCaseImpl_Factory(dnaNftRepositoryProvider);
  }

  public static RecordRegisterWalletsUseCaseUseCaseImpl newInstance(
      DnaNftRepository dnaNftRepository) {
    return new RecordRegisterWalletsUseCaseUseCaseImpl(dnaNftRepository);
  }
}
