/*
 * Creates WalletsReceiveListUIStateMapper objects by pulling a SummaryUIMapper from its provider
 * on each get() and passing it to the constructor through newInstance, so each call returns a new
 * mapper.
 */
package io.dalledor.android.feature.receive.mapper;

import dagger.internal.Factory;

import io.dalledor.android.ui.mappers.SummaryUIMapper;

import javax.inject.Provider;

public final class WalletsReceiveListUIStateMapper_Factory implements Factory<WalletsReceiveListUIStateMapper> {
  private final Provider<SummaryUIMapper> summaryUIMapperProvider;

  public WalletsReceiveListUIStateMapper_Factory(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    this.summaryUIMapperProvider = summaryUIMapperProvider;
  }

  @Override
  public WalletsReceiveListUIStateMapper get() {
    return newInstance(summaryUIMapperProvider.get());
  }

  public static WalletsReceiveListUIStateMapper_Factory create(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    return new WalletsReceiveListUIStateMapper_Factory(summaryUIMapperProvider);
  }

  /**
   * Skips the provider and builds the mapper straight from a SummaryUIMapper the caller already
   * has.
   */
  public static WalletsReceiveListUIStateMapper newInstance(SummaryUIMapper summaryUIMapper) {
    return new WalletsReceiveListUIStateMapper(summaryUIMapper);
  }
}
