/*
 * Supplies ClaimXpPerksUseCaseImpl objects through one stored DnaNftRepository provider; get()
 * resolves that provider and passes the repository to newInstance, which calls the constructor.
 */
package io.dalledor.android.domain.dna.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.dna.repository.DnaNftRepository;

import javax.inject.Provider;

public final class ClaimXpPerksUseCaseImpl_Factory implements Factory<ClaimXpPerksUseCaseImpl> {
  private final Provider<DnaNftRepository> dnaNftRepositoryProvider;

  public ClaimXpPerksUseCaseImpl_Factory(
      Provider<DnaNftRepository> dnaNftRepositoryProvider) {
    this.dnaNftRepositoryProvider = dnaNftRepositoryProvider;
  }

  @Override
  public ClaimXpPerksUseCaseImpl get() {
    // The provider is queried on every call rather than at construction, so each use case gets
    // whatever repository the provider yields at that moment.
    return newInstance(dnaNftRepositoryProvider.get());
  }

  public static ClaimXpPerksUseCaseImpl_Factory create(
      Provider<DnaNftRepository> dnaNftRepositoryProvider) {
    return new ClaimXpPerksUseCaseImpl_Factory(dnaNftRepositoryProvider);
  }

  public static ClaimXpPerksUseCaseImpl newInstance(DnaNftRepository dnaNftRepository) {
    return new ClaimXpPerksUseCaseImpl(dnaNftRepository);
  }
}
