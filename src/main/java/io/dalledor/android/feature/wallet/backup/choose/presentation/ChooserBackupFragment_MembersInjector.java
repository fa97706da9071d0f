/*
 * Fills the injectable fields of a ChooserBackupFragment through Dagger's MembersInjector
 * contract. Four providers are kept from construction, and injectMembers reads one value from each
 * on every call. The first three values go to the base-class injectors, and the screen's own
 * view-model factory field is set last through injectFactory. Inherited fields are therefore
 * already written when the fragment's own field is assigned.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class ChooserBackupFragment_MembersInjector implements MembersInjector<ChooserBackupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies a ChooserBackupViewModel.Factory, the assisted interface that
   * ChooserBackupViewModel_Factory_Impl implements in this package, so an address string can be
   * passed when the view model is created.
   */
  private final Provider<ChooserBackupViewModel.Factory> factoryProvider;

  public ChooserBackupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ChooserBackupViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooserBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ChooserBackupViewModel.Factory> factoryProvider) {
    return new ChooserBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChooserBackupFragment instance) {
    // Providers are queried on each injectMembers call, so whether two fragments share an instance
    // depends on how each binding is scoped, not on this class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it can set the field with a factory that was already obtained; it writes the
   * non-private field directly and makes no null check, so passing null leaves the field null.
   */
  public static void injectFactory(ChooserBackupFragment instance,
      ChooserBackupViewModel.Factory factory) {
    instance.factory = factory;
  }
}
