/*
 * Sets the AppScreens value and the view-model factory on a SpeedUpOrCancelTransactionBottomSheet.
 * The sheet receives a SpeedUpOrCancelTransactionViewModel.Factory rather than a view model
 * because the view model needs a transaction hash and a change action, which the sheet supplies
 * when it calls create. injectMembers reads each provider once and assigns the values through the
 * static helpers.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SpeedUpOrCancelTransactionBottomSheet_MembersInjector implements MembersInjector<SpeedUpOrCancelTransactionBottomSheet> {
  private final Provider<AppScreens> appScreensProvider;

  private final Provider<SpeedUpOrCancelTransactionViewModel.Factory> viewModelFactoryProvider;

  public SpeedUpOrCancelTransactionBottomSheet_MembersInjector(
      Provider<AppScreens> appScreensProvider,
      Provider<SpeedUpOrCancelTransactionViewModel.Factory> viewModelFactoryProvider) {
    this.appScreensProvider = appScreensProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpeedUpOrCancelTransactionBottomSheet> create(
      Provider<AppScreens> appScreensProvider,
      Provider<SpeedUpOrCancelTransactionViewModel.Factory> viewModelFactoryProvider) {
    return new SpeedUpOrCancelTransactionBottomSheet_MembersInjector(appScreensProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedUpOrCancelTransactionBottomSheet instance) {
    injectAppScreens(instance, appScreensProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppScreens(SpeedUpOrCancelTransactionBottomSheet instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectViewModelFactory(SpeedUpOrCancelTransactionBottomSheet instance,
      SpeedUpOrCancelTransactionViewModel.Factory viewModelFactory) {
    // The field holds a factory, not a view model; with
    // SpeedUpOrCancelTransactionViewModel_Factory_Impl behind it, each create call builds a new
    // view model for the given hash and action.
    instance.viewModelFactory = viewModelFactory;
  }
}
