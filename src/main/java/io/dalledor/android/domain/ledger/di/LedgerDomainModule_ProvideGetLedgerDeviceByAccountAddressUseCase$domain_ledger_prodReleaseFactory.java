/*
 * Produces a LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase by passing a DeviceRepository,
 * pulled from a provider, to the corresponding method of the stored LedgerDomainModule. Resolution
 * is deferred to get(), and the static helper guards against the module returning null.
 */
package io.dalledor.android.domain.ledger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.ledger.repository.DeviceRepository;
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases;

import javax.inject.Provider;

public final class LedgerDomainModule_ProvideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodReleaseFactory implements Factory<LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase> {
    private final LedgerDomainModule module;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    public LedgerDomainModule_ProvideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodReleaseFactory(
            LedgerDomainModule module, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.module = module;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    @Override
    public LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase get() {
        // The device repository provider is queried on every call, then the module builds the use
        // case from it.
        return provideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodRelease(module, deviceRepositoryProvider.get());
    }

    public static LedgerDomainModule_ProvideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodReleaseFactory create(
            LedgerDomainModule module, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new LedgerDomainModule_ProvideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodReleaseFactory(module, deviceRepositoryProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException here rather than reaching the
     * injection site.
     */
    public static LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase provideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodRelease(
            LedgerDomainModule instance, DeviceRepository deviceRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetLedgerDeviceByAccountAddressUseCase$domain_ledger_prodRelease(deviceRepository));
    }
}
