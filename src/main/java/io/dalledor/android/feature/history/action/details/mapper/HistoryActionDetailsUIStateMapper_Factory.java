/*
 * Builds HistoryActionDetailsUIStateMapper from providers of a ResourceManager, a
 * GetPendingHistoryActionUseCase and a GetChainInfoUseCase. The static create wraps the three
 * providers into a factory. get() resolves each provider at call time and hands the values to
 * newInstance, which calls the mapper constructor directly. Nothing is cached here, so each get()
 * yields a new mapper.
 */
package io.dalledor.android.feature.history.action.details.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;

import javax.inject.Provider;

public final class HistoryActionDetailsUIStateMapper_Factory implements Factory<HistoryActionDetailsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetPendingHistoryActionUseCase> pendingHistoryActionUseCaseProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public HistoryActionDetailsUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetPendingHistoryActionUseCase> pendingHistoryActionUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.pendingHistoryActionUseCaseProvider = pendingHistoryActionUseCaseProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public HistoryActionDetailsUIStateMapper get() {
    // Providers are read in the constructor's parameter order; whether the returned dependencies
    // are shared across mappers depends only on how each provider is scoped.
    return newInstance(resourceManagerProvider.get(), pendingHistoryActionUseCaseProvider.get(), getChainInfoUseCaseProvider.get());
  }

  public static HistoryActionDetailsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetPendingHistoryActionUseCase> pendingHistoryActionUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new HistoryActionDetailsUIStateMapper_Factory(resourceManagerProvider, pendingHistoryActionUseCaseProvider, getChainInfoUseCaseProvider);
  }

  public static HistoryActionDetailsUIStateMapper newInstance(ResourceManager resourceManager,
      GetPendingHistoryActionUseCase pendingHistoryActionUseCase,
      GetChainInfoUseCase getChainInfoUseCase) {
    // Arguments are positional, so their order has to match the mapper constructor's.
    return new HistoryActionDetailsUIStateMapper(resourceManager, pendingHistoryActionUseCase, getChainInfoUseCase);
  }
}
