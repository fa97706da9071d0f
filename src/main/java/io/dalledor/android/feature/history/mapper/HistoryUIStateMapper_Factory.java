/*
 * Builds HistoryUIStateMapper instances for Dagger from three providers. Each get() pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. Whether
 * those values are new or shared depends on each provider's own scope. create() is the static
 * entry point that wires the providers in.
 */
package io.dalledor.android.feature.history.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.mappers.HistoryActionUIItemMapper;

import javax.inject.Provider;

public final class HistoryUIStateMapper_Factory implements Factory<HistoryUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Despite the field name, this supplies a HistoryActionUIItemMapper, which becomes the
   * constructor's second argument.
   */
  private final Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public HistoryUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.historyActionDBMapperProvider = historyActionDBMapperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HistoryUIStateMapper get() {
    // A new mapper is built on every call, so two get() calls give two distinct mapper objects.
    return newInstance(resourceManagerProvider.get(), historyActionDBMapperProvider.get(), accountRepositoryProvider.get());
  }

  public static HistoryUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HistoryUIStateMapper_Factory(resourceManagerProvider, historyActionDBMapperProvider, accountRepositoryProvider);
  }

  /**
   * Because it is static, code that already holds the three dependencies can build the mapper
   * without providers. The argument order must match the constructor's.
   */
  public static HistoryUIStateMapper newInstance(ResourceManager resourceManager,
      HistoryActionUIItemMapper historyActionDBMapper, AccountRepository accountRepository) {
    return new HistoryUIStateMapper(resourceManager, historyActionDBMapper, accountRepository);
  }
}
