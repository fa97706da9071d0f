/*
 * Supplies LedgerDeviceInteractor objects. The DeviceRepository provider is stored at
 * construction, and get() reads it and hands the repository to newInstance.
 */
package io.dalledor.android.domain.ledger.interactor;

import dagger.internal.Factory;

import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class LedgerDeviceInteractor_Factory implements Factory<LedgerDeviceInteractor> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public LedgerDeviceInteractor_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public LedgerDeviceInteractor get() {
    // The provider is read on every call and no result is kept, so two get() calls return two
    // distinct interactors.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static LedgerDeviceInteractor_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new LedgerDeviceInteractor_Factory(deviceRepositoryProvider);
  }

  public static LedgerDeviceInteractor newInstance(DeviceRepository deviceRepository) {
    return new LedgerDeviceInteractor(deviceRepository);
  }
}
