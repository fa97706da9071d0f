/*
 * Injects EditAvatarBottomSheet in two stages. First the viewModelFactory and commonBottomSheets
 * fields it inherits from BaseMVIRoundedBottomSheet, set through that base injector's static
 * methods, then its own factory and dappRequestScreens fields. The factory field holds an
 * EditAvatarViewModel.Factory, which builds a view model from an account address given only at
 * runtime.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class EditAvatarBottomSheet_MembersInjector implements MembersInjector<EditAvatarBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies a factory, not a view model, because EditAvatarViewModel needs an account address
   * that is not known when the sheet is injected; EditAvatarViewModel_Factory_Impl is one type
   * that fits here.
   */
  private final Provider<EditAvatarViewModel.Factory> factoryProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public EditAvatarBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<EditAvatarViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  public static MembersInjector<EditAvatarBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<EditAvatarViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new EditAvatarBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, dappRequestScreensProvider);
  }

  @Override
  public void injectMembers(EditAvatarBottomSheet instance) {
    // Reuses the base-class injector's setters so the inherited fields are filled the same way as
    // for any other subclass; dropping these two calls would leave them unset.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The sheet's own fields are set after the inherited ones, so base-class members are in place
    // first.
    injectFactory(instance, factoryProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * Plain field write; the field must be visible from this package.
   */
  public static void injectFactory(EditAvatarBottomSheet instance, EditAvatarViewModel.Factory factory
      ) {
    instance.factory = factory;
  }

  public static void injectDappRequestScreens(EditAvatarBottomSheet instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}
