/*
 * Supplies LedgerWalletAdapterFactoryImpl instances by resolving four providers: the transaction
 * nonce use case, the device repository, the EVM trading chain provider and the DNA NFT
 * repository. Their objects are passed to the impl's constructor. The providers are stored at
 * construction and resolved only inside get(), all eagerly and in the constructor's parameter
 * order. newInstance() performs the bare construction for callers that already hold the
 * dependencies.
 */
package io.dalledor.android.domain.ledger;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider;
import io.dalledor.android.domain.dna.repository.DnaNftRepository;
import io.dalledor.android.domain.ledger.repository.DeviceRepository;

import javax.inject.Provider;

public final class LedgerWalletAdapterFactoryImpl_Factory implements Factory<LedgerWalletAdapterFactoryImpl> {
    private final Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * Holds a Provider like its siblings, not an EvmTradingChainProvider itself. The object is
     * obtained only when get() calls it.
     */
    private final Provider<EvmTradingChainProvider> evmTradingChainProvider;

    private final Provider<DnaNftRepository> dnaNftRepositoryProvider;

    public LedgerWalletAdapterFactoryImpl_Factory(
            Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<EvmTradingChainProvider> evmTradingChainProvider,
            Provider<DnaNftRepository> dnaNftRepositoryProvider
    ) {
        this.getTransactionNonceUseCaseProvider = getTransactionNonceUseCaseProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.evmTradingChainProvider = evmTradingChainProvider;
        this.dnaNftRepositoryProvider = dnaNftRepositoryProvider;
    }

    @Override
    public LedgerWalletAdapterFactoryImpl get() {
        // Every call invokes all four providers once and returns a fresh impl. Whether the four
        // dependencies are shared between impls depends on how each provider is scoped, not on
        // this class.
        return newInstance(getTransactionNonceUseCaseProvider.get(), deviceRepositoryProvider.get(), evmTradingChainProvider.get(), dnaNftRepositoryProvider.get());
    }

    /**
     * Static alias for the constructor. Argument order must match: nonce use case, device
     * repository, chain provider, NFT repository.
     */
    public static LedgerWalletAdapterFactoryImpl_Factory create(
            Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<EvmTradingChainProvider> evmTradingChainProvider,
            Provider<DnaNftRepository> dnaNftRepositoryProvider
    ) {
        return new LedgerWalletAdapterFactoryImpl_Factory(getTransactionNonceUseCaseProvider,
                deviceRepositoryProvider, evmTradingChainProvider, dnaNftRepositoryProvider);
    }

    /**
     * The four parameter types are all distinct, so a swapped argument fails to compile rather
     * than miswiring silently.
     */
    public static LedgerWalletAdapterFactoryImpl newInstance(GetTransactionNonceUseCase getTransactionNonceUseCase, DeviceRepository deviceRepository, EvmTradingChainProvider evmTradingChainProvider, DnaNftRepository dnaNftRepository) {
        return new LedgerWalletAdapterFactoryImpl(getTransactionNonceUseCase, deviceRepository, evmTradingChainProvider, dnaNftRepository);
    }
}
