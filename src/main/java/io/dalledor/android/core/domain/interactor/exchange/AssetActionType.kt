/*
 * Names four staking actions: stake, unstake, unstake all, claim rewards.
 */
package io.dalledor.android.core.domain.interactor.exchange

enum class AssetActionType {
    Stake, Unstake, UnstakeAll, ClaimRewards,
}
