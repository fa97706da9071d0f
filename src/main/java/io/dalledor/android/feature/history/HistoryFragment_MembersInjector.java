/*
 * Fills the dependency fields of a HistoryFragment after the fragment exists, pulling each value
 * from a Provider kept since construction. injectMembers first sets the fields declared by the
 * fragment's base classes through their own injectors, then sets the two fields HistoryFragment
 * declares itself. Base-class members are therefore filled before feature members. Providers are
 * only asked for values when injectMembers runs, so whether a call gets a new or a shared instance
 * depends on how each Provider is scoped.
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

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

  private final Provider<PortfolioScreens> portfolioScreensProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider goes unnoticed until
   * injectMembers dereferences it and throws a NullPointerException.
   */
  public HistoryFragment_MembersInjector(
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

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<HistoryViewModelFactory> historyViewModelFactoryProvider,
      Provider<PortfolioScreens> portfolioScreensProvider) {
    return new HistoryFragment_MembersInjector(childFragmentInjectorProvider,
        viewModelFactoryProvider, commonBottomSheetsProvider, historyViewModelFactoryProvider,
        portfolioScreensProvider);
  }

  /**
   * Assigns the field directly, which requires historyViewModelFactory on HistoryFragment to be
   * visible from this package. Callers can use it to set this one field without building the whole
   * injector.
   */
  public static void injectHistoryViewModelFactory(HistoryFragment instance,
      HistoryViewModelFactory historyViewModelFactory) {
    instance.historyViewModelFactory = historyViewModelFactory;
  }

  public static void injectPortfolioScreens(HistoryFragment instance,
      PortfolioScreens portfolioScreens) {
    instance.portfolioScreens = portfolioScreens;
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each Provider.get() runs at this point, once per injectMembers call, so injecting two
    // fragments asks every provider twice.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The feature's own fields come last, after all base-class fields are set.
    injectHistoryViewModelFactory(instance, historyViewModelFactoryProvider.get());
    injectPortfolioScreens(instance, portfolioScreensProvider.get());
  }
}
