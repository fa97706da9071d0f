/*
 * Injects a router, a UserPreferences instance and a resource manager into a
 * SetupDalledorWalletBottomSheet that has already been constructed elsewhere. injectMembers reads
 * one value from each stored provider and assigns it through the matching static inject method.
 * Those methods can also be called one at a time to set a single field.
 */
package io.dalledor.android.presentation.exchange;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

/**
 * Fills the injected fields of an already created SetupDalledorWalletBottomSheet. It writes the
 * fields directly, so they must stay non-private and visible from this package.
 */
public final class SetupDalledorWalletBottomSheet_MembersInjector implements MembersInjector<SetupDalledorWalletBottomSheet> {
  private final Provider<Router> routerProvider;

  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SetupDalledorWalletBottomSheet_MembersInjector(Provider<Router> routerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<SetupDalledorWalletBottomSheet> create(
      Provider<Router> routerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SetupDalledorWalletBottomSheet_MembersInjector(routerProvider, passcodePreferencesStorageProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(SetupDalledorWalletBottomSheet instance) {
    // Fields are set in a fixed order: router, then preferences, then resources. If a provider
    // throws, the fields after it stay unset.
    injectRouter(instance, routerProvider.get());
    injectPasscodePreferencesStorage(instance, passcodePreferencesStorageProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  /**
   * Overwrites the field unconditionally, including with null if null is passed.
   */
  public static void injectRouter(SetupDalledorWalletBottomSheet instance, Router router) {
    instance.router = router;
  }

  /**
   * The UserPreferences value goes into the field named passcodePreferencesStorage, which follows
   * the injected member's name rather than its type.
   */
  public static void injectPasscodePreferencesStorage(SetupDalledorWalletBottomSheet instance,
      UserPreferences passcodePreferencesStorage) {
    instance.passcodePreferencesStorage = passcodePreferencesStorage;
  }

  public static void injectResourceManager(SetupDalledorWalletBottomSheet instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
