/*
 * Fills the injectable fields of a WalletSelectionBottomSheet after the sheet has been
 * constructed. injectMembers takes one value from each of the four providers. The first two go to
 * the base bottom sheet's injector, and the last two are written straight into this sheet's own
 * fields. The static inject methods make the same assignments with values obtained some other way.
 */
package io.dalledor.android.feature.wallet.selection.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class WalletSelectionBottomSheet_MembersInjector implements MembersInjector<WalletSelectionBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the WalletSelectionViewModel.Factory, the interface whose create method takes the
   * runtime arguments needed to build the sheet's view model.
   */
  private final Provider<WalletSelectionViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public WalletSelectionBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletSelectionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<WalletSelectionBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletSelectionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new WalletSelectionBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(WalletSelectionBottomSheet instance) {
    // The two inherited fields are assigned through the base sheet's injector. Each of the four
    // providers is queried exactly once per injectMembers call, in field order.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Writes the field directly, so factory must be visible from this package and not private. No
   * null check is made, and any earlier value is overwritten.
   */
  public static void injectFactory(WalletSelectionBottomSheet instance,
      WalletSelectionViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(WalletSelectionBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
