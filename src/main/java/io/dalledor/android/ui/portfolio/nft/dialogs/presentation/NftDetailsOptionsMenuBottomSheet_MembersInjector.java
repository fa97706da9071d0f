/*
 * Injects a NftDetailsOptionsMenuBottomSheet with four dependencies taken from Dagger providers.
 * injectMembers first gives the androidx ViewModelProvider.Factory and CommonBottomSheets to the
 * base bottom-sheet injector's helpers. It then sets the sheet's own factory and
 * dappRequestScreens fields. Two factory types pass through here: the generic androidx one for the
 * base class, and a NftDetailsOptionsMenuViewModel.Factory whose create takes Params, which
 * NftDetailsOptionsMenuViewModel_Factory_Impl implements.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class NftDetailsOptionsMenuBottomSheet_MembersInjector implements MembersInjector<NftDetailsOptionsMenuBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * This can be filled by the Provider that NftDetailsOptionsMenuViewModel_Factory_Impl.create
   * returns, which hands back the same adapter object on every get.
   */
  private final Provider<NftDetailsOptionsMenuViewModel.Factory> factoryProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public NftDetailsOptionsMenuBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<NftDetailsOptionsMenuViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  public static MembersInjector<NftDetailsOptionsMenuBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<NftDetailsOptionsMenuViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new NftDetailsOptionsMenuBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, dappRequestScreensProvider);
  }

  @Override
  public void injectMembers(NftDetailsOptionsMenuBottomSheet instance) {
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * Static and unchecked: it stores the given factory as is, so tests or other code can set the
   * field directly.
   */
  public static void injectFactory(NftDetailsOptionsMenuBottomSheet instance,
      NftDetailsOptionsMenuViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDappRequestScreens(NftDetailsOptionsMenuBottomSheet instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}
