/*
 * Creates SummaryUIStateMapper from four Providers. The constructor and create() store the
 * Providers; get() resolves all four and passes them, in the constructor's order, to newInstance.
 */
package io.dalledor.android.feature.summary.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;
import io.dalledor.android.ui.mappers.HistoryActionUIItemMapper;
import io.dalledor.android.ui.mappers.SummaryUIMapper;

import javax.inject.Provider;

public final class SummaryUIStateMapper_Factory implements Factory<SummaryUIStateMapper> {
  private final Provider<SummaryUIMapper> summaryUIMapperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the HistoryActionUIItemMapper passed third to the mapper's constructor.
   */
  private final Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider;

  /**
   * Supplies the chain-listing use case passed as the last constructor argument.
   */
  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  public SummaryUIStateMapper_Factory(Provider<SummaryUIMapper> summaryUIMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    this.summaryUIMapperProvider = summaryUIMapperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.historyActionDBMapperProvider = historyActionDBMapperProvider;
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
  }

  /**
   * Resolves all four dependencies right away and returns a new mapper on each call. No Lazy
   * wrapping is used, so any cost of building these dependencies is paid here.
   */
  @Override
  public SummaryUIStateMapper get() {
    return newInstance(summaryUIMapperProvider.get(), resourceManagerProvider.get(), historyActionDBMapperProvider.get(), getAllAvailableChainsUseCaseProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public static SummaryUIStateMapper_Factory create(
      Provider<SummaryUIMapper> summaryUIMapperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HistoryActionUIItemMapper> historyActionDBMapperProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider) {
    return new SummaryUIStateMapper_Factory(summaryUIMapperProvider, resourceManagerProvider, historyActionDBMapperProvider, getAllAvailableChainsUseCaseProvider);
  }

  /**
   * Builds the mapper from values that are already resolved. The argument order must match
   * SummaryUIStateMapper's constructor.
   */
  public static SummaryUIStateMapper newInstance(SummaryUIMapper summaryUIMapper,
      ResourceManager resourceManager, HistoryActionUIItemMapper historyActionDBMapper,
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase) {
    return new SummaryUIStateMapper(summaryUIMapper, resourceManager, historyActionDBMapper, getAllAvailableChainsUseCase);
  }
}
