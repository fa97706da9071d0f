/*
 * Provides GetMintForYouDetailsUseCaseImpl objects built around a ZpiRepository; the provider is
 * kept at construction and resolved only when get() is called, after which newInstance runs the
 * constructor.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class GetMintForYouDetailsUseCaseImpl_Factory implements Factory<GetMintForYouDetailsUseCaseImpl> {
  private final Provider<ZpiRepository> zpiRepositoryProvider;

  public GetMintForYouDetailsUseCaseImpl_Factory(
      Provider<ZpiRepository> zpiRepositoryProvider) {
    this.zpiRepositoryProvider = zpiRepositoryProvider;
  }

  @Override
  public GetMintForYouDetailsUseCaseImpl get() {
    // Each call yields a separate use case object, while the repository it wraps is whatever the
    // provider returns.
    return newInstance(zpiRepositoryProvider.get());
  }

  public static GetMintForYouDetailsUseCaseImpl_Factory create(
      Provider<ZpiRepository> zpiRepositoryProvider) {
    return new GetMintForYouDetailsUseCaseImpl_Factory(zpiRepositoryProvider);
  }

  public static GetMintForYouDetailsUseCaseImpl newInstance(ZpiRepository zpiRepository) {
    return new GetMintForYouDetailsUseCaseImpl(zpiRepository);
  }
}
