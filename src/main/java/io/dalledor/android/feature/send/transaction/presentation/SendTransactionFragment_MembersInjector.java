/*
 * Fills the injected fields of SendTransactionFragment from five providers. injectMembers sets the
 * base-class fields first, through the injectors of BaseFragment and BaseMVIFragment, and then the
 * fragment's own factory and appScreens fields. The static inject methods let other code set a
 * single field on its own. Every call reads each provider again, so any sharing of instances comes
 * from the providers' scoping, not from this class.
 */
package io.dalledor.android.feature.send.transaction.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SendTransactionFragment_MembersInjector implements MembersInjector<SendTransactionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the SendTransactionViewModel.Factory set on the fragment; in this document,
   * SendTransactionViewModel_Factory_Impl implements that interface.
   */
  private final Provider<SendTransactionViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public SendTransactionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SendTransactionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Same as calling the constructor, in the static create form the other factories here also use.
   */
  public static MembersInjector<SendTransactionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SendTransactionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new SendTransactionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(SendTransactionFragment instance) {
    // Fields declared in BaseFragment and BaseMVIFragment go through those classes' own injectors,
    // because this class only writes the fields that SendTransactionFragment declares itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectFactory(SendTransactionFragment instance,
      SendTransactionViewModel.Factory factory) {
    // Direct field assignment from the same package, so the factory field in
    // SendTransactionFragment must not be private.
    instance.factory = factory;
  }

  public static void injectAppScreens(SendTransactionFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
