/*
 * Fills the four injectable fields of a DappActionRequestBottomSheet from Dagger providers.
 * injectMembers resolves each provider once per call. It writes the view model factory and common
 * bottom sheets through the BaseMVIRoundedBottomSheet injector, then sets the sheet's own factory
 * and appScreens fields. Unlike the fragment injector above, it sets no child fragment injector.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class DappActionRequestBottomSheet_MembersInjector implements
    MembersInjector<DappActionRequestBottomSheet> {
  /**
   * Providers are kept instead of values, so each injection asks them again. Whether sheets share
   * objects depends on each provider's scope.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<DappActionRequestViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public DappActionRequestBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DappActionRequestViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<DappActionRequestBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DappActionRequestViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new DappActionRequestBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(DappActionRequestBottomSheet instance) {
    // Base-class members are written first, then the sheet's own two fields.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * These are plain field writes, so factory and appScreens must stay visible to this package for
   * the assignments to compile.
   */
  public static void injectFactory(DappActionRequestBottomSheet instance,
      DappActionRequestViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(DappActionRequestBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
