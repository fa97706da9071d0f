/*
 * Fills the injectable fields of a wallet actions bottom sheet from four providers captured at
 * construction. On every call, injectMembers pulls one value from each provider. It passes the
 * view-model factory and the common sheets to the base sheet's injector, then sets the sheet's own
 * screens and the assisted view-model factory. The static setters let other injection code assign
 * a single field without building a full injector.
 */
package io.dalledor.android.feature.wallet.actions.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AddAccountScreens;

import javax.inject.Provider;

public final class WalletActionsBottomSheet_MembersInjector implements MembersInjector<WalletActionsBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AddAccountScreens> addAccountScreensProvider;

  private final Provider<WalletActionsViewModel.Factory> factoryProvider;

  public WalletActionsBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddAccountScreens> addAccountScreensProvider,
      Provider<WalletActionsViewModel.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.addAccountScreensProvider = addAccountScreensProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletActionsBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddAccountScreens> addAccountScreensProvider,
      Provider<WalletActionsViewModel.Factory> factoryProvider) {
    return new WalletActionsBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, addAccountScreensProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WalletActionsBottomSheet instance) {
    // Inherited fields are written before the sheet's own fields. Each get() may return a new or a
    // shared instance, depending on how that binding is scoped.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectAddAccountScreens(instance, addAccountScreensProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAddAccountScreens(WalletActionsBottomSheet instance,
      AddAccountScreens addAccountScreens) {
    // This writes the field directly, so the field must stay non-private and visible from this
    // package.
    instance.addAccountScreens = addAccountScreens;
  }

  public static void injectFactory(WalletActionsBottomSheet instance,
      WalletActionsViewModel.Factory factory) {
    // Receives the assisted factory whose create(settings, initialWalletId) builds the view model.
    instance.factory = factory;
  }
}
