/*
 * Builds a new DalledorWalletAdapter on every create call, pairing the caller's account provider
 * and web3 client with injected dependencies. The nonce use case, DNA NFT repository and
 * trading-chain provider are resolved through Dagger Lazy only when create first runs, and each
 * Lazy then hands back the same instance, so every adapter from one factory shares them. The
 * Solana client is passed on still wrapped, leaving its resolution to the adapter.
 */
package io.dalledor.android.domain.wallet.management

import dagger.Lazy
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.common.adapters.DalledorWalletAdapterFactory
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class DalledorWalletAdapterFactoryImpl @Inject constructor(
    private val getTransactionNonceUseCase: Lazy<GetTransactionNonceUseCase>,
    private val dnaNftRepository: Lazy<DnaNftRepository>,
    private val walletPrivateRepository: WalletPrivateRepository,
    private val evmTradingChainProvider: Lazy<EvmTradingChainProvider>,
    private val solanaWeb3Client: Lazy<SolanaWeb3Client>,
) : DalledorWalletAdapterFactory {
    /**
     * Nothing is cached between calls, so each call yields a distinct adapter even for the same
     * account provider and client.
     */
    override fun create(
        accountProvider: AccountProvider,
        web3Client: Web3Client,
    ): WalletAdapter {
        return DalledorWalletAdapter(
            accountProvider = accountProvider,
            walletPrivateRepository = walletPrivateRepository,
            web3Client = web3Client,
            dnaNftRepository = dnaNftRepository.get(),
            getTransactionNonceUseCase = getTransactionNonceUseCase.get(),
            evmTradingChainProvider = evmTradingChainProvider.get(),
            solanaWeb3Client = solanaWeb3Client,
        )
    }
}
