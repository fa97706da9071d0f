/*
 * Builds SelectWalletViewModel objects by combining six values passed in on each call with eight
 * dependencies drawn from providers. The six call values are the seed hash, password, imported
 * wallet, account activities, existing accounts and existing wallet names. get resolves the
 * providers at call time and forwards everything to newInstance, which calls the constructor in a
 * fixed argument order. GetAllAccountsUseCase and NetworkConnectivityProvider are wrapped with
 * DoubleCheck.lazy, so they are created only when the view model first asks for them and are then
 * reused. This class implements no factory interface itself;
 * SelectWalletViewModel_SelectWalletViewModelFactory_Impl wraps it.
 */
package io.dalledor.android.feature.wallet.select.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.core.domain.model.AccountActivityEntity;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.feature.wallet.select.mapper.SelectWalletUIStateMapper;
import io.dalledor.utils.ErrorHandler;
import io.dalledor.wallet.core.models.WalletAccount;
import io.dalledor.wallet.core.models.WalletContainer;

import java.util.List;

import javax.inject.Provider;

public final class SelectWalletViewModel_Factory {
  private final Provider<SelectWalletUIStateMapper> mapperProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SelectWalletViewModel_Factory(Provider<SelectWalletUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.getAllAccountsUseCaseProvider = getAllAccountsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * The runtime arguments pass through unchanged, so a null list or seedHash reaches the
   * constructor as is. The byte array is handed on by reference and is not copied here.
   */
  public SelectWalletViewModel get(byte[] seedHash, String password,
      WalletContainer importedWallet, List<AccountActivityEntity> accountActivities,
      List<WalletAccount> existingAccounts, List<String> existingWalletNames) {
    // Each get call creates new Lazy wrappers, so a lazily built use case or network provider is
    // memoized only within that one view model. Whether separate view models share an instance
    // depends on the scope of the underlying provider.
    return newInstance(seedHash, password, importedWallet, accountActivities, existingAccounts, existingWalletNames, mapperProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(getAllAccountsUseCaseProvider), errorHandlerProvider.get(), DoubleCheck.lazy(networkProvider), walletManagementUseCasesProvider.get(), routerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static SelectWalletViewModel_Factory create(Provider<SelectWalletUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new SelectWalletViewModel_Factory(mapperProvider, accountsUseCasesProvider, getAllAccountsUseCaseProvider, errorHandlerProvider, networkProvider, walletManagementUseCasesProvider, routerProvider, resourceManagerProvider);
  }

  /**
   * Takes values that are already resolved, including the two Lazy wrappers, and calls the
   * constructor once with no other logic.
   */
  public static SelectWalletViewModel newInstance(byte[] seedHash, String password,
      WalletContainer importedWallet, List<AccountActivityEntity> accountActivities,
      List<WalletAccount> existingAccounts, List<String> existingWalletNames,
      SelectWalletUIStateMapper mapper, AccountsUseCases accountsUseCases,
      Lazy<GetAllAccountsUseCase> getAllAccountsUseCaseLazy, ErrorHandler errorHandler,
      Lazy<NetworkConnectivityProvider> networkProviderLazy,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider, Router router,
      ResourceManager resourceManager) {
    return new SelectWalletViewModel(seedHash, password, importedWallet, accountActivities, existingAccounts, existingWalletNames, mapper, accountsUseCases, getAllAccountsUseCaseLazy, errorHandler, networkProviderLazy, walletManagementUseCasesProvider, router, resourceManager);
  }
}
