/*
 * Supplies GetLedgerDeviceByAccountAddressUseCaseImpl objects from a DeviceRepository provider
 * held since construction. get() reads the provider and delegates to newInstance, which runs the
 * constructor.
 */
package io.dalledor.android.domain.ledger.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class GetLedgerDeviceByAccountAddressUseCaseImpl_Factory implements Factory<GetLedgerDeviceByAccountAddressUseCaseImpl> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetLedgerDeviceByAccountAddressUseCaseImpl_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetLedgerDeviceByAccountAddressUseCaseImpl get() {
    // A fresh use case is built on each call. Whether those use cases share one repository depends
    // on what the provider returns.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static GetLedgerDeviceByAccountAddressUseCaseImpl_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetLedgerDeviceByAccountAddressUseCaseImpl_Factory(deviceRepositoryProvider);
  }

  /**
   * Lets code outside the factory build the use case from a repository it already holds.
   */
  public static GetLedgerDeviceByAccountAddressUseCaseImpl newInstance(
      DeviceRepository deviceRepository) {
    return new GetLedgerDeviceByAccountAddressUseCaseImpl(deviceRepository);
  }
}
