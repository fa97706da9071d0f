/*
 * Builds AccountsUseCases objects for Dagger from 31 providers, one for each use case the bundle
 * exposes, without building any of those use cases up front. The constructor and create only store
 * the providers. Each get() wraps every provider in a new DoubleCheck.lazy and hands the 31
 * wrappers to newInstance, which passes them by position to the AccountsUseCases constructor. A
 * use case is built only when code first calls get() on its Lazy, and that Lazy returns the same
 * object on later calls. The factory holds nothing but its final provider fields, so get() can run
 * any number of times, each time yielding a fresh AccountsUseCases with its own Lazy wrappers.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the object graph obtains
 * AccountsUseCases through get(). The parameter lists in the constructor, create and newInstance,
 * and the argument list in get(), all use one order. Adding or removing a use case means changing
 * all four lists, plus the field block, in the same position.
 */
public final class AccountsUseCases_Factory implements Factory<AccountsUseCases> {
  /**
   * Each field keeps a provider exactly as it was passed in. None is called here or in the
   * constructor; a provider is first called only when the matching Lazy built in get() is first
   * read.
   */
  private final Provider<AccountsUseCases.IsAccountEligibleForDappConnectionUseCase> _isAccountEligibleForDappConnectionUseCaseProvider;

  private final Provider<AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase> _observeEligibleAccountsForDappConnectionUseCaseProvider;

  private final Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> _getEligibleAccountsForDappConnectionUseCaseProvider;

  /**
   * SetDefaultAccountOnPortfolioAssetDetailsUseCase is written without a qualifier or an import,
   * so it is a top-level type in this package rather than a member of AccountsUseCases. The same
   * holds for GetWatchlistAccountsUseCase, GetAllAccountsUseCase,
   * HasAccountsThatNeedToRestoreAccessAfterSyncUseCase, UseAsTrackWalletUseCase, GetAccountUseCase
   * and HasPremiumAccessUseCase.
   */
  private final Provider<SetDefaultAccountOnPortfolioAssetDetailsUseCase> _setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider;

  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> _getDalledorOrConnectedAccountsUseCaseProvider;

  private final Provider<GetWatchlistAccountsUseCase> _getWatchlistAccountsUseCaseProvider;

  private final Provider<GetAllAccountsUseCase> _getAllAccountsUseCaseProvider;

  /**
   * The field name drops the AfterSync part of its type's name. Match it to the constructor by
   * position and type, not by name.
   */
  private final Provider<HasAccountsThatNeedToRestoreAccessAfterSyncUseCase> _hasAccountsThatNeedToRestoreAccessUseCaseProvider;

  private final Provider<UseAsTrackWalletUseCase> _useAsTrackWalletUseCaseProvider;

  private final Provider<AccountsUseCases.GetDefaultAddressNameUseCase> _getDefaultAddressNameUseCaseProvider;

  private final Provider<AccountsUseCases.ObserveMyAccountsUseCase> _observeMyAccountsUseCaseProvider;

  /**
   * This is the only dependency imported from the core interactor package rather than found in
   * this package or nested in AccountsUseCases.
   */
  private final Provider<MarkAccountAsImportedUseCase> _markAccountAsImportedUseCaseProvider;

  private final Provider<AccountsUseCases.GetMyAccountsUseCase> _getMyAccountsUseCaseProvider;

  private final Provider<AccountsUseCases.FetchPortfolioDecompositionUseCase> _fetchPortfolioDecompositionUseCaseProvider;

  private final Provider<AccountsUseCases.GetEligibleAddressForDappConnectionUseCase> _getEligibleAddressForDappConnectionUseCaseProvider;

  private final Provider<AccountsUseCases.GetTotalPortfolioUseCase> _getTotalPortfolioUseCaseProvider;

  /**
   * The nested type is spelled ObserverTotalPortfolioUseCase, with an r. It is a different type
   * from GetTotalPortfolioUseCase two fields above, and the two are wired separately.
   */
  private final Provider<AccountsUseCases.ObserverTotalPortfolioUseCase> _observerTotalPortfolioUseCaseProvider;

  private final Provider<GetAccountUseCase> _getAccountUseCaseProvider;

  private final Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> _getEligibleReferralAccountsUseCaseProvider;

  private final Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> _observeIsBalanceHiddenUseCaseProvider;

  private final Provider<AccountsUseCases.GetAccountsThatOwnsAssetUseCase> _getAccountsThatOwnsAssetUseCaseProvider;

