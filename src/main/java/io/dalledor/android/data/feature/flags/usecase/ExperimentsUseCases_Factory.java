/*
 * Assembles ExperimentsUseCases, a holder for six experiment and feature-flag use cases, each
 * passed in as a Lazy rather than as an instance. The constructor and create() only store the six
 * providers. Each get() wraps every provider in a new DoubleCheck Lazy, so building the holder
 * resolves none of the use cases. A use case is first requested when the holder calls get() on its
 * handle, and the result is then cached in that handle. Use cases the holder never touches are
 * never requested from their providers by this path.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsUseCases_Factory implements Factory<ExperimentsUseCases> {
  /**
   * Six providers follow, one per nested use case type of ExperimentsUseCases. Each is read only
   * by being wrapped in a Lazy inside get().
   */
  private final Provider<ExperimentsUseCases.WalletPnlEnabledUseCase> _walletPnlEnabledUseCaseProvider;

  private final Provider<ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase> _isDalledorFeeRevampEnabledUseCaseProvider;

  private final Provider<ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase> _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider;

  private final Provider<ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase> _areTokensOnFirstPlaceInSearchUseCaseProvider;

  private final Provider<ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase> _isSwapButtonVisibleOnPortfolioUseCaseProvider;

  private final Provider<ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase> _areQuickAmountIncreasedInSwapFormUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating this factory cannot fail on any use
   * case's setup.
   */
  public ExperimentsUseCases_Factory(
      Provider<ExperimentsUseCases.WalletPnlEnabledUseCase> _walletPnlEnabledUseCaseProvider,
      Provider<ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase> _isDalledorFeeRevampEnabledUseCaseProvider,
      Provider<ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase> _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider,
      Provider<ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase> _areTokensOnFirstPlaceInSearchUseCaseProvider,
      Provider<ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase> _isSwapButtonVisibleOnPortfolioUseCaseProvider,
      Provider<ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase> _areQuickAmountIncreasedInSwapFormUseCaseProvider) {
    this._walletPnlEnabledUseCaseProvider = _walletPnlEnabledUseCaseProvider;
    this._isDalledorFeeRevampEnabledUseCaseProvider = _isDalledorFeeRevampEnabledUseCaseProvider;
    this._isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider = _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider;
    this._areTokensOnFirstPlaceInSearchUseCaseProvider = _areTokensOnFirstPlaceInSearchUseCaseProvider;
    this._isSwapButtonVisibleOnPortfolioUseCaseProvider = _isSwapButtonVisibleOnPortfolioUseCaseProvider;
    this._areQuickAmountIncreasedInSwapFormUseCaseProvider = _areQuickAmountIncreasedInSwapFormUseCaseProvider;
  }

  @Override
  public ExperimentsUseCases get() {
    // DoubleCheck.lazy returns a Lazy whose first get() calls the provider under a lock and caches
    // the result; later get() calls return the cached value. Because the wrappers are new on each
    // call, two ExperimentsUseCases objects do not share caches, and each provider is called at
    // most once per holder.
    return newInstance(DoubleCheck.lazy(_walletPnlEnabledUseCaseProvider), DoubleCheck.lazy(_isDalledorFeeRevampEnabledUseCaseProvider), DoubleCheck.lazy(_isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider), DoubleCheck.lazy(_areTokensOnFirstPlaceInSearchUseCaseProvider), DoubleCheck.lazy(_isSwapButtonVisibleOnPortfolioUseCaseProvider), DoubleCheck.lazy(_areQuickAmountIncreasedInSwapFormUseCaseProvider));
  }

  public static ExperimentsUseCases_Factory create(
      Provider<ExperimentsUseCases.WalletPnlEnabledUseCase> _walletPnlEnabledUseCaseProvider,
      Provider<ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase> _isDalledorFeeRevampEnabledUseCaseProvider,
      Provider<ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase> _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider,
      Provider<ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase> _areTokensOnFirstPlaceInSearchUseCaseProvider,
      Provider<ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase> _isSwapButtonVisibleOnPortfolioUseCaseProvider,
      Provider<ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase> _areQuickAmountIncreasedInSwapFormUseCaseProvider) {
    return new ExperimentsUseCases_Factory(_walletPnlEnabledUseCaseProvider, _isDalledorFeeRevampEnabledUseCaseProvider, _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseProvider, _areTokensOnFirstPlaceInSearchUseCaseProvider, _isSwapButtonVisibleOnPortfolioUseCaseProvider, _areQuickAmountIncreasedInSwapFormUseCaseProvider);
  }

  /**
   * Parameters are positional and must follow the ExperimentsUseCases constructor's order. Each
   * Lazy has a different type argument, so a mismatch fails to compile rather than silently mixing
   * up use cases.
   */
  public static ExperimentsUseCases newInstance(
      Lazy<ExperimentsUseCases.WalletPnlEnabledUseCase> _walletPnlEnabledUseCase,
      Lazy<ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase> _isDalledorFeeRevampEnabledUseCase,
      Lazy<ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase> _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase,
      Lazy<ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase> _areTokensOnFirstPlaceInSearchUseCase,
      Lazy<ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase> _isSwapButtonVisibleOnPortfolioUseCase,
      Lazy<ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase> _areQuickAmountIncreasedInSwapFormUseCase) {
    return new ExperimentsUseCases(_walletPnlEnabledUseCase, _isDalledorFeeRevampEnabledUseCase, _isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase, _areTokensOnFirstPlaceInSearchUseCase, _isSwapButtonVisibleOnPortfolioUseCase, _areQuickAmountIncreasedInSwapFormUseCase);
  }
}
