/*
 * Builds ImportLedgerAccountInteractor objects under Dagger's Factory contract. The constructor or
 * create stores two providers, one for AccountRepository and one for DeviceRepository. Each get()
 * call reads both providers and passes the two repositories to newInstance, which runs the
 * interactor's constructor.
 */
package io.dalledor.android.domain.ledger.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class ImportLedgerAccountInteractor_Factory implements Factory<ImportLedgerAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ImportLedgerAccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ImportLedgerAccountInteractor get() {
    // The account repository provider is read before the device repository provider. The factory
    // keeps no instance, so each get() builds a new interactor.
    return newInstance(accountRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static ImportLedgerAccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ImportLedgerAccountInteractor_Factory(accountRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds both repositories build the interactor
   * without a factory.
   */
  public static ImportLedgerAccountInteractor newInstance(AccountRepository accountRepository,
      DeviceRepository deviceRepository) {
    return new ImportLedgerAccountInteractor(accountRepository, deviceRepository);
  }
}
