/*
 * Fills the injectable fields of CreationGDriveBackupFragment from four providers. injectMembers
 * first sets the fields owned by the base fragment classes through their own injectors, then the
 * fragment's own view-model factory. Each call resolves every provider again.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class CreationGDriveBackupFragment_MembersInjector implements
    MembersInjector<CreationGDriveBackupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<CreationGDriveBackupViewModel.Factory> factoryProvider;

  public CreationGDriveBackupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreationGDriveBackupViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreationGDriveBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreationGDriveBackupViewModel.Factory> factoryProvider) {
    return new CreationGDriveBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreationGDriveBackupFragment instance) {
    // Fields owned by the base classes are set through their injectors' static helpers, so that
    // assignment logic lives in one place for every subclass.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The fragment's own field is set last; it holds the factory that builds
    // CreationGDriveBackupViewModel from runtime arguments.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; being public
   * static, other injectors can reuse it.
   */
  public static void injectFactory(CreationGDriveBackupFragment instance,
      CreationGDriveBackupViewModel.Factory factory) {
    instance.factory = factory;
  }
}
