/*
 * Builds DalledorWalletAdapterFactoryImpl for Dagger from five providers. get() resolves only the
 * WalletPrivateRepository right away. The nonce use case, the DNA NFT repository, the EVM trading
 * chain provider and the Solana Web3 client are wrapped with DoubleCheck.lazy and passed on as
 * Lazy handles. Each of those four is built only when the adapter factory first calls get() on its
 * handle, and that handle keeps the single instance it obtained.
 */
package io.dalledor.android.domain.wallet.management;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.data.web3.solana.SolanaWeb3Client;
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider;
import io.dalledor.android.domain.dna.repository.DnaNftRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class DalledorWalletAdapterFactoryImpl_Factory implements Factory<DalledorWalletAdapterFactoryImpl> {
  /**
   * Every provider field is stored unresolved, and nothing is created until get() runs.
   */
  private final Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider;

  private final Provider<DnaNftRepository> dnaNftRepositoryProvider;

  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<EvmTradingChainProvider> evmTradingChainProvider;

  private final Provider<SolanaWeb3Client> solanaWeb3ClientProvider;

  public DalledorWalletAdapterFactoryImpl_Factory(
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
      Provider<DnaNftRepository> dnaNftRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<EvmTradingChainProvider> evmTradingChainProvider,
      Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    this.getTransactionNonceUseCaseProvider = getTransactionNonceUseCaseProvider;
    this.dnaNftRepositoryProvider = dnaNftRepositoryProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.evmTradingChainProvider = evmTradingChainProvider;
    this.solanaWeb3ClientProvider = solanaWeb3ClientProvider;
  }

  @Override
  public DalledorWalletAdapterFactoryImpl get() {
    // DoubleCheck.lazy creates a new Lazy on each get() call, so the caching applies to one
    // adapter factory instance only. Two adapter factories built here each resolve their own copy
    // unless the underlying provider is scoped. DoubleCheck guards the first resolution with
    // locking, so a handle produces one instance even when threads race on it.
    return newInstance(DoubleCheck.lazy(getTransactionNonceUseCaseProvider), DoubleCheck.lazy(dnaNftRepositoryProvider), walletPrivateRepositoryProvider.get(), DoubleCheck.lazy(evmTradingChainProvider), DoubleCheck.lazy(solanaWeb3ClientProvider));
  }

  public static DalledorWalletAdapterFactoryImpl_Factory create(
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
      Provider<DnaNftRepository> dnaNftRepositoryProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<EvmTradingChainProvider> evmTradingChainProvider,
      Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    return new DalledorWalletAdapterFactoryImpl_Factory(getTransactionNonceUseCaseProvider, dnaNftRepositoryProvider, walletPrivateRepositoryProvider, evmTradingChainProvider, solanaWeb3ClientProvider);
  }

  /**
   * Four dependencies arrive as Lazy handles and the wallet private repository as a plain
   * instance. The argument order matches the DalledorWalletAdapterFactoryImpl constructor.
   */
  public static DalledorWalletAdapterFactoryImpl newInstance(
      Lazy<GetTransactionNonceUseCase> getTransactionNonceUseCase,
      Lazy<DnaNftRepository> dnaNftRepository, WalletPrivateRepository walletPrivateRepository,
      Lazy<EvmTradingChainProvider> evmTradingChainProvider,
      Lazy<SolanaWeb3Client> solanaWeb3Client) {
    return new DalledorWalletAdapterFactoryImpl(getTransactionNonceUseCase, dnaNftRepository, walletPrivateRepository, evmTradingChainProvider, solanaWeb3Client);
  }
}
