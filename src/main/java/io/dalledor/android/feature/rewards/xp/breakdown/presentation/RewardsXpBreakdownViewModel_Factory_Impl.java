/*
 * Adapts RewardsXpBreakdownViewModel_Factory to the view model's Factory interface, so callers
 * request a view model by addressOrName alone.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RewardsXpBreakdownViewModel_Factory_Impl implements RewardsXpBreakdownViewModel.Factory {
    private final RewardsXpBreakdownViewModel_Factory delegateFactory;

    /**
     * This constructor is package-private, so code outside this package obtains an adapter only
     * through the static create.
     */
    RewardsXpBreakdownViewModel_Factory_Impl(RewardsXpBreakdownViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RewardsXpBreakdownViewModel create(String addressOrName) {
        return delegateFactory.get(addressOrName);
    }

    public static Provider<RewardsXpBreakdownViewModel.Factory> create(
            RewardsXpBreakdownViewModel_Factory delegateFactory) {
        // InstanceFactory hands out this single adapter on every get, so all injections share it
        // while each create call still builds a new view model.
        return InstanceFactory.create(new RewardsXpBreakdownViewModel_Factory_Impl(delegateFactory));
    }
}
