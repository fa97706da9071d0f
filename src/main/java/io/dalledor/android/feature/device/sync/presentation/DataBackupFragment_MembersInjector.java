/*
 * Fills the four injectable fields of a DataBackupFragment, each from a matching provider held
 * here. The child-fragment injector belongs to the base fragment type, the view-model factory and
 * shared bottom-sheet helper belong to the MVI fragment type, and the DataBackupViewModel.Factory
 * belongs to the fragment itself. injectMembers reads the providers in that order and hands each
 * value to the static setter of the type that declares the field. Build the injector with create,
 * then call injectMembers on a fragment that already exists.
 */
package io.dalledor.android.feature.device.sync.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class DataBackupFragment_MembersInjector implements MembersInjector<DataBackupFragment> {
  /**
   * Supplies the dispatcher the base fragment uses to inject its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<DataBackupViewModel.Factory> factoryProvider;

  public DataBackupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DataBackupViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DataBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DataBackupViewModel.Factory> factoryProvider) {
    return new DataBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  /**
   * Injection runs from the deepest base type down to this fragment. If any provider's get throws,
   * the fields after it are left unassigned.
   */
  @Override
  public void injectMembers(DataBackupFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the factory can be set by hand without building
   * this injector or any providers.
   */
  public static void injectFactory(DataBackupFragment instance, DataBackupViewModel.Factory factory) {
    instance.factory = factory;
  }
}
