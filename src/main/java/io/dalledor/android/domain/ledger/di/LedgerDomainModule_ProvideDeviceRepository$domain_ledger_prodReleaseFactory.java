/*
 * Produces a DeviceRepository by delegating to LedgerDomainModule's provider method. It feeds that
 * method the Application and LocalDataSource taken from providers. get() resolves both providers
 * on each call and hands them, with the stored module, to the static helper. The helper calls the
 * module and rejects a null result.
 */
package io.dalledor.android.domain.ledger.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class LedgerDomainModule_ProvideDeviceRepository$domain_ledger_prodReleaseFactory implements Factory<DeviceRepository> {
    /**
     * Held as a plain instance rather than a Provider, so every get() calls the same module
     * object.
     */
    private final LedgerDomainModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    public LedgerDomainModule_ProvideDeviceRepository$domain_ledger_prodReleaseFactory(
            LedgerDomainModule module, Provider<Application> applicationProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DeviceRepository get() {
        // A new module call happens per get(). Whether a fresh repository results is decided by
        // the module method, not here.
        return provideDeviceRepository$domain_ledger_prodRelease(module, applicationProvider.get(), localDataSourceProvider.get());
    }

    public static LedgerDomainModule_ProvideDeviceRepository$domain_ledger_prodReleaseFactory create(
            LedgerDomainModule module, Provider<Application> applicationProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        return new LedgerDomainModule_ProvideDeviceRepository$domain_ledger_prodReleaseFactory(module, applicationProvider, localDataSourceProvider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
     * returns null. A caller of get() therefore either receives a non-null repository or sees the
     * exception.
     */
    public static DeviceRepository provideDeviceRepository$domain_ledger_prodRelease(
            LedgerDomainModule instance, Application application,
            LocalDataSource localDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository$domain_ledger_prodRelease(application, localDataSource));
    }
}