  private final Provider<AccountsUseCases.GetSelectedAccountUseCase> _getSelectedAccountUseCaseProvider;

  private final Provider<AccountsUseCases.GetAccountNftUseCase> _getAccountNftUseCaseProvider;

  /**
   * Use the type name as it stands, including the doubled "Is", when adding references to it. Any
   * other spelling names a different type.
   */
  private final Provider<AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase> _isReadOnlyWalletNotificationIsNotShownUseCaseProvider;

  private final Provider<HasPremiumAccessUseCase> _hasPremiumAccessUseCaseProvider;

  private final Provider<AccountsUseCases.ObserveAccountPortfolioValueUseCase> _observeAccountPortfolioValueUseCaseProvider;

  /**
   * This is AccountsUseCases.DoesMyOrProviderAccountExistUseCase.
   * DoesMyProviderAccountExistUseCaseImpl, which has its own factory in this package, has no "Or"
   * in its name. Which type this provider actually yields is decided by the graph's bindings, not
   * by this factory.
   */
  private final Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> _doesMyOrProviderAccountExistUseCaseProvider;

  private final Provider<AccountsUseCases.SetDefaultAccountUseCase> _setDefaultAccountUseCaseProvider;

  /**
   * The type AccountsUseCases.FetchActiveAccountsInfo has no UseCase suffix. The field also spells
   * "Usecase" with a lower-case c, unlike the other fields, so searches by name can miss it.
   */
  private final Provider<AccountsUseCases.FetchActiveAccountsInfo> _fetchActiveAccountInfoUsecaseProvider;

  /**
   * Despite the short field name, this provider supplies
   * AccountsUseCases.FetchPortfoliosShortUseCase. FetchActiveAccountsInfoUseCaseImpl_Factory also
   * takes that type as its second dependency.
   */
  private final Provider<AccountsUseCases.FetchPortfoliosShortUseCase> _fetchPortfolioUseCaseProvider;

  /**
   * The type ends in "ForUseCase" while the field ends in "UseCaseProvider". The type name is the
   * one the graph resolves.
   */
  private final Provider<AccountsUseCases.GetBestAccountCandidateForUseCase> _getBestAccountCandidateUseCaseProvider;

