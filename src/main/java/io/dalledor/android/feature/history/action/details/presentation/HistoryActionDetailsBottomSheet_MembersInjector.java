/*
 * Sets the injectable fields of a HistoryActionDetailsBottomSheet instance. injectMembers reads
 * each provider once per call and writes four fields. The view model factory and common bottom
 * sheets go in through the base sheet's injector, then this sheet's own factory and
 * exchangeScreens. The static inject methods let the same assignments be made without a
 * MembersInjector instance.
 */
package io.dalledor.android.feature.history.action.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.ExchangeScreens;

import javax.inject.Provider;

public final class HistoryActionDetailsBottomSheet_MembersInjector implements MembersInjector<HistoryActionDetailsBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<HistoryActionDetailsViewModel.Factory> factoryProvider;

  private final Provider<ExchangeScreens> exchangeScreensProvider;

  public HistoryActionDetailsBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<HistoryActionDetailsViewModel.Factory> factoryProvider,
      Provider<ExchangeScreens> exchangeScreensProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.exchangeScreensProvider = exchangeScreensProvider;
  }

  public static MembersInjector<HistoryActionDetailsBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<HistoryActionDetailsViewModel.Factory> factoryProvider,
      Provider<ExchangeScreens> exchangeScreensProvider) {
    return new HistoryActionDetailsBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, exchangeScreensProvider);
  }

  @Override
  public void injectMembers(HistoryActionDetailsBottomSheet instance) {
    // Inherited fields are filled through the base class's own injector methods, before the
    // sheet's own fields are set.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The injected HistoryActionDetailsViewModel.Factory takes runtime arguments, so the sheet
    // receives the factory rather than a ready view model.
    injectFactory(instance, factoryProvider.get());
    injectExchangeScreens(instance, exchangeScreensProvider.get());
  }

  /**
   * Writes the field directly, so the field on the sheet must stay visible to this package; making
   * it private would break this assignment.
   */
  public static void injectFactory(HistoryActionDetailsBottomSheet instance,
      HistoryActionDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectExchangeScreens(HistoryActionDetailsBottomSheet instance,
      ExchangeScreens exchangeScreens) {
    instance.exchangeScreens = exchangeScreens;
  }
}
