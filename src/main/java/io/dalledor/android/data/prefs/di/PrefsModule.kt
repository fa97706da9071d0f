/*
 * Dagger module that creates the app-scoped settings storages. It builds one Preferences DataStore
 * and hands that same instance to the gas price, NFT settings and user preferences storages, so
 * their keys share one file. The passcode storage instead wraps the SharedPreferences returned by
 * PrefsEncryptedSharedPreferencesProvider. The user preferences storage also takes the gas price
 * and passcode storages, so Dagger creates those first. Every provider here is @PerApplication, so
 * each consumer in the component gets the same instance.
 */
package io.dalledor.android.data.prefs.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.data.prefs.PrefsCorruptionHelper
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.impl.CustomGasPricePreferenceStorageDataStoreImpl
import io.dalledor.android.data.prefs.impl.NFTSettingsPreferencesDataStoreImpl
import io.dalledor.android.data.prefs.impl.PasscodePreferencesStorageImpl
import io.dalledor.android.data.prefs.impl.UserPreferencesDataStoreImpl
import io.dalledor.android.data.prefs.utils.DefaultAppIconNameProvider
import io.dalledor.android.data.prefs.utils.PrefsEncryptedSharedPreferencesProvider
import io.dalledor.data.settings.store.BalancePrivacyPreferences

/**
 * The settings storages. The JVM names are the ones the first commit's generated factories call.
 */
@Module
class PrefsModule {

    /**
     * One DataStore file for all settings. When the file can't be read it starts again empty, except
     * that a user who already has wallets is not sent through onboarding again.
     */
    @Provides
    @PerApplication
    @JvmName("provideDataStore\$prefs_release")
    internal fun provideDataStore(
        context: Context,
        encryptedSharedPreferencesProvider: PrefsEncryptedSharedPreferencesProvider,
        prefsCorruptionHelper: PrefsCorruptionHelper
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler {
            // The handler runs only when the file cannot be read, and what it returns becomes the
            // new content of the file. With at least one account, the store is rebuilt holding
            // only IS_ONBOARDING_PASSED = true, so every other setting falls back to its default.
            // The key is written here as a literal, so it takes effect only while the storage that
            // reads it uses the same name.
            if (prefsCorruptionHelper.areAnyAccountsExist()) {
                preferencesOf(booleanPreferencesKey("IS_ONBOARDING_PASSED") to true)
            } else {
                emptyPreferences()
            }
        },
        produceFile = { context.preferencesDataStoreFile(DATA_STORE_NAME) }
    )

    /**
     * The passcode storage does not touch the DataStore. provide() is called once here, and the
     * scoped instance keeps the SharedPreferences it returns.
     */
    @Provides
    @PerApplication
    @JvmName("providePasscodePreferencesStorage\$prefs_release")
    internal fun providePasscodePreferencesStorage(
        encryptedSharedPreferencesProvider: PrefsEncryptedSharedPreferencesProvider
    ): PasscodePreferencesStorage = PasscodePreferencesStorageImpl(encryptedSharedPreferencesProvider.provide())

    /**
     * Receives the single DataStore, so its key names must not clash with those of the other
     * storages in the same file.
     */
    @Provides
    @PerApplication
    @JvmName("provideCustomGasPricePreferenceStorage\$prefs_release")
    internal fun provideCustomGasPricePreferenceStorage(
        dataStore: DataStore<Preferences>
    ): CustomGasPricePreferenceStorage = CustomGasPricePreferenceStorageDataStoreImpl(dataStore)

    @Provides
    @PerApplication
    @JvmName("provideNftSettingsPreferences\$prefs_release")
    internal fun provideNftSettingsPreferences(
        dataStore: DataStore<Preferences>
    ): NftSettingsPreferences = NFTSettingsPreferencesDataStoreImpl(dataStore)

    /**
     * The arguments go to the constructor by position, with the passcode storage ahead of the gas
     * price storage, the reverse of this method's parameter order.
     */
    @Provides
    @PerApplication
    @JvmName("provideUserPreferences\$prefs_release")
    internal fun provideUserPreferences(
        dataStore: DataStore<Preferences>,
        defaultAppIconNameProvider: DefaultAppIconNameProvider,
        balancePrivacyPreferences: BalancePrivacyPreferences,
        customGasPricePreferenceStorage: CustomGasPricePreferenceStorage,
        passcodePreferencesStorage: PasscodePreferencesStorage
    ): UserPreferences = UserPreferencesDataStoreImpl(
        dataStore,
        defaultAppIconNameProvider,
        balancePrivacyPreferences,
        passcodePreferencesStorage,
        customGasPricePreferenceStorage
    )

    private companion object {
        // Passed to preferencesDataStoreFile, which places the file under datastore/ in the app's
        // files directory with a .preferences_pb suffix. Changing the name starts every user on a
        // new, empty file.
        const val DATA_STORE_NAME = "user_preferences"
    }
}
