/*
 * Provides the chain data layer: a socket client built on the injected socket.io Manager, two
 * Realm-backed DAOs, and the repository and selected-chain preference built on them. Every
 * provider here is @PerApplication, so within one component the ChainInfoDAO given to the
 * repository and to the preference is the same instance. The repository can only be built once the
 * named socket client, both DAOs, the Web3 client and the two settings stores can be resolved.
 */
package io.dalledor.android.domain.chains.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides

import io.socket.client.Manager
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.dao.ChainBalanceDAO
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.net.ChainSocketClient
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreferenceDataStoreImpl
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.repository.ChainsRepositoryImpl
import io.dalledor.data.settings.store.BalancePrivacyPreferences
import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Named

/**
 * Dagger reads only the annotations and return types here, so a second provider of the same type
 * and qualifier in the component is a duplicate-binding error.
 */
@Module
class ChainDataBindingModule {

    /*
    * Chain parts
    * */
    @Provides
    @PerApplication
    @Named(APP_CHAIN_SOCKET_CLIENT)
    @JvmName("provideChainSocketClient\$domain_chains_prodRelease")
    internal fun provideChainSocketClient(
        manager: Manager,
    ): ChainSocketClient = ChainSocketClient(manager)

    /**
     * With the scope, one DAO is created per component and reused by every consumer, including the
     * repository and the preference below.
     */
    @Provides
    @PerApplication
    @JvmName("provideChainInfoDao\$domain_chains_prodRelease")
    internal fun provideChainInfoDao(realmManager: RealmManager): ChainInfoDAO = ChainInfoDAO(realmManager = realmManager)

    /*
    * Balance parts
    * */

    @Provides
    @PerApplication
    @JvmName("provideChainBalanceDao\$domain_chains_prodRelease")
    internal fun provideChainBalanceDao(realmManager: RealmManager): ChainBalanceDAO = ChainBalanceDAO(realmManager = realmManager)

    @Provides
    @PerApplication
    @JvmName("provideChainRepository\$domain_chains_prodRelease")
    internal fun provideChainRepository(
        @Named(APP_CHAIN_SOCKET_CLIENT) chainSocketClient: ChainSocketClient,
        chainInfoDAO: ChainInfoDAO,
        chainBalanceDAO: ChainBalanceDAO,
        web3Client: Web3Client,
        balancePrivacyPreferences: BalancePrivacyPreferences,
        devToolsPreference: DevToolsPreference,
    ): ChainsRepository {
        // Arguments go to ChainsRepositoryImpl by position, so their order must follow its
        // constructor.
        return ChainsRepositoryImpl(
            chainSocketClient,
            chainInfoDAO,
            chainBalanceDAO,
            web3Client,
            balancePrivacyPreferences,
            devToolsPreference,
        )
    }

    /**
     * The DataStore<Preferences> is taken without a qualifier, so the graph must hold exactly one
     * such binding.
     */
    @Provides
    @PerApplication
    @JvmName("providePortfolioSelectedChainPreference\$domain_chains_prodRelease")
    internal fun providePortfolioSelectedChainPreference(
        dataStore: DataStore<Preferences>,
        chainInfoDAO: ChainInfoDAO,
    ): PortfolioSelectedChainPreference = PortfolioSelectedChainPreferenceDataStoreImpl(dataStore, chainInfoDAO)
}
