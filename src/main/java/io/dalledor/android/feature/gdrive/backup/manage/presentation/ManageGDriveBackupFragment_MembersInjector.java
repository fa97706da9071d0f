/*
 * Fills the injected fields of ManageGDriveBackupFragment from five providers. Fields declared in
 * the base fragment classes are set first, through their own injectors, and then the two fields
 * the fragment itself declares. The fragment's view model factory and screen registry come from
 * here, while the view model's other dependencies are resolved later by the assisted factory.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ManageGDriveBackupFragment_MembersInjector implements MembersInjector<ManageGDriveBackupFragment> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks each provider
   * again. Whether that yields a shared or a new object is up to the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<ManageGDriveBackupViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector has no side effects on the dependency graph.
   */
  public ManageGDriveBackupFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CommonBottomSheets> commonBottomSheetsProvider, Provider<ManageGDriveBackupViewModel.Factory> factoryProvider, Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Static factory with the same effect as the constructor, with the five providers in the same
   * order.
   */
  public static MembersInjector<ManageGDriveBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ManageGDriveBackupViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ManageGDriveBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  /**
   * Precondition: the instance must not be null, because every step dereferences it.
   */
  @Override
  public void injectMembers(ManageGDriveBackupFragment instance) {
    // Superclass fields go first: BaseFragment's child injector, then BaseMVIFragment's view model
    // factory and bottom sheets. Any code that reads them during the fragment's own setup can then
    // count on them being set.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The fragment's own fields come last. Each line calls get on its provider once, so each field
    // gets its own resolved value.
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. That works because this class is
   * in the fragment's package. The method is static so a single field can be set without building
   * the injector.
   */
  public static void injectFactory(ManageGDriveBackupFragment instance,
      ManageGDriveBackupViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Like injectFactory, this assigns a package-visible field. The same AppScreens binding is also
   * passed to the view model by its factory.
   */
  public static void injectAppScreens(ManageGDriveBackupFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
