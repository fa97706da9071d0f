// Stand-in for Realm's Realm (Realm's native engine cannot load on a JVM host): the typed API over the in-memory
// RealmStore of a configuration. Like Realm, instances are cached per thread and configuration and counted, so a
// close() only closes the instance when every getInstance() of that thread has been closed.
package io.realm;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps one Realm per thread and store path. getInstance reuses the thread's open instance and
 * counts each call, and close takes off one count. Writes run through the shared RealmStore's
 * transaction, which executeTransaction cancels when the body throws. Copies into and out of the
 * store check the instance and object before handing them to the store.
 */
public class Realm extends BaseRealm {

    private static File directory;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private int references;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Takes the context's files directory for the configurations built from now on, and a default configuration. */
    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File files = app.getFilesDir();
        synchronized (Realm.class) {
            directory = files;
        }
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    static synchronized File directory() {
        if (directory == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    /**
     * Public in Realm but package-private here, so code outside io.realm reaches it only through
     * getDefaultInstance.
     */
    static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm == null || realm.isClosed()) {
            realm = new Realm(RealmStore.open(configuration), configuration);
            open.put(configuration.path, realm);
        }
        realm.references++;
        return realm;
    }

    @Override
    public void close() {
        // Realm throws when an instance is closed from a thread other than the one that opened it;
        // this stub does not check the calling thread.
        if (!closed && --references <= 0) closed = true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> {
            @SuppressWarnings("unchecked") List<E> rows = (List<E>) store.rows(clazz);
            return rows;
        });
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction on this thread with its own reference to the Realm - at once, or, when called inside a
     * write transaction, right after it ends. As with Realm, a failure without an error callback is not thrown to
     * the caller; it is printed.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        boolean[] cancelled = {false};
        store.runOutsideWrite(() -> {
            if (cancelled[0]) return;
            Realm realm = getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                realm.close();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        return store.insert(object, false, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        return store.insert(object, true, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        if (objects == null) return managed;
        for (E object : objects) managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.insert(object, true, false);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        if (objects == null) return;
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    /** A detached deep copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkManaged(object);
        store.lock.lock();
        try {
            @SuppressWarnings("unchecked") E copy = (E) RealmStore.detach(object, Integer.MAX_VALUE, new IdentityHashMap<>());
            return copy;
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        if (objects == null) return copies;
        for (E object : objects) copies.add(copyFromRealm(object));
        return copies;
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        if (clazz == null || json == null || json.isEmpty()) return;
        try {
            store.createOrUpdateAllFromJson(clazz, new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not create JSON array from string", e);
        }
    }

    private void checkObject(RealmModel object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private void checkManaged(RealmModel object) {
        checkOpen();
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null || ((RealmObject) object).realm$invalid) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
