/*
 * Injects the fields of a SearchFragment after it is created. The constructor captures four
 * providers, and injectMembers reads each once. It first fills the base fragment fields (child
 * fragment injector, view model factory, common bottom sheets) through the base classes' own
 * injectors, and last sets the fragment's SearchViewModel.Factory.
 */
package io.dalledor.android.feature.search.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

    private final Provider<SearchViewModel.Factory> factoryProvider;

    public SearchFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<SearchViewModel.Factory> factoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.commonBottomSheetsProvider = commonBottomSheetsProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * A static counterpart of the constructor with the same parameter order, so adding a
     * dependency means changing both.
     */
    public static MembersInjector<SearchFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<SearchViewModel.Factory> factoryProvider) {
        return new SearchFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
    }

    public static void injectFactory(SearchFragment instance, SearchViewModel.Factory factory) {
        // The field is written directly, so SearchFragment.factory must stay visible to this
        // package, and making it private stops this class from compiling.
        instance.factory = factory;
    }

    /**
     * Every injection calls each provider's get again, so providers that create objects give each
     * fragment instance separate copies.
     */
    @Override
    public void injectMembers(SearchFragment instance) {
        // Base-class fields are set first and the fragment's own field last, the same order
        // RewardsXpBreakdownFragment_MembersInjector follows.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
        injectFactory(instance, factoryProvider.get());
    }
}
