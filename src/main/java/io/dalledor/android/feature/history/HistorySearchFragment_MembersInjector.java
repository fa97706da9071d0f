/*
 * Populates a HistorySearchFragment's injectable fields from five providers. Three of the fields
 * belong to its base fragment classes, and two are its own: the HistoryViewModelFactory and
 * PortfolioScreens. injectMembers hands the base-class fields to BaseFragment_MembersInjector and
 * BaseMVIFragment_MembersInjector, then assigns the remaining two directly. It takes the same
 * provider types in the same order as the HistoryFragment injector, so both screens receive the
 * HistoryViewModelFactory type for building their view model.
 */
package io.dalledor.android.feature.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.PortfolioScreens;

import javax.inject.Provider;

public final class HistorySearchFragment_MembersInjector implements MembersInjector<HistorySearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

  private final Provider<PortfolioScreens> portfolioScreensProvider;

  /**
   * Keeps the five providers unresolved. Nothing is fetched until injectMembers, so constructing
   * the injector does not yet require any dependency to be buildable.
   */
  public HistorySearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<HistoryViewModelFactory> historyViewModelFactoryProvider,
      Provider<PortfolioScreens> portfolioScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.historyViewModelFactoryProvider = historyViewModelFactoryProvider;
    this.portfolioScreensProvider = portfolioScreensProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<HistorySearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<HistoryViewModelFactory> historyViewModelFactoryProvider,
      Provider<PortfolioScreens> portfolioScreensProvider) {
    return new HistorySearchFragment_MembersInjector(childFragmentInjectorProvider,
        viewModelFactoryProvider, commonBottomSheetsProvider, historyViewModelFactoryProvider,
        portfolioScreensProvider);
  }

  public static void injectHistoryViewModelFactory(HistorySearchFragment instance,
      HistoryViewModelFactory historyViewModelFactory) {
    instance.historyViewModelFactory = historyViewModelFactory;
  }

  /**
   * Writes instance.portfolioScreens directly, so the fragment must keep that field non-private.
   * No null check is made, so passing null leaves the field null.
   */
  public static void injectPortfolioScreens(HistorySearchFragment instance,
      PortfolioScreens portfolioScreens) {
    instance.portfolioScreens = portfolioScreens;
  }

  @Override
  public void injectMembers(HistorySearchFragment instance) {
    // Base-class fields go first: the child fragment injector, then the MVI view-model factory and
    // the bottom-sheet helper, each fetched from its provider at this moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectHistoryViewModelFactory(instance, historyViewModelFactoryProvider.get());
    injectPortfolioScreens(instance, portfolioScreensProvider.get());
  }
}
