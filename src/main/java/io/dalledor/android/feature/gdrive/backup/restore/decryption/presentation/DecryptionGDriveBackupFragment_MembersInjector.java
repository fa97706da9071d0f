/*
 * Fills a DecryptionGDriveBackupFragment's injected fields from five providers stored at
 * construction. injectMembers asks each provider for a value at the moment of injection and writes
 * it into the fragment. It sets the fields declared by the base fragment classes first, through
 * their own injectors, then this fragment's view-model factory and screen set. The static inject
 * methods assign single fields directly, so other code can reuse them one field at a time.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class DecryptionGDriveBackupFragment_MembersInjector implements MembersInjector<DecryptionGDriveBackupFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its instances then;
   * whether a fresh or shared instance comes back depends on each provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<DecryptionGDriveBackupViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public DecryptionGDriveBackupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DecryptionGDriveBackupViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Only forwards to the constructor, keeping the argument order: child-fragment injector,
   * view-model factory, bottom sheets, view-model assisted factory, screens.
   */
  public static MembersInjector<DecryptionGDriveBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DecryptionGDriveBackupViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new DecryptionGDriveBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  public static void injectAppScreens(DecryptionGDriveBackupFragment instance,
      AppScreens appScreens) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.appScreens = appScreens;
  }

  public static void injectFactory(DecryptionGDriveBackupFragment instance,
      DecryptionGDriveBackupViewModel.Factory factory) {
    // Same direct assignment; the factory is later used by the fragment to build its view model
    // with runtime arguments.
    instance.factory = factory;
  }

  @Override
  public void injectMembers(DecryptionGDriveBackupFragment instance) {
    // Base-class fields go in first, BaseFragment then BaseMVIFragment, before the two fields the
    // fragment declares itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }
}
