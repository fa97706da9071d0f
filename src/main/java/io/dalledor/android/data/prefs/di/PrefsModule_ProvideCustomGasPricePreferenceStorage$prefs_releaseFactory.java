/*
 * Supplies CustomGasPricePreferenceStorage to Dagger by calling a provide method on a held
 * PrefsModule with a preferences DataStore from a provider. The module decides how the storage is
 * built. This factory only resolves the DataStore on each get() and rejects a null result.
 */
package io.dalledor.android.data.prefs.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage;

import javax.inject.Provider;

public final class PrefsModule_ProvideCustomGasPricePreferenceStorage$prefs_releaseFactory implements Factory<CustomGasPricePreferenceStorage> {
  /**
   * Held, not created, so the same module instance serves every get() and every static call made
   * through it.
   */
  private final PrefsModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PrefsModule_ProvideCustomGasPricePreferenceStorage$prefs_releaseFactory(
      PrefsModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomGasPricePreferenceStorage get() {
    return provideCustomGasPricePreferenceStorage$prefs_release(module, dataStoreProvider.get());
  }

  public static PrefsModule_ProvideCustomGasPricePreferenceStorage$prefs_releaseFactory create(
      PrefsModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PrefsModule_ProvideCustomGasPricePreferenceStorage$prefs_releaseFactory(module, dataStoreProvider);
  }

  public static CustomGasPricePreferenceStorage provideCustomGasPricePreferenceStorage$prefs_release(
      PrefsModule instance, DataStore<Preferences> dataStore) {
    // Throws a NullPointerException when the module returns null, instead of passing null on to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomGasPricePreferenceStorage$prefs_release(dataStore));
  }
}
