/*
 * Supplies an existing DalledorDnaListFragment with its dependencies through Dagger's
 * MembersInjector contract. The providers are captured once, and each injectMembers call takes one
 * value from every provider and writes it into the fragment. The first three values go into fields
 * declared by base fragment types, set through those types' static inject helpers. Only the
 * view-model factory field is set here, via injectFactory.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

/**
 * Fills the injected fields of a DalledorDnaListFragment from four providers; it does not construct
 * the fragment, so it must run on an instance that already exists.
 */
public final class DalledorDnaListFragment_MembersInjector implements MembersInjector<DalledorDnaListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

    private final Provider<DalledorDnaListViewModel.Factory> factoryProvider;

    /**
     * Only stores the providers; none of them is queried until injectMembers runs.
     */
    public DalledorDnaListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<DalledorDnaListViewModel.Factory> factoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.commonBottomSheetsProvider = commonBottomSheetsProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<DalledorDnaListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<DalledorDnaListViewModel.Factory> factoryProvider) {
        return new DalledorDnaListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
    }

    @Override
    public void injectMembers(DalledorDnaListFragment instance) {
        // Base-class fields are filled first, BaseFragment before BaseMVIFragment, then the
        // fragment's own field. Each get() happens at injection time, so a provider that yields
        // fresh objects gives a new one on every injection.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the field directly, so factory must be visible from this package; a null argument is
     * stored as is.
     */
    public static void injectFactory(DalledorDnaListFragment instance,
            DalledorDnaListViewModel.Factory factory) {
        instance.factory = factory;
    }
}
