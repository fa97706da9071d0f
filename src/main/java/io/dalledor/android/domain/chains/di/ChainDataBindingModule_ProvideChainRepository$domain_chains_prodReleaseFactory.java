/*
 * Dagger factory that assembles the ChainsRepository through ChainDataBindingModule from six
 * dependencies: the chain socket client, the chain-info and chain-balance DAOs, the Web3 client,
 * the balance-privacy preferences and the dev-tools preferences. Each dependency sits behind its
 * own provider. get resolves all six and forwards them, together with the module, to the static
 * helper, which calls the module and rejects a null result. Nothing is cached here, so every get
 * yields whatever the module method returns for freshly resolved inputs.
 */
package io.dalledor.android.domain.chains.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.web3.Web3Client;
import io.dalledor.android.domain.chains.dao.ChainBalanceDAO;
import io.dalledor.android.domain.chains.dao.ChainInfoDAO;
import io.dalledor.android.domain.chains.net.ChainSocketClient;
import io.dalledor.android.domain.chains.repository.ChainsRepository;
import io.dalledor.data.settings.store.BalancePrivacyPreferences;
import io.dalledor.data.settings.store.DevToolsPreference;

import javax.inject.Provider;

public final class ChainDataBindingModule_ProvideChainRepository$domain_chains_prodReleaseFactory implements Factory<ChainsRepository> {
  /**
   * Module instance that holds the construction logic; fixed for this factory's lifetime.
   */
  private final ChainDataBindingModule module;

  /**
   * Provider for the socket client, read once per get call.
   */
  private final Provider<ChainSocketClient> chainSocketClientProvider;

  private final Provider<ChainInfoDAO> chainInfoDAOProvider;

  private final Provider<ChainBalanceDAO> chainBalanceDAOProvider;

  private final Provider<Web3Client> web3ClientProvider;

  private final Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider;

  private final Provider<DevToolsPreference> devToolsPreferenceProvider;

  public ChainDataBindingModule_ProvideChainRepository$domain_chains_prodReleaseFactory(
      ChainDataBindingModule module, Provider<ChainSocketClient> chainSocketClientProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider,
      Provider<ChainBalanceDAO> chainBalanceDAOProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider,
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    this.module = module;
    this.chainSocketClientProvider = chainSocketClientProvider;
    this.chainInfoDAOProvider = chainInfoDAOProvider;
    this.chainBalanceDAOProvider = chainBalanceDAOProvider;
    this.web3ClientProvider = web3ClientProvider;
    this.balancePrivacyPreferencesProvider = balancePrivacyPreferencesProvider;
    this.devToolsPreferenceProvider = devToolsPreferenceProvider;
  }

  @Override
  public ChainsRepository get() {
    // Java evaluates these provider calls left to right, in the order the module method declares
    // its parameters; if any provider throws, the module method is never reached.
    return provideChainRepository$domain_chains_prodRelease(module, chainSocketClientProvider.get(), chainInfoDAOProvider.get(), chainBalanceDAOProvider.get(), web3ClientProvider.get(), balancePrivacyPreferencesProvider.get(), devToolsPreferenceProvider.get());
  }

  public static ChainDataBindingModule_ProvideChainRepository$domain_chains_prodReleaseFactory create(
      ChainDataBindingModule module, Provider<ChainSocketClient> chainSocketClientProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider,
      Provider<ChainBalanceDAO> chainBalanceDAOProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider,
      Provider<DevToolsPreference> devToolsPreferenceProvider) {
    return new ChainDataBindingModule_ProvideChainRepository$domain_chains_prodReleaseFactory(module, chainSocketClientProvider, chainInfoDAOProvider, chainBalanceDAOProvider, web3ClientProvider, balancePrivacyPreferencesProvider, devToolsPreferenceProvider);
  }

  /**
   * Entry point for callers that already hold all six dependencies; the values pass through to the
   * module unchanged and in the same order.
   */
  public static ChainsRepository provideChainRepository$domain_chains_prodRelease(
      ChainDataBindingModule instance, ChainSocketClient chainSocketClient,
      ChainInfoDAO chainInfoDao, ChainBalanceDAO chainBalanceDao, Web3Client web3Client,
      BalancePrivacyPreferences balancePrivacyPreferences,
      DevToolsPreference devToolsPreference) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null, which
    // keeps a null repository out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChainRepository$domain_chains_prodRelease(chainSocketClient, chainInfoDao, chainBalanceDao, web3Client, balancePrivacyPreferences, devToolsPreference));
  }
}
