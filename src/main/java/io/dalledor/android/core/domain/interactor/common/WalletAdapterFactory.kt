/*
 * Picks a WalletAdapter for an account according to its mobile wallet provider. When
 * supportsOnlyConnectedAccounts is true, create first checks that the provider is supported and
 * equals the account's provider, throwing one of the nested exceptions otherwise. It then chooses
 * in order: a no-reconnection adapter for a missing account, Magic handling, the Dalledor and
 * Ledger factories, and a WalletConnect client adapter for every other provider.
 */
package io.dalledor.android.core.domain.interactor.common

import android.content.Context
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.adapters.LedgerWalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.NoReconnectionWalletAdapter
import io.dalledor.android.core.domain.interactor.common.adapters.ReconnectEmailWalletAdapter
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.common.adapters.DalledorWalletAdapterFactory
import io.dalledor.android.core.domain.wc.client.MobileWalletProviderGetPackageNameUseCase
import io.dalledor.android.core.domain.wc.client.WalletConnectClientAdapter
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.web3.Web3Client

class WalletAdapterFactory(
    private val web3Client: Web3Client,
    private val ledgerWalletAdapterFactory: LedgerWalletAdapterFactory,
    private val applicationContext: Context,
    private val accountRepository: AccountRepository,
    private val walletConnectClientManager: WalletConnectClientManager,
    private val mobileWalletProviderGetPackageNameUseCase: MobileWalletProviderGetPackageNameUseCase,
    private val dalledorWalletAdapterFactory: DalledorWalletAdapterFactory
) {
    /**
     * Both subclasses extend IllegalStateException, so handlers for that type also catch them.
     */
    @Suppress("RedundantExceptionTypeDeclaration")
    sealed class Exception private constructor(message: String) : IllegalStateException(message) {
        class NotSupportedProvider(provider: MobileWalletProvider?) :
            Exception("This method doesn't supposed to support provider: $provider")

        class ProviderDoesNotMatch(provider: MobileWalletProvider?) :
            Exception("Provided provider doesn't match with account provider: $provider")
    }

    fun create(
        provider: MobileWalletProvider?,
        supportedProviders: List<MobileWalletProvider>,
        accountProvider: AccountProvider,
        account: AddressName?,
        supportsOnlyConnectedAccounts: Boolean = true
    ): WalletAdapter {
        // Worked case: with checks on, a null provider always fails the first test, because
        // supportedProviders holds no null. A provider set on a null account fails the second
        // test, because account?.mobileProvider is then null.
        if (supportsOnlyConnectedAccounts) {
            if (provider !in supportedProviders) throw Exception.NotSupportedProvider(provider)
            if (provider != account?.mobileProvider) throw Exception.ProviderDoesNotMatch(provider)
        }
        // The null-account branch comes first, so account is non-null in the Ledger branch below.
        return when {
            account == null -> NoReconnectionWalletAdapter
            provider == MobileWalletProvider.Magic -> {
                // Magic accounts get a reconnecting email adapter only when unconnected accounts
                // are allowed.
                if (supportsOnlyConnectedAccounts) NoReconnectionWalletAdapter else ReconnectEmailWalletAdapter()
            }
            provider == MobileWalletProvider.Dalledor ->
                dalledorWalletAdapterFactory.create(accountProvider, web3Client)

            // The account's derivationPath must be set; a null value throws here.
            provider == MobileWalletProvider.Ledger -> ledgerWalletAdapterFactory.provide(
                web3Client,
                account.address,
                account.derivationPath!!
            )
            else -> WalletConnectClientAdapter(
                walletConnectClientManager,
                accountProvider,
                accountRepository,
                applicationContext,
                mobileWalletProviderGetPackageNameUseCase
            )
        }
    }
}
