// Stand-in for Realm's RealmResults (Realm's native engine cannot load on a JVM host): a live list over a query
// on the in-memory store. It re-runs its query when the store has changed since it last looked; iterators walk the
// list as it was when they were made; freeze() fixes the current elements.
package io.realm;

import android.os.Looper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final BaseRealm realm;
    private final RealmQuery<E> query;
    private final boolean frozen;
    private List<E> items;
    private long seen = -1;

    RealmResults(BaseRealm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        this.frozen = false;
    }

    private RealmResults(BaseRealm realm, RealmQuery<E> query, List<E> items) {
        this.realm = realm;
        this.query = query;
        this.frozen = true;
        this.items = items;
    }

    /** The elements as of the store's current state. */
    List<E> current() {
        if (frozen) return items;
        RealmStore store = realm.store;
        store.lock.lock();
        try {
            if (items == null || seen != store.version) {
                seen = store.version;
                items = RealmQuery.frozen(query.evaluate());
            }
            return items;
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return current().iterator();
    }

    public boolean isLoaded() {
        return true;
    }

    /** Live results are valid while their Realm instance is open; frozen ones stay readable. */
    public boolean isValid() {
        return frozen || !realm.isClosed();
    }

    public RealmResults<E> freeze() {
        return new RealmResults<>(realm, query, current());
    }

    public E first() {
        List<E> list = current();
        if (list.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return list.get(0);
    }

    /** Like Realm's: the first element, or defaultValue when there is none. */
    public E first(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public boolean deleteAllFromRealm() {
        List<E> list = current();
        realm.store.delete(list);
        return !list.isEmpty();
    }

    /**
     * Emits these results now and after each commit that changes them or an object they hold. As with Realm, on a
     * Looper thread the flowable subscribes and emits on that thread's Looper, whichever thread subscribes or commits.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        if (frozen) return Flowable.just(this);
        RealmStore store = realm.store;
        Looper looper = Looper.myLooper();
        Flowable<RealmResults<E>> flowable = Flowable.create(source -> {
            FlowableEmitter<RealmResults<E>> emitter = source.serialize();
            Object[] last = {current()};
            RealmStore.Listener listener = RealmStore.on(looper, changed -> {
                List<E> now = current();
                boolean differs = !sameElements((List<?>) last[0], now);
                if (!differs) for (E e : now) if (RealmStore.touches(e, changed, 4)) { differs = true; break; }
                if (differs) {
                    last[0] = now;
                    emitter.onNext(this);
                }
            });
            store.listeners.add(listener);
            emitter.setCancellable(() -> store.listeners.remove(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
        if (looper == null) return flowable;
        Scheduler scheduler = AndroidSchedulers.from(looper);
        return flowable.subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }
}
