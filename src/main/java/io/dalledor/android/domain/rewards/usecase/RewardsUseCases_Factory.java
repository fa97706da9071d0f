/*
 * Builds RewardsUseCases for Dagger from twelve use-case providers, one for each reward operation
 * it bundles. The constructor or create() only stores the providers. Each get() wraps every
 * provider in its own DoubleCheck lazy and passes the twelve Lazy values, in a fixed order, to
 * newInstance, which calls the RewardsUseCases constructor. Because the use cases arrive as Lazy
 * values, building RewardsUseCases does not build any of them. A use case is first resolved when
 * code inside RewardsUseCases calls get() on the matching Lazy.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsUseCases_Factory implements Factory<RewardsUseCases> {
  /**
   * Each of the twelve fields holds a provider that has not been asked for anything yet. Requests
   * to these providers happen only through the Lazy wrappers made in get(). The fields are final
   * and are set once in the constructor.
   */
  private final Provider<RewardsUseCases.IsWalletEligibleForLevelRewards> _isWalletEligibleForLevelRewardsProvider;

  private final Provider<RewardsUseCases.ContainsWalletsEligibleForRewards> _containsWalletsEligibleForRewardsUseCaseProvider;

  private final Provider<RewardsUseCases.IsRewardsProgramOnboardingShown> _isRewardsProgramOnboardingShownProvider;

  private final Provider<RewardsUseCases.SetIsRewardsProgramOnboardingShown> _setIsRewardsProgramOnboardingShownProvider;

  private final Provider<RewardsUseCases.ResolveRewardsNavigationUseCase> _resolveRewardsNavigationUseCaseProvider;

  private final Provider<RewardsUseCases.IsWalletsEligibleForClaimXp> _isWalletsEligibleForClaimXpProvider;

  private final Provider<RewardsUseCases.IsWalletEligibleForClaimXp> _isWalletEligibleForClaimXpProvider;

  private final Provider<RewardsUseCases.GetRewardsLevelUseCase> _getRewardsLevelUseCaseProvider;

  private final Provider<RewardsUseCases.GetClaimXpDetailsUseCase> _getClaimXpDetailsUseCaseProvider;

  private final Provider<RewardsUseCases.ClaimXpUseCase> _claimXpUseCaseProvider;

  private final Provider<RewardsUseCases.IsEligibleForRewardAppIconUseCase> _isEligibleForRewardsAppIconProvider;

  private final Provider<RewardsUseCases.GetRewardsConfigUseCase> _getRewardsConfigUseCaseProvider;

  /**
   * The constructor assigns the twelve providers to the matching fields and calls get() on none of
   * them, so creating the factory never creates a use case. It takes no Lazy values; those are
   * made fresh on each get().
   */
  public RewardsUseCases_Factory(
      Provider<RewardsUseCases.IsWalletEligibleForLevelRewards> _isWalletEligibleForLevelRewardsProvider,
      Provider<RewardsUseCases.ContainsWalletsEligibleForRewards> _containsWalletsEligibleForRewardsUseCaseProvider,
      Provider<RewardsUseCases.IsRewardsProgramOnboardingShown> _isRewardsProgramOnboardingShownProvider,
      Provider<RewardsUseCases.SetIsRewardsProgramOnboardingShown> _setIsRewardsProgramOnboardingShownProvider,
      Provider<RewardsUseCases.ResolveRewardsNavigationUseCase> _resolveRewardsNavigationUseCaseProvider,
      Provider<RewardsUseCases.IsWalletsEligibleForClaimXp> _isWalletsEligibleForClaimXpProvider,
      Provider<RewardsUseCases.IsWalletEligibleForClaimXp> _isWalletEligibleForClaimXpProvider,
      Provider<RewardsUseCases.GetRewardsLevelUseCase> _getRewardsLevelUseCaseProvider,
      Provider<RewardsUseCases.GetClaimXpDetailsUseCase> _getClaimXpDetailsUseCaseProvider,
      Provider<RewardsUseCases.ClaimXpUseCase> _claimXpUseCaseProvider,
      Provider<RewardsUseCases.IsEligibleForRewardAppIconUseCase> _isEligibleForRewardsAppIconProvider,
      Provider<RewardsUseCases.GetRewardsConfigUseCase> _getRewardsConfigUseCaseProvider) {
    this._isWalletEligibleForLevelRewardsProvider = _isWalletEligibleForLevelRewardsProvider;
    this._containsWalletsEligibleForRewardsUseCaseProvider = _containsWalletsEligibleForRewardsUseCaseProvider;
    this._isRewardsProgramOnboardingShownProvider = _isRewardsProgramOnboardingShownProvider;
    this._setIsRewardsProgramOnboardingShownProvider = _setIsRewardsProgramOnboardingShownProvider;
    this._resolveRewardsNavigationUseCaseProvider = _resolveRewardsNavigationUseCaseProvider;
    this._isWalletsEligibleForClaimXpProvider = _isWalletsEligibleForClaimXpProvider;
    this._isWalletEligibleForClaimXpProvider = _isWalletEligibleForClaimXpProvider;
    this._getRewardsLevelUseCaseProvider = _getRewardsLevelUseCaseProvider;
    this._getClaimXpDetailsUseCaseProvider = _getClaimXpDetailsUseCaseProvider;
    this._claimXpUseCaseProvider = _claimXpUseCaseProvider;
    this._isEligibleForRewardsAppIconProvider = _isEligibleForRewardsAppIconProvider;
    this._getRewardsConfigUseCaseProvider = _getRewardsConfigUseCaseProvider;
  }

  @Override
  public RewardsUseCases get() {
    // Each call makes twelve new DoubleCheck wrappers. A wrapper calls its provider's get() at
    // most once and returns the cached result after that. For example, if a RewardsUseCases
    // instance only ever uses the claim-XP use case, one provider is asked once and the other
    // eleven are never asked. Two RewardsUseCases objects from two get() calls hold separate
    // wrappers, so each resolves its own use cases. Whether they get the same objects depends on
    // what the providers return.
    return newInstance(DoubleCheck.lazy(_isWalletEligibleForLevelRewardsProvider), DoubleCheck.lazy(_containsWalletsEligibleForRewardsUseCaseProvider), DoubleCheck.lazy(_isRewardsProgramOnboardingShownProvider), DoubleCheck.lazy(_setIsRewardsProgramOnboardingShownProvider), DoubleCheck.lazy(_resolveRewardsNavigationUseCaseProvider), DoubleCheck.lazy(_isWalletsEligibleForClaimXpProvider), DoubleCheck.lazy(_isWalletEligibleForClaimXpProvider), DoubleCheck.lazy(_getRewardsLevelUseCaseProvider), DoubleCheck.lazy(_getClaimXpDetailsUseCaseProvider), DoubleCheck.lazy(_claimXpUseCaseProvider), DoubleCheck.lazy(_isEligibleForRewardsAppIconProvider), DoubleCheck.lazy(_getRewardsConfigUseCaseProvider));
  }

  /**
   * Static entry point that gives the same result as the constructor. It takes the providers in
   * the same order as the constructor and keeps them unresolved.
   */
  public static RewardsUseCases_Factory create(
      Provider<RewardsUseCases.IsWalletEligibleForLevelRewards> _isWalletEligibleForLevelRewardsProvider,
      Provider<RewardsUseCases.ContainsWalletsEligibleForRewards> _containsWalletsEligibleForRewardsUseCaseProvider,
      Provider<RewardsUseCases.IsRewardsProgramOnboardingShown> _isRewardsProgramOnboardingShownProvider,
      Provider<RewardsUseCases.SetIsRewardsProgramOnboardingShown> _setIsRewardsProgramOnboardingShownProvider,
      Provider<RewardsUseCases.ResolveRewardsNavigationUseCase> _resolveRewardsNavigationUseCaseProvider,
      Provider<RewardsUseCases.IsWalletsEligibleForClaimXp> _isWalletsEligibleForClaimXpProvider,
      Provider<RewardsUseCases.IsWalletEligibleForClaimXp> _isWalletEligibleForClaimXpProvider,
      Provider<RewardsUseCases.GetRewardsLevelUseCase> _getRewardsLevelUseCaseProvider,
      Provider<RewardsUseCases.GetClaimXpDetailsUseCase> _getClaimXpDetailsUseCaseProvider,
      Provider<RewardsUseCases.ClaimXpUseCase> _claimXpUseCaseProvider,
      Provider<RewardsUseCases.IsEligibleForRewardAppIconUseCase> _isEligibleForRewardsAppIconProvider,
      Provider<RewardsUseCases.GetRewardsConfigUseCase> _getRewardsConfigUseCaseProvider) {
    return new RewardsUseCases_Factory(_isWalletEligibleForLevelRewardsProvider, _containsWalletsEligibleForRewardsUseCaseProvider, _isRewardsProgramOnboardingShownProvider, _setIsRewardsProgramOnboardingShownProvider, _resolveRewardsNavigationUseCaseProvider, _isWalletsEligibleForClaimXpProvider, _isWalletEligibleForClaimXpProvider, _getRewardsLevelUseCaseProvider, _getClaimXpDetailsUseCaseProvider, _claimXpUseCaseProvider, _isEligibleForRewardsAppIconProvider, _getRewardsConfigUseCaseProvider);
  }

  /**
   * Lets a caller supply ready-made Lazy values, for example in a test, without a factory or any
   * providers. Nothing here resolves them.
   */
  public static RewardsUseCases newInstance(
      Lazy<RewardsUseCases.IsWalletEligibleForLevelRewards> _isWalletEligibleForLevelRewards,
      Lazy<RewardsUseCases.ContainsWalletsEligibleForRewards> _containsWalletsEligibleForRewardsUseCase,
      Lazy<RewardsUseCases.IsRewardsProgramOnboardingShown> _isRewardsProgramOnboardingShown,
      Lazy<RewardsUseCases.SetIsRewardsProgramOnboardingShown> _setIsRewardsProgramOnboardingShown,
      Lazy<RewardsUseCases.ResolveRewardsNavigationUseCase> _resolveRewardsNavigationUseCase,
      Lazy<RewardsUseCases.IsWalletsEligibleForClaimXp> _isWalletsEligibleForClaimXp,
      Lazy<RewardsUseCases.IsWalletEligibleForClaimXp> _isWalletEligibleForClaimXp,
      Lazy<RewardsUseCases.GetRewardsLevelUseCase> _getRewardsLevelUseCase,
      Lazy<RewardsUseCases.GetClaimXpDetailsUseCase> _getClaimXpDetailsUseCase,
      Lazy<RewardsUseCases.ClaimXpUseCase> _claimXpUseCase,
      Lazy<RewardsUseCases.IsEligibleForRewardAppIconUseCase> _isEligibleForRewardsAppIcon,
      Lazy<RewardsUseCases.GetRewardsConfigUseCase> _getRewardsConfigUseCase) {
    // Arguments are passed by position, so their order here has to match the RewardsUseCases
    // constructor's parameter order. Each Lazy has a distinct type, so a swap between two
    // different use cases will not compile.
    return new RewardsUseCases(_isWalletEligibleForLevelRewards, _containsWalletsEligibleForRewardsUseCase, _isRewardsProgramOnboardingShown, _setIsRewardsProgramOnboardingShown, _resolveRewardsNavigationUseCase, _isWalletsEligibleForClaimXp, _isWalletEligibleForClaimXp, _getRewardsLevelUseCase, _getClaimXpDetailsUseCase, _claimXpUseCase, _isEligibleForRewardsAppIcon, _getRewardsConfigUseCase);
  }
}
