/*
 * Wires the Ethereum web3j stack and the wallet adapter factory, and turns GetChainInfoUseCase
 * lookups into a ChainInfoRawProvider for the included Solana binding module. The HTTP service,
 * the Web3j instance, the Web3Client and the chain provider are application-scoped, so each is
 * built once. The chain provider still queries the use case afresh on every call.
 */
package io.dalledor.android.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.LedgerWalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.DalledorWalletAdapterFactory
import io.dalledor.android.core.domain.wc.client.MobileWalletProviderGetPackageNameUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.Web3ClientImpl
import io.dalledor.android.data.web3.solana.ChainInfoRawProvider
import io.dalledor.android.data.web3.solana.di.SolanaWeb3ClientBindingModule
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.api.chain.ChainCode
import org.web3j.protocol.Web3j
import org.web3j.protocol.Web3jService
import org.web3j.protocol.http.HttpService

@Module(includes = [SolanaWeb3ClientBindingModule::class])
class CryptoModule {

  /**
   * The RPC URL is read from ChainInfo.eth only once, when this singleton is first built, and the
   * resulting string is fixed for the life of the component.
   */
  @Provides
  @PerApplication
  fun provideWeb3jService(): Web3jService =
    HttpService(ChainInfo.eth.bestInternalRpcURL)

  @Provides
  @PerApplication
  fun provideWeb3Client(): Web3Client = Web3ClientImpl()

  /**
   * Web3j sends its requests through the injected service, so every call on this instance goes to
   * the Ethereum RPC URL above.
   */
  @Provides
  @PerApplication
  fun provideWeb3j(web3jService: Web3jService): Web3j =
    Web3j.build(web3jService)

  @Provides
  @PerApplication
  fun provideChainProvider(getChainUseCase: GetChainInfoUseCase): ChainInfoRawProvider =
    object : ChainInfoRawProvider {
      // The raw id is wrapped in ChainCode before the lookup. When the use case returns no chain,
      // the result here is null.
      override fun getRpcUrl(chainId: String): String? =
        getChainUseCase(ChainCode(chainId))?.bestInternalRpcURL

      // Falls back to 18 decimals when the chain or its native asset is unknown
      override fun getDecimals(chainId: String): Int =
        getChainUseCase(ChainCode(chainId))?.nativeAsset?.decimals ?: 18
    }

  /**
   * The binding is unscoped, so a new WalletAdapterFactory is created for each injection. The
   * constructor takes the ledger factory before the application context, which differs from the
   * parameter order here.
   */
  @Provides
  fun provideWalletAdapterFactory(
    web3jClient: Web3Client,
    @ApplicationContext applicationContext: Context,
    accountRepository: AccountRepository,
    ledgerWalletAdapterFactory: LedgerWalletAdapterFactory,
    walletConnectClientManager: WalletConnectClientManager,
    mobileWalletProviderGetPackageNameUseCase: MobileWalletProviderGetPackageNameUseCase,
    dalledorWalletAdapterFactory: DalledorWalletAdapterFactory,
  ) =
    WalletAdapterFactory(
      web3jClient,
      ledgerWalletAdapterFactory,
      applicationContext,
      accountRepository,
      walletConnectClientManager,
      mobileWalletProviderGetPackageNameUseCase,
      dalledorWalletAdapterFactory,
    )
}
