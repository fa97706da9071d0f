/*
 * Fills the injected fields of an ExplorersBottomSheet. The constructor stores five providers.
 * Each injectMembers call then takes one value from every provider and writes it into the sheet.
 * The view-model factory and the common bottom sheets go through the base rounded bottom sheet's
 * injector, and the sheet's own factory, screens and router fields are set here. The static inject
 * methods let another injector reuse a single field assignment.
 */
package io.dalledor.android.feature.token.details.explorers.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ExplorersBottomSheet_MembersInjector implements MembersInjector<ExplorersBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the factory the sheet uses to build ExplorersViewModel from a token id and a chain
   * id, which are known only at runtime.
   */
  private final Provider<ExplorersViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  public ExplorersBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ExplorersViewModel.Factory> factoryProvider, Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ExplorersBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ExplorersViewModel.Factory> factoryProvider, Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider) {
    return new ExplorersBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider, routerProvider);
  }

  /**
   * Base-class fields are set before the sheet's own fields, with one provider call each. An
   * unscoped provider therefore hands over a new object on every injection.
   */
  @Override
  public void injectMembers(ExplorersBottomSheet instance) {
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private and visible from this package, or
   * this assignment stops compiling.
   */
  public static void injectFactory(ExplorersBottomSheet instance, ExplorersViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(ExplorersBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectRouter(ExplorersBottomSheet instance, Router router) {
    instance.router = router;
  }
}