  /**
   * Only stores the providers. Because no get() is called, building the factory creates no use
   * case, and it cannot throw because a dependency fails to build.
   */
  public AccountsUseCases_Factory(
      Provider<AccountsUseCases.IsAccountEligibleForDappConnectionUseCase> _isAccountEligibleForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase> _observeEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> _getEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<SetDefaultAccountOnPortfolioAssetDetailsUseCase> _setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> _getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetWatchlistAccountsUseCase> _getWatchlistAccountsUseCaseProvider,
      Provider<GetAllAccountsUseCase> _getAllAccountsUseCaseProvider,
      Provider<HasAccountsThatNeedToRestoreAccessAfterSyncUseCase> _hasAccountsThatNeedToRestoreAccessUseCaseProvider,
      Provider<UseAsTrackWalletUseCase> _useAsTrackWalletUseCaseProvider,
      Provider<AccountsUseCases.GetDefaultAddressNameUseCase> _getDefaultAddressNameUseCaseProvider,
      Provider<AccountsUseCases.ObserveMyAccountsUseCase> _observeMyAccountsUseCaseProvider,
      Provider<MarkAccountAsImportedUseCase> _markAccountAsImportedUseCaseProvider,
      Provider<AccountsUseCases.GetMyAccountsUseCase> _getMyAccountsUseCaseProvider,
      Provider<AccountsUseCases.FetchPortfolioDecompositionUseCase> _fetchPortfolioDecompositionUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleAddressForDappConnectionUseCase> _getEligibleAddressForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetTotalPortfolioUseCase> _getTotalPortfolioUseCaseProvider,
      Provider<AccountsUseCases.ObserverTotalPortfolioUseCase> _observerTotalPortfolioUseCaseProvider,
      Provider<GetAccountUseCase> _getAccountUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> _getEligibleReferralAccountsUseCaseProvider,
      Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> _observeIsBalanceHiddenUseCaseProvider,
      Provider<AccountsUseCases.GetAccountsThatOwnsAssetUseCase> _getAccountsThatOwnsAssetUseCaseProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> _getSelectedAccountUseCaseProvider,
      Provider<AccountsUseCases.GetAccountNftUseCase> _getAccountNftUseCaseProvider,
      Provider<AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase> _isReadOnlyWalletNotificationIsNotShownUseCaseProvider,
      Provider<HasPremiumAccessUseCase> _hasPremiumAccessUseCaseProvider,
      Provider<AccountsUseCases.ObserveAccountPortfolioValueUseCase> _observeAccountPortfolioValueUseCaseProvider,
      Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> _doesMyOrProviderAccountExistUseCaseProvider,
      Provider<AccountsUseCases.SetDefaultAccountUseCase> _setDefaultAccountUseCaseProvider,
      Provider<AccountsUseCases.FetchActiveAccountsInfo> _fetchActiveAccountInfoUsecaseProvider,
      Provider<AccountsUseCases.FetchPortfoliosShortUseCase> _fetchPortfolioUseCaseProvider,
      Provider<AccountsUseCases.GetBestAccountCandidateForUseCase> _getBestAccountCandidateUseCaseProvider) {
    // Assignments follow parameter order. Every field is final, so the set of providers is fixed
    // once the factory exists.
    this._isAccountEligibleForDappConnectionUseCaseProvider = _isAccountEligibleForDappConnectionUseCaseProvider;
    this._observeEligibleAccountsForDappConnectionUseCaseProvider = _observeEligibleAccountsForDappConnectionUseCaseProvider;
    this._getEligibleAccountsForDappConnectionUseCaseProvider = _getEligibleAccountsForDappConnectionUseCaseProvider;
    this._setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider = _setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider;
    this._getDalledorOrConnectedAccountsUseCaseProvider = _getDalledorOrConnectedAccountsUseCaseProvider;
    this._getWatchlistAccountsUseCaseProvider = _getWatchlistAccountsUseCaseProvider;
    this._getAllAccountsUseCaseProvider = _getAllAccountsUseCaseProvider;
    this._hasAccountsThatNeedToRestoreAccessUseCaseProvider = _hasAccountsThatNeedToRestoreAccessUseCaseProvider;
    this._useAsTrackWalletUseCaseProvider = _useAsTrackWalletUseCaseProvider;
    this._getDefaultAddressNameUseCaseProvider = _getDefaultAddressNameUseCaseProvider;
    this._observeMyAccountsUseCaseProvider = _observeMyAccountsUseCaseProvider;
    this._markAccountAsImportedUseCaseProvider = _markAccountAsImportedUseCaseProvider;
    this._getMyAccountsUseCaseProvider = _getMyAccountsUseCaseProvider;
    this._fetchPortfolioDecompositionUseCaseProvider = _fetchPortfolioDecompositionUseCaseProvider;
    this._getEligibleAddressForDappConnectionUseCaseProvider = _getEligibleAddressForDappConnectionUseCaseProvider;
    this._getTotalPortfolioUseCaseProvider = _getTotalPortfolioUseCaseProvider;
    this._observerTotalPortfolioUseCaseProvider = _observerTotalPortfolioUseCaseProvider;
    this._getAccountUseCaseProvider = _getAccountUseCaseProvider;
    this._getEligibleReferralAccountsUseCaseProvider = _getEligibleReferralAccountsUseCaseProvider;
    this._observeIsBalanceHiddenUseCaseProvider = _observeIsBalanceHiddenUseCaseProvider;
    this._getAccountsThatOwnsAssetUseCaseProvider = _getAccountsThatOwnsAssetUseCaseProvider;
    this._getSelectedAccountUseCaseProvider = _getSelectedAccountUseCaseProvider;
    this._getAccountNftUseCaseProvider = _getAccountNftUseCaseProvider;
    this._isReadOnlyWalletNotificationIsNotShownUseCaseProvider = _isReadOnlyWalletNotificationIsNotShownUseCaseProvider;
    this._hasPremiumAccessUseCaseProvider = _hasPremiumAccessUseCaseProvider;
    this._observeAccountPortfolioValueUseCaseProvider = _observeAccountPortfolioValueUseCaseProvider;
    this._doesMyOrProviderAccountExistUseCaseProvider = _doesMyOrProviderAccountExistUseCaseProvider;
    this._setDefaultAccountUseCaseProvider = _setDefaultAccountUseCaseProvider;
    this._fetchActiveAccountInfoUsecaseProvider = _fetchActiveAccountInfoUsecaseProvider;
    this._fetchPortfolioUseCaseProvider = _fetchPortfolioUseCaseProvider;
    this._getBestAccountCandidateUseCaseProvider = _getBestAccountCandidateUseCaseProvider;
  }

