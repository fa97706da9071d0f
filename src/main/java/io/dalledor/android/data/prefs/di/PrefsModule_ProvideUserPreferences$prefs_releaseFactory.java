/*
 * Supplies UserPreferences to Dagger by passing five dependencies to a provide method on a held
 * PrefsModule: a preferences DataStore, a DefaultAppIconNameProvider, BalancePrivacyPreferences,
 * CustomGasPricePreferenceStorage and PasscodePreferencesStorage. Factories in this document also
 * supply the last two types from the same module, so resolving their providers may run those
 * module methods as well, depending on binding. Each get() resolves every provider, calls the
 * module and rejects a null result.
 */
package io.dalledor.android.data.prefs.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage;
import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.data.prefs.utils.DefaultAppIconNameProvider;
import io.dalledor.data.settings.store.BalancePrivacyPreferences;

import javax.inject.Provider;

public final class PrefsModule_ProvideUserPreferences$prefs_releaseFactory implements Factory<UserPreferences> {
  /**
   * Shared across calls. The factory only forwards to it and never creates one.
   */
  private final PrefsModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Named without a Provider suffix, but it is still a Provider and is read only in get().
   */
  private final Provider<DefaultAppIconNameProvider> defaultAppIconNameProvider;

  private final Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider;

  private final Provider<CustomGasPricePreferenceStorage> customGasPricePreferenceStorageProvider;

  private final Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider;

  public PrefsModule_ProvideUserPreferences$prefs_releaseFactory(PrefsModule module,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DefaultAppIconNameProvider> defaultAppIconNameProvider,
      Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider,
      Provider<CustomGasPricePreferenceStorage> customGasPricePreferenceStorageProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.defaultAppIconNameProvider = defaultAppIconNameProvider;
    this.balancePrivacyPreferencesProvider = balancePrivacyPreferencesProvider;
    this.customGasPricePreferenceStorageProvider = customGasPricePreferenceStorageProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
  }

  @Override
  public UserPreferences get() {
    // All five providers are resolved on every call, left to right in argument order, before the
    // module method runs. An exception from any provider aborts the call, and no UserPreferences
    // is built.
    return provideUserPreferences$prefs_release(module, dataStoreProvider.get(), defaultAppIconNameProvider.get(), balancePrivacyPreferencesProvider.get(), customGasPricePreferenceStorageProvider.get(), passcodePreferencesStorageProvider.get());
  }

  public static PrefsModule_ProvideUserPreferences$prefs_releaseFactory create(PrefsModule module,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DefaultAppIconNameProvider> defaultAppIconNameProvider,
      Provider<BalancePrivacyPreferences> balancePrivacyPreferencesProvider,
      Provider<CustomGasPricePreferenceStorage> customGasPricePreferenceStorageProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider) {
    return new PrefsModule_ProvideUserPreferences$prefs_releaseFactory(module, dataStoreProvider, defaultAppIconNameProvider, balancePrivacyPreferencesProvider, customGasPricePreferenceStorageProvider, passcodePreferencesStorageProvider);
  }

  /**
   * Static form taking dependencies that are already resolved. It is used by get() and can be
   * called without providers.
   */
  public static UserPreferences provideUserPreferences$prefs_release(PrefsModule instance,
      DataStore<Preferences> dataStore, DefaultAppIconNameProvider defaultAppIconNameProvider,
      BalancePrivacyPreferences balancePrivacyPreferences,
      CustomGasPricePreferenceStorage customGasPricePreferenceStorage,
      PasscodePreferencesStorage passcodePreferencesStorage) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences$prefs_release(dataStore, defaultAppIconNameProvider, balancePrivacyPreferences, customGasPricePreferenceStorage, passcodePreferencesStorage));
  }
}
