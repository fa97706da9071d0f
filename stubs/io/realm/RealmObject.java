// Stand-in for Realm's RealmObject (Realm's native engine cannot load on a JVM host): the base of the model
// classes. A managed object is the instance kept by an in-memory RealmStore; the store's marks are transient so
// that serializers skip them.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;
    transient boolean realm$invalid;
    private transient Map<RealmChangeListener<?>, RealmStore.Listener> realm$changeListeners;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return !realm$invalid;
    }

    public final boolean isLoaded() {
        return true;
    }

    /** The in-memory store needs no frozen copies: the object itself is returned. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> E freeze() {
        if (realm$store == null) throw new IllegalArgumentException("It is only possible to freeze valid managed Realm objects.");
        return (E) this;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (realm$invalid) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        realm$store.delete(Collections.singletonList(this));
    }

    /**
     * Emits the object now and after each commit that changes it or an object it links to; on a Looper thread, as
     * with Realm, it subscribes and emits on that thread's Looper.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        RealmStore store = realm$store;
        if (store == null) throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        E self = (E) this;
        android.os.Looper looper = android.os.Looper.myLooper();
        Flowable<E> flowable = Flowable.create(source -> {
            FlowableEmitter<E> emitter = source.serialize();
            RealmStore.Listener listener = RealmStore.on(looper, changed -> {
                if (RealmStore.touches(self, changed, 4)) emitter.onNext(self);
            });
            store.listeners.add(listener);
            emitter.setCancellable(() -> store.listeners.remove(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
        if (looper == null) return flowable;
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(looper);
        return flowable.subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    /** True for the instance kept by a store; copies made from it are unmanaged. */
    public final boolean isManaged() {
        return realm$store != null;
    }

    /**
     * Calls the listener after each commit that changes the object or an object it links to, as Realm does: on the
     * Looper thread that added it, whichever thread committed.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        RealmStore store = realm$store;
        if (store == null) throw new IllegalArgumentException("Only RealmObjects managed by Realm can be listened to.");
        E self = (E) this;
        android.os.Handler handler = android.os.Looper.myLooper() == null ? null : new android.os.Handler(android.os.Looper.myLooper());
        RealmStore.Listener storeListener = changed -> {
            if (!RealmStore.touches(self, changed, 4)) return;
            if (handler == null) listener.onChange(self);
            else handler.post(() -> listener.onChange(self));
        };
        if (realm$changeListeners == null) realm$changeListeners = new ConcurrentHashMap<>();
        realm$changeListeners.put(listener, storeListener);
        store.listeners.add(storeListener);
    }

    public final void removeAllChangeListeners() {
        if (realm$changeListeners == null || realm$store == null) return;
        realm$store.listeners.removeAll(realm$changeListeners.values());
        realm$changeListeners.clear();
    }
}