  /**
   * Each call makes 31 new Lazy wrappers, so caching happens per AccountsUseCases object. Two
   * objects returned by separate get() calls share a use case only if the underlying provider
   * itself returns a shared instance.
   */
  @Override
  public AccountsUseCases get() {
    // DoubleCheck.lazy calls the wrapped provider at most once, on the first Lazy.get(). It guards
    // that call with double-checked locking and then keeps returning the cached value. A use case
    // that is never read is never built, and a failure while building one surfaces at that first
    // read rather than here. Arguments are listed in field-declaration order, which is the
    // parameter order of newInstance.
    return newInstance(DoubleCheck.lazy(_isAccountEligibleForDappConnectionUseCaseProvider), DoubleCheck.lazy(_observeEligibleAccountsForDappConnectionUseCaseProvider), DoubleCheck.lazy(_getEligibleAccountsForDappConnectionUseCaseProvider), DoubleCheck.lazy(_setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider), DoubleCheck.lazy(_getDalledorOrConnectedAccountsUseCaseProvider), DoubleCheck.lazy(_getWatchlistAccountsUseCaseProvider), DoubleCheck.lazy(_getAllAccountsUseCaseProvider), DoubleCheck.lazy(_hasAccountsThatNeedToRestoreAccessUseCaseProvider), DoubleCheck.lazy(_useAsTrackWalletUseCaseProvider), DoubleCheck.lazy(_getDefaultAddressNameUseCaseProvider), DoubleCheck.lazy(_observeMyAccountsUseCaseProvider), DoubleCheck.lazy(_markAccountAsImportedUseCaseProvider), DoubleCheck.lazy(_getMyAccountsUseCaseProvider), DoubleCheck.lazy(_fetchPortfolioDecompositionUseCaseProvider), DoubleCheck.lazy(_getEligibleAddressForDappConnectionUseCaseProvider), DoubleCheck.lazy(_getTotalPortfolioUseCaseProvider), DoubleCheck.lazy(_observerTotalPortfolioUseCaseProvider), DoubleCheck.lazy(_getAccountUseCaseProvider), DoubleCheck.lazy(_getEligibleReferralAccountsUseCaseProvider), DoubleCheck.lazy(_observeIsBalanceHiddenUseCaseProvider), DoubleCheck.lazy(_getAccountsThatOwnsAssetUseCaseProvider), DoubleCheck.lazy(_getSelectedAccountUseCaseProvider), DoubleCheck.lazy(_getAccountNftUseCaseProvider), DoubleCheck.lazy(_isReadOnlyWalletNotificationIsNotShownUseCaseProvider), DoubleCheck.lazy(_hasPremiumAccessUseCaseProvider), DoubleCheck.lazy(_observeAccountPortfolioValueUseCaseProvider), DoubleCheck.lazy(_doesMyOrProviderAccountExistUseCaseProvider), DoubleCheck.lazy(_setDefaultAccountUseCaseProvider), DoubleCheck.lazy(_fetchActiveAccountInfoUsecaseProvider), DoubleCheck.lazy(_fetchPortfolioUseCaseProvider), DoubleCheck.lazy(_getBestAccountCandidateUseCaseProvider));
  }

