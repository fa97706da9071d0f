/*
 * Supplies a TokensInteractor that the module builds from an AccountRepository, user preferences,
 * a WalletConnectServerManager, a ConnectingChainRelay and an AccountsZpiRepository. The factory
 * holds the module and one provider per dependency. get() resolves them in that order and hands
 * them to the static helper, which calls the module's method and rejects a null result with
 * NullPointerException. The AccountRepository has the same type the account-repository factory in
 * this package produces, but which provider is actually passed in is decided by the caller of
 * create() or the constructor.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideInteractor$feature_android_widgets_prodReleaseFactory implements Factory<TokensInteractor> {
  private final BaseWidgetModule module;

  /**
   * The field is typed as the AccountRepository interface, not as an implementation; whatever the
   * provider returns is passed through as the module method's first argument.
   */
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<WalletConnectServerManager> walletConnectManagerProvider;

  private final Provider<ConnectingChainRelay> chainRelayProvider;

  private final Provider<AccountsZpiRepository> accountsZpiRepositoryProvider;

  public BaseWidgetModule_ProvideInteractor$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<ConnectingChainRelay> chainRelayProvider,
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    this.module = module;
    this.baseRepositoryImplProvider = baseRepositoryImplProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.walletConnectManagerProvider = walletConnectManagerProvider;
    this.chainRelayProvider = chainRelayProvider;
    this.accountsZpiRepositoryProvider = accountsZpiRepositoryProvider;
  }

  /**
   * Each call resolves all five providers again, so if the AccountRepository provider is unscoped,
   * this may build a new repository and its own dependencies every time.
   */
  @Override
  public TokensInteractor get() {
    return provideInteractor$feature_android_widgets_prodRelease(module, baseRepositoryImplProvider.get(), userPreferencesProvider.get(), walletConnectManagerProvider.get(), chainRelayProvider.get(), accountsZpiRepositoryProvider.get());
  }

  public static BaseWidgetModule_ProvideInteractor$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<ConnectingChainRelay> chainRelayProvider,
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider) {
    return new BaseWidgetModule_ProvideInteractor$feature_android_widgets_prodReleaseFactory(module, baseRepositoryImplProvider, userPreferencesProvider, walletConnectManagerProvider, chainRelayProvider, accountsZpiRepositoryProvider);
  }

  /**
   * The preferences parameter is fed from userPreferencesProvider; only argument position, not
   * name, links each value to the module method's parameters.
   */
  public static TokensInteractor provideInteractor$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, AccountRepository baseRepositoryImpl, UserPreferences preferences,
      WalletConnectServerManager walletConnectManager, ConnectingChainRelay chainRelay,
      AccountsZpiRepository accountsZpiRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$feature_android_widgets_prodRelease(baseRepositoryImpl, preferences, walletConnectManager, chainRelay, accountsZpiRepository));
  }
}
