/*
 * Tells Dagger which concrete class to supply for the rewards repository and for each use case
 * interface nested in RewardsUseCases, and includes RewardsApiModule so RewardsService is
 * available in the same graph. Each @Binds method only maps an implementation type to its
 * interface, and the graph constructs the implementation itself.
 */
package io.dalledor.android.domain.rewards.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.rewards.repositories.RewardsRepository
import io.dalledor.android.domain.rewards.repositories.RewardsRepositoryImpl
import io.dalledor.android.domain.rewards.usecase.ClaimXpUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.ContainsWalletsEligibleForRewardsImpl
import io.dalledor.android.domain.rewards.usecase.GetClaimXpDetailsUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.GetRewardsConfigUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.GetRewardsLevelUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.IsEligibleForRewardsAppIconUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.IsRewardsProgramOnboardingShownImpl
import io.dalledor.android.domain.rewards.usecase.IsWalletEligibleForClaimXpImpl
import io.dalledor.android.domain.rewards.usecase.IsWalletEligibleForLevelRewardsImpl
import io.dalledor.android.domain.rewards.usecase.IsWalletsEligibleForClaimXpImpl
import io.dalledor.android.domain.rewards.usecase.ResolveRewardsNavigationUseCaseImpl
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.rewards.usecase.SetIsRewardsProgramOnboardingShownImpl

/**
 * Any component that installs this module also gets the RewardsService provider through this
 * include.
 */
@Module(
    includes = [
        RewardsApiModule::class,
    ]
)
abstract class RewardsModule {

    /**
     * No scope annotation sits here, so whether RewardsRepositoryImpl is shared depends on its own
     * scope.
     */
    @Binds
    internal abstract fun bindRewardsRepository(repository: RewardsRepositoryImpl): RewardsRepository

    @Binds
    internal abstract fun bindIsRewardsProgramOnboardingShownUseCase(usecase: IsRewardsProgramOnboardingShownImpl): RewardsUseCases.IsRewardsProgramOnboardingShown

    @Binds
    internal abstract fun bindSetIsRewardsProgramOnboardingShownUseCase(usecase: SetIsRewardsProgramOnboardingShownImpl): RewardsUseCases.SetIsRewardsProgramOnboardingShown

    @Binds
    internal abstract fun bindIsWalletEligibleForClaimXpUseCase(usecase: IsWalletEligibleForClaimXpImpl): RewardsUseCases.IsWalletEligibleForClaimXp

    @Binds
    internal abstract fun bindIsWalletsEligibleForClaimXpUseCase(usecase: IsWalletsEligibleForClaimXpImpl): RewardsUseCases.IsWalletsEligibleForClaimXp

    /**
     * The method name omits Level, but the binding targets IsWalletEligibleForLevelRewards, and
     * callers inject by type.
     */
    @Binds
    internal abstract fun bindIsWalletEligibleForRewardsUseCase(usecase: IsWalletEligibleForLevelRewardsImpl): RewardsUseCases.IsWalletEligibleForLevelRewards

    @Binds
    internal abstract fun bindIsEligibleForRewardsAppIcon(usecase: IsEligibleForRewardsAppIconUseCaseImpl): RewardsUseCases.IsEligibleForRewardAppIconUseCase

    @Binds
    internal abstract fun bindGetRewardsLevelUseCase(usecase: GetRewardsLevelUseCaseImpl): RewardsUseCases.GetRewardsLevelUseCase

    @Binds
    internal abstract fun bindGetClaimXpDetailsUseCase(usecase: GetClaimXpDetailsUseCaseImpl): RewardsUseCases.GetClaimXpDetailsUseCase

    @Binds
    internal abstract fun bindResolveRewardsNavigationUseCase(usecase: ResolveRewardsNavigationUseCaseImpl): RewardsUseCases.ResolveRewardsNavigationUseCase

    @Binds
    internal abstract fun bindGetRewardsConfigUseCase(usecase: GetRewardsConfigUseCaseImpl): RewardsUseCases.GetRewardsConfigUseCase

    @Binds
    internal abstract fun bindContainsWalletsEligibleForRewardsUseCase(usecase: ContainsWalletsEligibleForRewardsImpl): RewardsUseCases.ContainsWalletsEligibleForRewards

    /**
     * Binding the same interface twice would fail graph compilation, so each interface appears
     * exactly once.
     */
    @Binds
    internal abstract fun bindClaimXpUseCase(usecase: ClaimXpUseCaseImpl): RewardsUseCases.ClaimXpUseCase
}
