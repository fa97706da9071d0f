package io.dalledor.android.core.data.realm;

import io.realm.Realm;

/**
 * Keeps one long-lived Realm instance of the default configuration for the data sources and DAOs that
 * share it. It is opened when the main screen attaches and closed when it detaches; asking for it while
 * it is closed opens it again.
 */
public class RealmManager {

    private Realm localInstance;

    public synchronized Realm getLocalInstance() {
        if (localInstance == null || localInstance.isClosed()) {
            localInstance = Realm.getDefaultInstance();
        }
        return localInstance;
    }

    public void openLocalInstance() {
        getLocalInstance();
    }

    public synchronized void closeLocalInstance() {
        if (localInstance != null && !localInstance.isClosed()) {
            localInstance.close();
        }
        localInstance = null;
    }
}
