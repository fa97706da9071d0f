/*
 * Constructs an IsWalletsEligibleForClaimXpImpl from the single-wallet IsWalletEligibleForClaimXp
 * use case nested in RewardsUseCases. get() resolves that one dependency through
 * isWalletEligibleForClaimXpProvider on each call and passes it to the constructor, giving a new
 * multi-wallet use case each time.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWalletsEligibleForClaimXpImpl_Factory implements Factory<IsWalletsEligibleForClaimXpImpl> {
  /**
   * Typed to the nested interface, so whatever implementation is bound for it is injected, not a
   * fixed concrete class.
   */
  private final Provider<RewardsUseCases.IsWalletEligibleForClaimXp> isWalletEligibleForClaimXpProvider;

  public IsWalletsEligibleForClaimXpImpl_Factory(
      Provider<RewardsUseCases.IsWalletEligibleForClaimXp> isWalletEligibleForClaimXpProvider) {
    this.isWalletEligibleForClaimXpProvider = isWalletEligibleForClaimXpProvider;
  }

  @Override
  public IsWalletsEligibleForClaimXpImpl get() {
    return newInstance(isWalletEligibleForClaimXpProvider.get());
  }

  public static IsWalletsEligibleForClaimXpImpl_Factory create(
      Provider<RewardsUseCases.IsWalletEligibleForClaimXp> isWalletEligibleForClaimXpProvider) {
    return new IsWalletsEligibleForClaimXpImpl_Factory(isWalletEligibleForClaimXpProvider);
  }

  public static IsWalletsEligibleForClaimXpImpl newInstance(
      RewardsUseCases.IsWalletEligibleForClaimXp isWalletEligibleForClaimXp) {
    return new IsWalletsEligibleForClaimXpImpl(isWalletEligibleForClaimXp);
  }
}
