/*
 * Builds WalletSelectionInteractor objects for Dagger from ten dependencies: user preferences,
 * account use cases, and eight sources covering accounts, address names, connections, reward
 * eligibility, token data and balance visibility. The factory stores one provider per dependency.
 * On get, two of them are resolved at once, and the other eight are handed over as Lazy wrappers,
 * so those objects are created only when the interactor first uses them. create, the constructor
 * and newInstance all take their arguments in one fixed order and forward them unchanged.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage;
import io.dalledor.android.domain.wallet.actions.usecase.GetDalledorAccountsUseCase;

import javax.inject.Provider;

public final class WalletSelectionInteractor_Factory implements Factory<WalletSelectionInteractor> {
  /**
   * Only this provider and accountsUseCasesProvider are called directly in get. Each of the other
   * eight is wrapped with DoubleCheck.lazy.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetDalledorAccountsUseCase> getDalledorAccountsUseCaseProvider;

  private final Provider<ObserveLiveAccountsUseCase> observeLiveAccountsUseCaseProvider;

  private final Provider<ObserveAddressNameUseCase> observeAddressNameUseCaseProvider;

  private final Provider<ObserveMyAndProviderEVMAccountsUseCase> observeMyAndProviderEVMAccountsUseCaseProvider;

  private final Provider<ObserveConnectedAccountsUseCase> observeConnectedAccountsUseCaseProvider;

  private final Provider<ObserveMyWalletsEligibleForClaimXpUseCase> observeMyWalletsEligibleForClaimXpUseCaseProvider;

  private final Provider<TokenDataMemoryCachedStorage> tokenDataMemoryCachedStorageProvider;

  /**
   * Provider for the nested ObserveIsBalanceHiddenUseCase type of AccountsUseCases. It is kept
   * separate from accountsUseCasesProvider because it is wired lazily in get, while the outer
   * AccountsUseCases is resolved eagerly.
   */
  private final Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> observeHiddenUseCaseProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Stores each provider as given. Nothing is called on the providers here, so building the
   * factory does not create any dependency yet.
   */
  public WalletSelectionInteractor_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<GetDalledorAccountsUseCase> getDalledorAccountsUseCaseProvider,
      Provider<ObserveLiveAccountsUseCase> observeLiveAccountsUseCaseProvider,
      Provider<ObserveAddressNameUseCase> observeAddressNameUseCaseProvider,
      Provider<ObserveMyAndProviderEVMAccountsUseCase> observeMyAndProviderEVMAccountsUseCaseProvider,
      Provider<ObserveConnectedAccountsUseCase> observeConnectedAccountsUseCaseProvider,
      Provider<ObserveMyWalletsEligibleForClaimXpUseCase> observeMyWalletsEligibleForClaimXpUseCaseProvider,
      Provider<TokenDataMemoryCachedStorage> tokenDataMemoryCachedStorageProvider,
      Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> observeHiddenUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.getDalledorAccountsUseCaseProvider = getDalledorAccountsUseCaseProvider;
    this.observeLiveAccountsUseCaseProvider = observeLiveAccountsUseCaseProvider;
    this.observeAddressNameUseCaseProvider = observeAddressNameUseCaseProvider;
    this.observeMyAndProviderEVMAccountsUseCaseProvider = observeMyAndProviderEVMAccountsUseCaseProvider;
    this.observeConnectedAccountsUseCaseProvider = observeConnectedAccountsUseCaseProvider;
    this.observeMyWalletsEligibleForClaimXpUseCaseProvider = observeMyWalletsEligibleForClaimXpUseCaseProvider;
    this.tokenDataMemoryCachedStorageProvider = tokenDataMemoryCachedStorageProvider;
    this.observeHiddenUseCaseProvider = observeHiddenUseCaseProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public WalletSelectionInteractor get() {
    // userPreferences and accountsUseCases are fetched eagerly, so their providers run as soon as
    // the interactor is built. The other eight are wrapped by DoubleCheck.lazy, which defers each
    // provider call until the interactor first calls get on that Lazy and then returns the same
    // instance on later calls. Each interactor receives its own new Lazy wrappers, so two
    // interactors share a value only if the underlying provider itself returns a shared object.
    return newInstance(userPreferencesProvider.get(), DoubleCheck.lazy(getDalledorAccountsUseCaseProvider), DoubleCheck.lazy(observeLiveAccountsUseCaseProvider), DoubleCheck.lazy(observeAddressNameUseCaseProvider), DoubleCheck.lazy(observeMyAndProviderEVMAccountsUseCaseProvider), DoubleCheck.lazy(observeConnectedAccountsUseCaseProvider), DoubleCheck.lazy(observeMyWalletsEligibleForClaimXpUseCaseProvider), DoubleCheck.lazy(tokenDataMemoryCachedStorageProvider), DoubleCheck.lazy(observeHiddenUseCaseProvider), accountsUseCasesProvider.get());
  }

  public static WalletSelectionInteractor_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetDalledorAccountsUseCase> getDalledorAccountsUseCaseProvider,
      Provider<ObserveLiveAccountsUseCase> observeLiveAccountsUseCaseProvider,
      Provider<ObserveAddressNameUseCase> observeAddressNameUseCaseProvider,
      Provider<ObserveMyAndProviderEVMAccountsUseCase> observeMyAndProviderEVMAccountsUseCaseProvider,
      Provider<ObserveConnectedAccountsUseCase> observeConnectedAccountsUseCaseProvider,
      Provider<ObserveMyWalletsEligibleForClaimXpUseCase> observeMyWalletsEligibleForClaimXpUseCaseProvider,
      Provider<TokenDataMemoryCachedStorage> tokenDataMemoryCachedStorageProvider,
      Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> observeHiddenUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    // Returns a new factory on each call, wrapping the ten providers in the same order the
    // constructor expects.
    return new WalletSelectionInteractor_Factory(userPreferencesProvider, getDalledorAccountsUseCaseProvider, observeLiveAccountsUseCaseProvider, observeAddressNameUseCaseProvider, observeMyAndProviderEVMAccountsUseCaseProvider, observeConnectedAccountsUseCaseProvider, observeMyWalletsEligibleForClaimXpUseCaseProvider, tokenDataMemoryCachedStorageProvider, observeHiddenUseCaseProvider, accountsUseCasesProvider);
  }

  /**
   * The eight middle dependencies arrive already wrapped in Lazy. A caller building the interactor
   * outside this factory must therefore supply Lazy objects, for example DoubleCheck.lazy over a
   * provider, to keep creation deferred.
   */
  public static WalletSelectionInteractor newInstance(UserPreferences userPreferences,
      Lazy<GetDalledorAccountsUseCase> getDalledorAccountsUseCase,
      Lazy<ObserveLiveAccountsUseCase> observeLiveAccountsUseCase,
      Lazy<ObserveAddressNameUseCase> observeAddressNameUseCase,
      Lazy<ObserveMyAndProviderEVMAccountsUseCase> observeMyAndProviderEVMAccountsUseCase,
      Lazy<ObserveConnectedAccountsUseCase> observeConnectedAccountsUseCase,
      Lazy<ObserveMyWalletsEligibleForClaimXpUseCase> observeMyWalletsEligibleForClaimXpUseCase,
      Lazy<TokenDataMemoryCachedStorage> tokenDataMemoryCachedStorage,
      Lazy<AccountsUseCases.ObserveIsBalanceHiddenUseCase> observeHiddenUseCase,
      AccountsUseCases accountsUseCases) {
    return new WalletSelectionInteractor(userPreferences, getDalledorAccountsUseCase, observeLiveAccountsUseCase, observeAddressNameUseCase, observeMyAndProviderEVMAccountsUseCase, observeConnectedAccountsUseCase, observeMyWalletsEligibleForClaimXpUseCase, tokenDataMemoryCachedStorage, observeHiddenUseCase, accountsUseCases);
  }
}
