/*
 * Builds LedgerUseCases, which receives its single use case as a dagger Lazy rather than as a
 * ready instance. Creating a LedgerUseCases object therefore does not construct the use case. The
 * provider is stored at construction and is wrapped anew on each get() call.
 */
package io.dalledor.android.domain.ledger.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.ledger.usecase.LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase;

import javax.inject.Provider;

public final class LedgerUseCases_Factory implements Factory<LedgerUseCases> {
  private final Provider<GetLedgerDeviceByAccountAddressUseCase> getLedgerDeviceByAccountAddressUseCaseProvider;

  public LedgerUseCases_Factory(
      Provider<GetLedgerDeviceByAccountAddressUseCase> getLedgerDeviceByAccountAddressUseCaseProvider) {
    this.getLedgerDeviceByAccountAddressUseCaseProvider = getLedgerDeviceByAccountAddressUseCaseProvider;
  }

  @Override
  public LedgerUseCases get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() reads it once and later
    // reads return that same cached value. Each call here makes a new wrapper, so two
    // LedgerUseCases objects never share a wrapper.
    return newInstance(DoubleCheck.lazy(getLedgerDeviceByAccountAddressUseCaseProvider));
  }

  public static LedgerUseCases_Factory create(
      Provider<GetLedgerDeviceByAccountAddressUseCase> getLedgerDeviceByAccountAddressUseCaseProvider) {
    return new LedgerUseCases_Factory(getLedgerDeviceByAccountAddressUseCaseProvider);
  }

  public static LedgerUseCases newInstance(
      Lazy<GetLedgerDeviceByAccountAddressUseCase> getLedgerDeviceByAccountAddressUseCase) {
    return new LedgerUseCases(getLedgerDeviceByAccountAddressUseCase);
  }
}