  /**
   * Static entry point equivalent to the constructor. It passes its 31 arguments straight through
   * in the same order and adds no checks or wrapping of its own.
   */
  public static AccountsUseCases_Factory create(
      Provider<AccountsUseCases.IsAccountEligibleForDappConnectionUseCase> _isAccountEligibleForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase> _observeEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> _getEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<SetDefaultAccountOnPortfolioAssetDetailsUseCase> _setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> _getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetWatchlistAccountsUseCase> _getWatchlistAccountsUseCaseProvider,
      Provider<GetAllAccountsUseCase> _getAllAccountsUseCaseProvider,
      Provider<HasAccountsThatNeedToRestoreAccessAfterSyncUseCase> _hasAccountsThatNeedToRestoreAccessUseCaseProvider,
      Provider<UseAsTrackWalletUseCase> _useAsTrackWalletUseCaseProvider,
      Provider<AccountsUseCases.GetDefaultAddressNameUseCase> _getDefaultAddressNameUseCaseProvider,
      Provider<AccountsUseCases.ObserveMyAccountsUseCase> _observeMyAccountsUseCaseProvider,
      Provider<MarkAccountAsImportedUseCase> _markAccountAsImportedUseCaseProvider,
      Provider<AccountsUseCases.GetMyAccountsUseCase> _getMyAccountsUseCaseProvider,
      Provider<AccountsUseCases.FetchPortfolioDecompositionUseCase> _fetchPortfolioDecompositionUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleAddressForDappConnectionUseCase> _getEligibleAddressForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetTotalPortfolioUseCase> _getTotalPortfolioUseCaseProvider,
      Provider<AccountsUseCases.ObserverTotalPortfolioUseCase> _observerTotalPortfolioUseCaseProvider,
      Provider<GetAccountUseCase> _getAccountUseCaseProvider,
      Provider<AccountsUseCases.GetEligibleReferralAccountsUseCase> _getEligibleReferralAccountsUseCaseProvider,
      Provider<AccountsUseCases.ObserveIsBalanceHiddenUseCase> _observeIsBalanceHiddenUseCaseProvider,
      Provider<AccountsUseCases.GetAccountsThatOwnsAssetUseCase> _getAccountsThatOwnsAssetUseCaseProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> _getSelectedAccountUseCaseProvider,
      Provider<AccountsUseCases.GetAccountNftUseCase> _getAccountNftUseCaseProvider,
      Provider<AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase> _isReadOnlyWalletNotificationIsNotShownUseCaseProvider,
      Provider<HasPremiumAccessUseCase> _hasPremiumAccessUseCaseProvider,
      Provider<AccountsUseCases.ObserveAccountPortfolioValueUseCase> _observeAccountPortfolioValueUseCaseProvider,
      Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> _doesMyOrProviderAccountExistUseCaseProvider,
      Provider<AccountsUseCases.SetDefaultAccountUseCase> _setDefaultAccountUseCaseProvider,
      Provider<AccountsUseCases.FetchActiveAccountsInfo> _fetchActiveAccountInfoUsecaseProvider,
      Provider<AccountsUseCases.FetchPortfoliosShortUseCase> _fetchPortfolioUseCaseProvider,
      Provider<AccountsUseCases.GetBestAccountCandidateForUseCase> _getBestAccountCandidateUseCaseProvider) {
    // Every argument lands in the constructor parameter with the same name and position. Keep the
    // two lists aligned whenever one of them changes.
    return new AccountsUseCases_Factory(_isAccountEligibleForDappConnectionUseCaseProvider, _observeEligibleAccountsForDappConnectionUseCaseProvider, _getEligibleAccountsForDappConnectionUseCaseProvider, _setDefaultAccountOnPortfolioAssetDetailsUseCaseProvider, _getDalledorOrConnectedAccountsUseCaseProvider, _getWatchlistAccountsUseCaseProvider, _getAllAccountsUseCaseProvider, _hasAccountsThatNeedToRestoreAccessUseCaseProvider, _useAsTrackWalletUseCaseProvider, _getDefaultAddressNameUseCaseProvider, _observeMyAccountsUseCaseProvider, _markAccountAsImportedUseCaseProvider, _getMyAccountsUseCaseProvider, _fetchPortfolioDecompositionUseCaseProvider, _getEligibleAddressForDappConnectionUseCaseProvider, _getTotalPortfolioUseCaseProvider, _observerTotalPortfolioUseCaseProvider, _getAccountUseCaseProvider, _getEligibleReferralAccountsUseCaseProvider, _observeIsBalanceHiddenUseCaseProvider, _getAccountsThatOwnsAssetUseCaseProvider, _getSelectedAccountUseCaseProvider, _getAccountNftUseCaseProvider, _isReadOnlyWalletNotificationIsNotShownUseCaseProvider, _hasPremiumAccessUseCaseProvider, _observeAccountPortfolioValueUseCaseProvider, _doesMyOrProviderAccountExistUseCaseProvider, _setDefaultAccountUseCaseProvider, _fetchActiveAccountInfoUsecaseProvider, _fetchPortfolioUseCaseProvider, _getBestAccountCandidateUseCaseProvider);
  }

