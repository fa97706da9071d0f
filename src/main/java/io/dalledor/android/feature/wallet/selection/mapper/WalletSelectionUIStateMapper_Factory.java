/*
 * Builds WalletSelectionUIStateMapper objects for Dagger, taking the SummaryUIMapper from a
 * provider at the moment each mapper is requested.
 */
package io.dalledor.android.feature.wallet.selection.mapper;

import dagger.internal.Factory;

import io.dalledor.android.ui.mappers.SummaryUIMapper;

import javax.inject.Provider;

public final class WalletSelectionUIStateMapper_Factory implements Factory<WalletSelectionUIStateMapper> {
  private final Provider<SummaryUIMapper> summaryUIMapperProvider;

  public WalletSelectionUIStateMapper_Factory(Provider<SummaryUIMapper> summaryUIMapperProvider) {
    this.summaryUIMapperProvider = summaryUIMapperProvider;
  }

  @Override
  public WalletSelectionUIStateMapper get() {
    // Each call asks the provider again and passes the result to newInstance, which calls the
    // constructor, so every get returns a new mapper.
    return newInstance(summaryUIMapperProvider.get());
  }

  public static WalletSelectionUIStateMapper_Factory create(
      Provider<SummaryUIMapper> summaryUIMapperProvider) {
    return new WalletSelectionUIStateMapper_Factory(summaryUIMapperProvider);
  }

  public static WalletSelectionUIStateMapper newInstance(SummaryUIMapper summaryUIMapper) {
    return new WalletSelectionUIStateMapper(summaryUIMapper);
  }
}
