/*
 * Registers how a RewardsXpBreakdownFragment receives its dependencies through dagger.android. A
 * nested subcomponent injects one fragment, and a map entry lets a DispatchingAndroidInjector find
 * that subcomponent's factory from the fragment's class.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownFragment;

/**
 * Listing the subcomponent here makes its Factory injectable in any component that includes this
 * module, and the binding below depends on that.
 */
@Module(subcomponents = RewardsXpBreakdownModule_RewardsXpBreakdownFragmentInjector$feature_rewards_xp_breakdown_prodRelease.RewardsXpBreakdownFragmentSubcomponent.class)
public abstract class RewardsXpBreakdownModule_RewardsXpBreakdownFragmentInjector$feature_rewards_xp_breakdown_prodRelease {

    /**
     * Bindings with the PerChildFragment scope are kept once per subcomponent instance, and
     * dagger.android creates one subcomponent for each fragment it injects.
     */
    @PerChildFragment
    @Subcomponent
    public interface RewardsXpBreakdownFragmentSubcomponent extends AndroidInjector<RewardsXpBreakdownFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardsXpBreakdownFragment> {
        }
    }

    /**
     * The key is the exact fragment class, so the dispatching injector finds this factory only for
     * that runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(RewardsXpBreakdownFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RewardsXpBreakdownFragmentSubcomponent.Factory factory
    );

    private RewardsXpBreakdownModule_RewardsXpBreakdownFragmentInjector$feature_rewards_xp_breakdown_prodRelease() {
    }
}
