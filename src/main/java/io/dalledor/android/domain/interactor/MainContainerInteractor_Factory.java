/*
 * Builds a MainContainerInteractor on demand from four stored providers. The constructor and
 * create() only keep the providers, and nothing is resolved until get() runs. get() fetches the
 * account repository, Realm manager and push repository eagerly on every call. The WalletConnect
 * server manager goes in as a Lazy, so it is not obtained until the interactor first asks for it.
 * newInstance() is the bare constructor call that get() ends in.
 */
package io.dalledor.android.domain.interactor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;

import javax.inject.Provider;

public final class MainContainerInteractor_Factory implements Factory<MainContainerInteractor> {
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<RealmManager> realmManagerProvider;

    private final Provider<PushRepository> pushRepositoryProvider;

    private final Provider<WalletConnectServerManager> walletConnectServerManagerProvider;

    public MainContainerInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
                                           Provider<RealmManager> realmManagerProvider, Provider<PushRepository> pushRepositoryProvider,
                                           Provider<WalletConnectServerManager> walletConnectServerManagerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.realmManagerProvider = realmManagerProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.walletConnectServerManagerProvider = walletConnectServerManagerProvider;
    }

    @Override
    public MainContainerInteractor get() {
        // Each call builds a new interactor and queries the first three providers again.
        // DoubleCheck.lazy wraps the fourth provider so that its get() runs at most once per
        // returned Lazy, on the first Lazy.get(), and that result is cached for the interactor's
        // lifetime.
        return newInstance(accountRepositoryProvider.get(), realmManagerProvider.get(), pushRepositoryProvider.get(), DoubleCheck.lazy(walletConnectServerManagerProvider));
    }

    /**
     * Static equivalent of the constructor. No provider is invoked here, so a provider that is
     * unready at wiring time causes no failure until get().
     */
    public static MainContainerInteractor_Factory create(
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<RealmManager> realmManagerProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<WalletConnectServerManager> walletConnectServerManagerProvider) {
        return new MainContainerInteractor_Factory(accountRepositoryProvider, realmManagerProvider, pushRepositoryProvider, walletConnectServerManagerProvider);
    }

    /**
     * Skips the providers entirely. Callers must supply the Lazy themselves, and its caching
     * behaviour is whatever that Lazy implements, not necessarily the once-only wrapper that get()
     * uses.
     */
    public static MainContainerInteractor newInstance(AccountRepository accountRepository, RealmManager realmManager, PushRepository pushRepository, Lazy<WalletConnectServerManager> walletConnectServerManagerProvider) {
        return new MainContainerInteractor(accountRepository, realmManager, pushRepository, walletConnectServerManagerProvider);
    }
}