  /**
   * Takes values already wrapped in Lazy instead of providers. It does no wrapping or caching
   * itself, so how each use case is cached depends entirely on the Lazy objects the caller
   * supplies.
   */
  public static AccountsUseCases newInstance(
      Lazy<AccountsUseCases.IsAccountEligibleForDappConnectionUseCase> _isAccountEligibleForDappConnectionUseCase,
      Lazy<AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase> _observeEligibleAccountsForDappConnectionUseCase,
      Lazy<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> _getEligibleAccountsForDappConnectionUseCase,
      Lazy<SetDefaultAccountOnPortfolioAssetDetailsUseCase> _setDefaultAccountOnPortfolioAssetDetailsUseCase,
      Lazy<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> _getDalledorOrConnectedAccountsUseCase,
      Lazy<GetWatchlistAccountsUseCase> _getWatchlistAccountsUseCase,
      Lazy<GetAllAccountsUseCase> _getAllAccountsUseCase,
      Lazy<HasAccountsThatNeedToRestoreAccessAfterSyncUseCase> _hasAccountsThatNeedToRestoreAccessUseCase,
      Lazy<UseAsTrackWalletUseCase> _useAsTrackWalletUseCase,
      Lazy<AccountsUseCases.GetDefaultAddressNameUseCase> _getDefaultAddressNameUseCase,
      Lazy<AccountsUseCases.ObserveMyAccountsUseCase> _observeMyAccountsUseCase,
      Lazy<MarkAccountAsImportedUseCase> _markAccountAsImportedUseCase,
      Lazy<AccountsUseCases.GetMyAccountsUseCase> _getMyAccountsUseCase,
      Lazy<AccountsUseCases.FetchPortfolioDecompositionUseCase> _fetchPortfolioDecompositionUseCase,
      Lazy<AccountsUseCases.GetEligibleAddressForDappConnectionUseCase> _getEligibleAddressForDappConnectionUseCase,
      Lazy<AccountsUseCases.GetTotalPortfolioUseCase> _getTotalPortfolioUseCase,
      Lazy<AccountsUseCases.ObserverTotalPortfolioUseCase> _observerTotalPortfolioUseCase,
      Lazy<GetAccountUseCase> _getAccountUseCase,
      Lazy<AccountsUseCases.GetEligibleReferralAccountsUseCase> _getEligibleReferralAccountsUseCase,
      Lazy<AccountsUseCases.ObserveIsBalanceHiddenUseCase> _observeIsBalanceHiddenUseCase,
      Lazy<AccountsUseCases.GetAccountsThatOwnsAssetUseCase> _getAccountsThatOwnsAssetUseCase,
      Lazy<AccountsUseCases.GetSelectedAccountUseCase> _getSelectedAccountUseCase,
      Lazy<AccountsUseCases.GetAccountNftUseCase> _getAccountNftUseCase,
      Lazy<AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase> _isReadOnlyWalletNotificationIsNotShownUseCase,
      Lazy<HasPremiumAccessUseCase> _hasPremiumAccessUseCase,
      Lazy<AccountsUseCases.ObserveAccountPortfolioValueUseCase> _observeAccountPortfolioValueUseCase,
      Lazy<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> _doesMyOrProviderAccountExistUseCase,
      Lazy<AccountsUseCases.SetDefaultAccountUseCase> _setDefaultAccountUseCase,
      Lazy<AccountsUseCases.FetchActiveAccountsInfo> _fetchActiveAccountInfoUsecase,
      Lazy<AccountsUseCases.FetchPortfoliosShortUseCase> _fetchPortfolioUseCase,
      Lazy<AccountsUseCases.GetBestAccountCandidateForUseCase> _getBestAccountCandidateUseCase) {
    // Arguments reach the AccountsUseCases constructor by position, so this list must match that
    // constructor's parameter order exactly. All 31 Lazy element types listed here are different
    // from one another.
    return new AccountsUseCases(_isAccountEligibleForDappConnectionUseCase, _observeEligibleAccountsForDappConnectionUseCase, _getEligibleAccountsForDappConnectionUseCase, _setDefaultAccountOnPortfolioAssetDetailsUseCase, _getDalledorOrConnectedAccountsUseCase, _getWatchlistAccountsUseCase, _getAllAccountsUseCase, _hasAccountsThatNeedToRestoreAccessUseCase, _useAsTrackWalletUseCase, _getDefaultAddressNameUseCase, _observeMyAccountsUseCase, _markAccountAsImportedUseCase, _getMyAccountsUseCase, _fetchPortfolioDecompositionUseCase, _getEligibleAddressForDappConnectionUseCase, _getTotalPortfolioUseCase, _observerTotalPortfolioUseCase, _getAccountUseCase, _getEligibleReferralAccountsUseCase, _observeIsBalanceHiddenUseCase, _getAccountsThatOwnsAssetUseCase, _getSelectedAccountUseCase, _getAccountNftUseCase, _isReadOnlyWalletNotificationIsNotShownUseCase, _hasPremiumAccessUseCase, _observeAccountPortfolioValueUseCase, _doesMyOrProviderAccountExistUseCase, _setDefaultAccountUseCase, _fetchActiveAccountInfoUsecase, _fetchPortfolioUseCase, _getBestAccountCandidateUseCase);
  }
}
