/*
 * Collects the rewards domain operations as nested single-method interfaces and gives callers one
 * injectable holder whose properties hand out their implementations. Callers inject
 * RewardsUseCases, reach an operation through its property, and call it like a function, since
 * every interface declares an operator invoke. Each property is delegated to a dagger Lazy through
 * the imported getValue operator, so an implementation is not built until its property is first
 * read.
 */
package io.dalledor.android.domain.rewards.usecase

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.remote.config.models.RewardsConfig
import io.dalledor.android.domain.rewards.model.RetroLevelDetails
import io.dalledor.android.domain.rewards.model.RewardsLevel
import javax.inject.Inject

/**
 * Groups the rewards use cases; each one is resolved lazily from its injected [Lazy] on first access.
 */
class RewardsUseCases @Inject constructor(
    _isWalletEligibleForLevelRewards: Lazy<IsWalletEligibleForLevelRewards>,
    _containsWalletsEligibleForRewardsUseCase: Lazy<ContainsWalletsEligibleForRewards>,
    _isRewardsProgramOnboardingShown: Lazy<IsRewardsProgramOnboardingShown>,
    _setIsRewardsProgramOnboardingShown: Lazy<SetIsRewardsProgramOnboardingShown>,
    _resolveRewardsNavigationUseCase: Lazy<ResolveRewardsNavigationUseCase>,
    _isWalletsEligibleForClaimXp: Lazy<IsWalletsEligibleForClaimXp>,
    _isWalletEligibleForClaimXp: Lazy<IsWalletEligibleForClaimXp>,
    _getRewardsLevelUseCase: Lazy<GetRewardsLevelUseCase>,
    _getClaimXpDetailsUseCase: Lazy<GetClaimXpDetailsUseCase>,
    _claimXpUseCase: Lazy<ClaimXpUseCase>,
    _isEligibleForRewardsAppIcon: Lazy<IsEligibleForRewardAppIconUseCase>,
    _getRewardsConfigUseCase: Lazy<GetRewardsConfigUseCase>
) {

    /**
     * Reading a property calls get on its Lazy, and dagger's Lazy returns the same instance on
     * later reads, so all users of this holder share one implementation per use case.
     */
    val isWalletEligibleForLevelRewards: IsWalletEligibleForLevelRewards by _isWalletEligibleForLevelRewards

    val containsWalletsEligibleForRewardsUseCase: ContainsWalletsEligibleForRewards by _containsWalletsEligibleForRewardsUseCase

    val isRewardsProgramOnboardingShown: IsRewardsProgramOnboardingShown by _isRewardsProgramOnboardingShown

    val setIsRewardsProgramOnboardingShown: SetIsRewardsProgramOnboardingShown by _setIsRewardsProgramOnboardingShown

    val resolveRewardsNavigationUseCase: ResolveRewardsNavigationUseCase by _resolveRewardsNavigationUseCase

    val isWalletEligibleForClaimXp: IsWalletEligibleForClaimXp by _isWalletEligibleForClaimXp

    val isWalletsEligibleForClaimXp: IsWalletsEligibleForClaimXp by _isWalletsEligibleForClaimXp

    val getRewardsLevelUseCase: GetRewardsLevelUseCase by _getRewardsLevelUseCase

    val getClaimXpDetailsUseCase: GetClaimXpDetailsUseCase by _getClaimXpDetailsUseCase

    val claimXpUseCase: ClaimXpUseCase by _claimXpUseCase

    val isEligibleForRewardsAppIcon: IsEligibleForRewardAppIconUseCase by _isEligibleForRewardsAppIcon

    val getRewardsConfigUseCase: GetRewardsConfigUseCase by _getRewardsConfigUseCase

    /**
     * Declared as a fun interface so that implementations, including test doubles, can be supplied
     * as lambdas through SAM conversion.
     */
    fun interface IsWalletEligibleForLevelRewards {
        operator fun invoke(addressName: AddressName): Boolean
    }

    fun interface ContainsWalletsEligibleForRewards {
        operator fun invoke(addresses: List<AddressName>): Boolean
    }

    fun interface IsRewardsProgramOnboardingShown {
        operator fun invoke(): Boolean
    }

    fun interface SetIsRewardsProgramOnboardingShown {
        operator fun invoke(isShown: Boolean)
    }

    fun interface ResolveRewardsNavigationUseCase {
        operator fun invoke()
    }

    fun interface IsWalletEligibleForClaimXp{
        operator fun invoke(addressName: AddressName): Boolean
    }

    /**
     * The list form answers with one Boolean for all the given addresses, next to the
     * single-address check above it.
     */
    fun interface IsWalletsEligibleForClaimXp{
        operator fun invoke(addresses: List<AddressName>): Boolean
    }

    /**
     * The level is nullable, so callers must handle a null result for any address they pass.
     */
    fun interface GetRewardsLevelUseCase{
        operator fun invoke(address: AddressName):RewardsLevel?
    }

    fun interface GetClaimXpDetailsUseCase{
        operator fun invoke(address: AddressName):RetroLevelDetails?
    }

    /**
     * Returns an RxJava Single that either emits Unit once or signals an error, so callers learn
     * of completion or failure by subscribing rather than from a thrown exception.
     */
    fun interface ClaimXpUseCase{
        operator fun invoke(wallet:String, signature:String):Single<Unit>
    }

    fun interface IsEligibleForRewardAppIconUseCase{
        operator fun invoke():Boolean
    }

    /**
     * The config is nullable, so callers need a path for when none is returned.
     */
    fun interface GetRewardsConfigUseCase{
        operator fun invoke():RewardsConfig?
    }
}
