/*
 * Supplies a preferences DataStore to Dagger by delegating to a held PrefsModule instance. The
 * module receives a Context, a PrefsEncryptedSharedPreferencesProvider and a
 * PrefsCorruptionHelper. Each get() resolves the three providers in that order, calls the module,
 * and rejects a null result. Several other factories in this document take a
 * DataStore<Preferences> as input.
 */
package io.dalledor.android.data.prefs.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.PrefsCorruptionHelper;
import io.dalledor.android.data.prefs.utils.PrefsEncryptedSharedPreferencesProvider;

import javax.inject.Provider;

public final class PrefsModule_ProvideDataStore$prefs_releaseFactory implements Factory<DataStore<Preferences>> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named after the provided type rather than with a Provider suffix, but it is still a Provider
   * and is resolved only in get().
   */
  private final Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider;

  private final Provider<PrefsCorruptionHelper> prefsCorruptionHelperProvider;

  public PrefsModule_ProvideDataStore$prefs_releaseFactory(PrefsModule module,
      Provider<Context> contextProvider,
      Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider,
      Provider<PrefsCorruptionHelper> prefsCorruptionHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.prefsCorruptionHelperProvider = prefsCorruptionHelperProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Arguments run left to right, so the Context is resolved first, then the
    // PrefsEncryptedSharedPreferencesProvider, then the PrefsCorruptionHelper. A provider that
    // throws stops the later ones from running, and no DataStore is built.
    return provideDataStore$prefs_release(module, contextProvider.get(), encryptedSharedPreferencesProvider.get(), prefsCorruptionHelperProvider.get());
  }

  public static PrefsModule_ProvideDataStore$prefs_releaseFactory create(PrefsModule module,
      Provider<Context> contextProvider,
      Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider,
      Provider<PrefsCorruptionHelper> prefsCorruptionHelperProvider) {
    return new PrefsModule_ProvideDataStore$prefs_releaseFactory(module, contextProvider, encryptedSharedPreferencesProvider, prefsCorruptionHelperProvider);
  }

  public static DataStore<Preferences> provideDataStore$prefs_release(PrefsModule instance,
      Context context,
      PrefsEncryptedSharedPreferencesProvider encryptedSharedPreferencesProvider,
      PrefsCorruptionHelper prefsCorruptionHelper) {
    // A null from the module raises a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore$prefs_release(context, encryptedSharedPreferencesProvider, prefsCorruptionHelper));
  }
}
