/*
 * Produces NotificationPreferenceDataStoreImpl objects for Dagger from a provider of the
 * Preferences DataStore. The provider is held unresolved until get(), which obtains the store and
 * forwards it to newInstance().
 */
package io.dalledor.android.domain.settings.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferenceDataStoreImpl_Factory implements Factory<NotificationPreferenceDataStoreImpl> {
    private final Provider<DataStore<Preferences>> dataStoreProvider;

    public NotificationPreferenceDataStoreImpl_Factory(
            Provider<DataStore<Preferences>> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public NotificationPreferenceDataStoreImpl get() {
        // A fresh NotificationPreferenceDataStoreImpl is built on every call; whether the
        // DataStore itself is shared depends on what the provider returns.
        return newInstance(dataStoreProvider.get());
    }

    public static NotificationPreferenceDataStoreImpl_Factory create(
            Provider<DataStore<Preferences>> dataStoreProvider) {
        return new NotificationPreferenceDataStoreImpl_Factory(dataStoreProvider);
    }

    /**
     * Callers that already hold a DataStore can use this to bypass the provider entirely.
     */
    public static NotificationPreferenceDataStoreImpl newInstance(DataStore<Preferences> dataStore) {
        return new NotificationPreferenceDataStoreImpl(dataStore);
    }
}
