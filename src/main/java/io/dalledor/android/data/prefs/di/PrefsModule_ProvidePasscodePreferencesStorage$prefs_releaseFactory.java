/*
 * Supplies PasscodePreferencesStorage to Dagger by handing a
 * PrefsEncryptedSharedPreferencesProvider to a provide method on a held PrefsModule. Unlike the
 * DataStore-based storages in this package, this one takes no DataStore. It needs only that one
 * dependency, resolved on each get().
 */
package io.dalledor.android.data.prefs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.data.prefs.utils.PrefsEncryptedSharedPreferencesProvider;

import javax.inject.Provider;

public final class PrefsModule_ProvidePasscodePreferencesStorage$prefs_releaseFactory implements Factory<PasscodePreferencesStorage> {
  private final PrefsModule module;

  /**
   * A Provider of the PrefsEncryptedSharedPreferencesProvider type, despite the name. It is
   * resolved only inside get().
   */
  private final Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider;

  public PrefsModule_ProvidePasscodePreferencesStorage$prefs_releaseFactory(PrefsModule module,
      Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider) {
    this.module = module;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
  }

  @Override
  public PasscodePreferencesStorage get() {
    // Each request calls the module again with a freshly resolved dependency. Reuse, if any, is
    // decided outside this class.
    return providePasscodePreferencesStorage$prefs_release(module, encryptedSharedPreferencesProvider.get());
  }

  public static PrefsModule_ProvidePasscodePreferencesStorage$prefs_releaseFactory create(
      PrefsModule module,
      Provider<PrefsEncryptedSharedPreferencesProvider> encryptedSharedPreferencesProvider) {
    return new PrefsModule_ProvidePasscodePreferencesStorage$prefs_releaseFactory(module, encryptedSharedPreferencesProvider);
  }

  public static PasscodePreferencesStorage providePasscodePreferencesStorage$prefs_release(
      PrefsModule instance,
      PrefsEncryptedSharedPreferencesProvider encryptedSharedPreferencesProvider) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePasscodePreferencesStorage$prefs_release(encryptedSharedPreferencesProvider));
  }
}
