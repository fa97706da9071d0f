/*
 * Fills the injectable fields of a RewardsXpBreakdownFragment once the fragment exists. The
 * constructor captures four providers. injectMembers then pulls one value from each and writes
 * them in a fixed order: first the base-class fields through BaseFragment_MembersInjector and
 * BaseMVIFragment_MembersInjector, then the fragment's own RewardsXpBreakdownViewModel.Factory
 * field.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class RewardsXpBreakdownFragment_MembersInjector implements MembersInjector<RewardsXpBreakdownFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

    /**
     * Supplies the factory that turns an addressOrName string into a view model, adapted by
     * RewardsXpBreakdownViewModel_Factory_Impl.
     */
    private final Provider<RewardsXpBreakdownViewModel.Factory> factoryProvider;

    public RewardsXpBreakdownFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<RewardsXpBreakdownViewModel.Factory> factoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.commonBottomSheetsProvider = commonBottomSheetsProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<RewardsXpBreakdownFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<RewardsXpBreakdownViewModel.Factory> factoryProvider) {
        return new RewardsXpBreakdownFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
    }

    /**
     * Each provider's get runs once per injection, so a provider that creates objects gives every
     * fragment instance its own copy.
     */
    @Override
    public void injectMembers(RewardsXpBreakdownFragment instance) {
        // Superclass fields are set before the subclass field, and SearchFragment_MembersInjector
        // uses the same base injectors in the same order.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(RewardsXpBreakdownFragment instance,
            RewardsXpBreakdownViewModel.Factory factory) {
        // The field is written directly, so RewardsXpBreakdownFragment.factory must stay
        // non-private, or this class in the same package stops compiling.
        instance.factory = factory;
    }
}
