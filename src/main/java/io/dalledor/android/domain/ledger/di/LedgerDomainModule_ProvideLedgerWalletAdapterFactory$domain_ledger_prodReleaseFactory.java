/*
 * Produces the LedgerWalletAdapterFactory binding through LedgerDomainModule rather than by
 * calling a constructor directly. The module method decides what concrete object is returned. Four
 * dependencies come from providers: device repository, transaction nonce use case, EVM trading
 * chain provider and DNA NFT repository. get() resolves them and forwards them with the stored
 * module to a static helper, which calls the module and rejects null.
 */
package io.dalledor.android.domain.ledger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.common.adapters.LedgerWalletAdapterFactory;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider;
import io.dalledor.android.domain.dna.repository.DnaNftRepository;
import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class LedgerDomainModule_ProvideLedgerWalletAdapterFactory$domain_ledger_prodReleaseFactory implements Factory<LedgerWalletAdapterFactory> {
    /**
     * Same module instance for every get().
     */
    private final LedgerDomainModule module;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider;

    private final Provider<EvmTradingChainProvider> evmTradingChainProvider;

    private final Provider<DnaNftRepository> dnaNftRepositoryProvider;

    public LedgerDomainModule_ProvideLedgerWalletAdapterFactory$domain_ledger_prodReleaseFactory(
            LedgerDomainModule module, Provider<DeviceRepository> deviceRepositoryProvider, Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider, Provider<EvmTradingChainProvider> evmTradingChainProvider, Provider<DnaNftRepository> dnaNftRepositoryProvider) {
        this.module = module;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.getTransactionNonceUseCaseProvider = getTransactionNonceUseCaseProvider;
        this.evmTradingChainProvider = evmTradingChainProvider;
        this.dnaNftRepositoryProvider = dnaNftRepositoryProvider;
    }

    @Override
    public LedgerWalletAdapterFactory get() {
        // The argument order here puts the device repository before the nonce use case. This is
        // the reverse of LedgerWalletAdapterFactoryImpl_Factory, so copying argument lists between
        // the two classes needs care even though the distinct types catch a mismatch at compile
        // time.
        return provideLedgerWalletAdapterFactory$domain_ledger_prodRelease(module, deviceRepositoryProvider.get(), getTransactionNonceUseCaseProvider.get(), evmTradingChainProvider.get(), dnaNftRepositoryProvider.get());
    }

    /**
     * Static alias for the constructor. No provider is resolved at this point.
     */
    public static LedgerDomainModule_ProvideLedgerWalletAdapterFactory$domain_ledger_prodReleaseFactory create(LedgerDomainModule module, Provider<DeviceRepository> deviceRepositoryProvider, Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider, Provider<EvmTradingChainProvider> evmTradingChainProvider, Provider<DnaNftRepository> dnaNftRepositoryProvider) {
        return new LedgerDomainModule_ProvideLedgerWalletAdapterFactory$domain_ledger_prodReleaseFactory(module, deviceRepositoryProvider, getTransactionNonceUseCaseProvider, evmTradingChainProvider, dnaNftRepositoryProvider);
    }

    /**
     * Forwards the four objects to the module method in the same order and throws a
     * NullPointerException via checkNotNullFromProvides if that method returns null.
     */
    public static LedgerWalletAdapterFactory provideLedgerWalletAdapterFactory$domain_ledger_prodRelease(LedgerDomainModule instance, DeviceRepository deviceRepository, GetTransactionNonceUseCase getTransactionNonceUseCase, EvmTradingChainProvider evmTradingChainProvider, DnaNftRepository dnaNftRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLedgerWalletAdapterFactory$domain_ledger_prodRelease(deviceRepository, getTransactionNonceUseCase, evmTradingChainProvider, dnaNftRepository));
    }
}
