/*
 * Builds NftListItemMapper instances from two providers. On each get() the resource manager is
 * resolved at once. The NFT-support use case is passed as a DoubleCheck.lazy handle, which calls
 * its provider only when the mapper first asks for it and then keeps reusing that result.
 */
package io.dalledor.android.presentation.portfolio.nft;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NftListItemMapper_Factory implements Factory<NftListItemMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider;

  public NftListItemMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.getChainSupportsNftsUseCaseProvider = getChainSupportsNftsUseCaseProvider;
  }

  @Override
  public NftListItemMapper get() {
    // Every call returns a new mapper with its own Lazy wrapper, so the cached use case is never
    // shared between mappers.
    return newInstance(resourceManagerProvider.get(), DoubleCheck.lazy(getChainSupportsNftsUseCaseProvider));
  }

  public static NftListItemMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    return new NftListItemMapper_Factory(resourceManagerProvider, getChainSupportsNftsUseCaseProvider);
  }

  // The only place the mapper constructor is called. Direct callers must already hold a Lazy for
  // the use case.
  public static NftListItemMapper newInstance(ResourceManager resourceManager,
      Lazy<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCase) {
    return new NftListItemMapper(resourceManager, getChainSupportsNftsUseCase);
  }
}
