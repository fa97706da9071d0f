/*
 * Fills the injectable fields of an AddWalletBottomSheetFragment from four providers.
 * injectMembers first sets the two fields declared by the rounded bottom-sheet base class through
 * that base's injector. It then sets the fragment's own view-model factory and screens fields,
 * reading a value from each provider on every call. The static inject methods let another injector
 * set a single field directly.
 */
package io.dalledor.android.feature.add.wallet.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AddAccountScreens;

import javax.inject.Provider;

public final class AddWalletBottomSheetFragment_MembersInjector implements MembersInjector<AddWalletBottomSheetFragment> {
  /**
   * Only providers are held; their values are fetched inside injectMembers, not at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AddWalletViewModel.Factory> factoryProvider;

  private final Provider<AddAccountScreens> addWalletScreensProvider;

  public AddWalletBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddWalletViewModel.Factory> factoryProvider,
      Provider<AddAccountScreens> addWalletScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.addWalletScreensProvider = addWalletScreensProvider;
  }

  public static MembersInjector<AddWalletBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddWalletViewModel.Factory> factoryProvider,
      Provider<AddAccountScreens> addWalletScreensProvider) {
    return new AddWalletBottomSheetFragment_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, addWalletScreensProvider);
  }

  @Override
  public void injectMembers(AddWalletBottomSheetFragment instance) {
    // Base-class fields are set before the subclass's own fields, so superclass state is in place
    // first.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAddWalletScreens(instance, addWalletScreensProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package; the value is not
   * checked for null.
   */
  public static void injectFactory(AddWalletBottomSheetFragment instance,
      AddWalletViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The AddAccountScreens value is stored in the fragment field named addWalletScreens.
   */
  public static void injectAddWalletScreens(AddWalletBottomSheetFragment instance,
      AddAccountScreens addWalletScreens) {
    instance.addWalletScreens = addWalletScreens;
  }
}
