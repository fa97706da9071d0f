/*
 * Fills the injectable fields of BrowserExploreFragment from seven providers. injectMembers first
 * sets the fields declared by the base fragment classes through their own members injectors. It
 * then sets the fragment's own four: the view model factory, the two screen sets and the EIP-681
 * interactor. Each provider is resolved once per injectMembers call. The static inject methods
 * assign values straight to the fields, so those fields cannot be private.
 */
package io.dalledor.android.feature.browser.explore.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor;
import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class BrowserExploreFragment_MembersInjector implements MembersInjector<BrowserExploreFragment> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor and create() order matters to callers, and it lists the base class dependencies
     * first.
     */
    private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    private final Provider<BrowserExploreViewModel.Factory> factoryProvider;

    private final Provider<DappRequestScreens> dappRequestScreensProvider;

    private final Provider<AppScreens> appScreensProvider;

    private final Provider<EIP681Interactor> eip681InteractorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BrowserExploreFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<BrowserExploreViewModel.Factory> factoryProvider,
            Provider<DappRequestScreens> dappRequestScreensProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<EIP681Interactor> eip681InteractorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.commonBottomSheetsProvider = commonBottomSheetsProvider;
        this.factoryProvider = factoryProvider;
        this.dappRequestScreensProvider = dappRequestScreensProvider;
        this.appScreensProvider = appScreensProvider;
        this.eip681InteractorProvider = eip681InteractorProvider;
    }

    /**
     * Takes the same parameter order as the constructor. The seven provider types all differ, so
     * swapped arguments fail to compile.
     */
    public static MembersInjector<BrowserExploreFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CommonBottomSheets> commonBottomSheetsProvider,
            Provider<BrowserExploreViewModel.Factory> factoryProvider,
            Provider<DappRequestScreens> dappRequestScreensProvider,
            Provider<AppScreens> appScreensProvider,
            Provider<EIP681Interactor> eip681InteractorProvider) {
        return new BrowserExploreFragment_MembersInjector(childFragmentInjectorProvider,
                viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider,
                dappRequestScreensProvider, appScreensProvider, eip681InteractorProvider);
    }

    @Override
    public void injectMembers(BrowserExploreFragment instance) {
        // Base class fields go in first, BaseFragment before BaseMVIFragment, so superclass state
        // is set before the fragment's own fields. Values are assigned exactly as the providers
        // return them.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
        // The fragment's own fields follow. Each assignment overwrites any existing value, so
        // calling injectMembers twice replaces every field with fresh provider output.
        injectFactory(instance, factoryProvider.get());
        injectDappRequestScreens(instance, dappRequestScreensProvider.get());
        injectAppScreens(instance, appScreensProvider.get());
        injectEip681Interactor(instance, eip681InteractorProvider.get());
    }

    /**
     * Needs no injector instance; it writes the field directly with no null check.
     */
    public static void injectFactory(BrowserExploreFragment instance, BrowserExploreViewModel.Factory factory) {
        instance.factory = factory;
    }

    public static void injectDappRequestScreens(BrowserExploreFragment instance,
            DappRequestScreens dappRequestScreens) {
        instance.dappRequestScreens = dappRequestScreens;
    }

    public static void injectAppScreens(BrowserExploreFragment instance, AppScreens appScreens) {
        instance.appScreens = appScreens;
    }

    /**
     * This is the last field set, after the screen fields, although none of these assignments
     * depends on another.
     */
    public static void injectEip681Interactor(BrowserExploreFragment instance,
            EIP681Interactor eip681Interactor) {
        instance.eip681Interactor = eip681Interactor;
    }
}
