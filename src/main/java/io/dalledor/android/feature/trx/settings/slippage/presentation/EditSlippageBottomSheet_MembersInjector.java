/*
 * Injects an EditSlippageBottomSheet in two layers. First come the fields inherited from the base
 * MVI bottom sheet, a ViewModelProvider.Factory and CommonBottomSheets, set through that base
 * class's own injector. Then comes the sheet's own factory field, used to build its
 * EditSlippageViewModel. create() bundles the three providers.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class EditSlippageBottomSheet_MembersInjector implements MembersInjector<EditSlippageBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the factory that builds the view model from a ChainCode chosen at runtime, so it is
   * kept apart from the general ViewModelProvider.Factory.
   */
  private final Provider<EditSlippageViewModel.Factory> factoryProvider;

  public EditSlippageBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<EditSlippageViewModel.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditSlippageBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<EditSlippageViewModel.Factory> factoryProvider) {
    return new EditSlippageBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditSlippageBottomSheet instance) {
    // Base-class fields are set before the subclass field, reusing the base injector's static
    // setters so this class never writes the inherited fields itself.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // injectFactory is static, so code that already holds an EditSlippageViewModel.Factory can set
    // the field without creating this injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EditSlippageBottomSheet instance,
      EditSlippageViewModel.Factory factory) {
    instance.factory = factory;
  }
}
