/*
 * Fills the injectable fields of a DappConnectionFragment from four providers. injectMembers first
 * sets the two fields the fragment inherits from BaseMVIRoundedBottomSheet, using that class's
 * injector. It then sets the fragment's own DappConnectionViewModelFactory and AppScreens fields
 * through the static setters here, which other code can also call directly.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class DappConnectionFragment_MembersInjector implements MembersInjector<DappConnectionFragment> {
    private final Provider<AppScreens> appScreensProvider;
    private final Provider<CommonBottomSheets> commonBottomSheetsProvider;
    private final Provider<DappConnectionViewModel.DappConnectionViewModelFactory> dappConnectionViewModelFactoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Arguments come in the order ViewModelProvider.Factory, CommonBottomSheets,
     * DappConnectionViewModelFactory, AppScreens, which is not the field declaration order, and
     * callers of create must match it.
     */
    public DappConnectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<CommonBottomSheets> provider2, Provider<DappConnectionViewModel.DappConnectionViewModelFactory> provider3, Provider<AppScreens> provider4) {
        this.viewModelFactoryProvider = provider;
        this.commonBottomSheetsProvider = provider2;
        this.dappConnectionViewModelFactoryProvider = provider3;
        this.appScreensProvider = provider4;
    }

    public static MembersInjector<DappConnectionFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<CommonBottomSheets> provider2, Provider<DappConnectionViewModel.DappConnectionViewModelFactory> provider3, Provider<AppScreens> provider4) {
        return new DappConnectionFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Assigns the field directly, so the fragment's field must be reachable from this package
     * rather than private.
     */
    public static void injectAppScreens(DappConnectionFragment dappConnectionFragment, AppScreens appScreens) {
        dappConnectionFragment.appScreens = appScreens;
    }

    public static void injectDappConnectionViewModelFactory(DappConnectionFragment dappConnectionFragment, DappConnectionViewModel.DappConnectionViewModelFactory dappConnectionViewModelFactory) {
        dappConnectionFragment.dappConnectionViewModelFactory = dappConnectionViewModelFactory;
    }

    @Override
    public void injectMembers(DappConnectionFragment dappConnectionFragment) {
        // Base-class fields are set before the subclass's own. Every get() runs again on each
        // injection, so an unscoped binding gives each fragment a fresh object.
        BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(dappConnectionFragment, this.viewModelFactoryProvider.get());
        BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(dappConnectionFragment, this.commonBottomSheetsProvider.get());
        injectDappConnectionViewModelFactory(dappConnectionFragment, this.dappConnectionViewModelFactoryProvider.get());
        injectAppScreens(dappConnectionFragment, this.appScreensProvider.get());
    }
}
