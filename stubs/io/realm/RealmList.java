// Stand-in for Realm's RealmList (Realm's native engine cannot load on a JVM host): a list field of a model. Held
// by a managed object it belongs to the in-memory store, and model objects added to it are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    final List<E> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, manage(element));
    }

    @Override
    public void add(int index, E element) {
        items.add(index, manage(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /** Deletes the list's objects from the store and empties the list. */
    public void deleteAllFromRealm() {
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        store.delete(new ArrayList<>(items));
        items.clear();
    }

    /** Like Realm, an unmanaged object added to a managed list is copied into the store. */
    @SuppressWarnings("unchecked")
    private E manage(E element) {
        if (store == null || !(element instanceof RealmObject) || ((RealmObject) element).realm$store == store) return element;
        store.requireWrite();
        store.version++;
        return (E) store.copyIn((RealmObject) element, true, new IdentityHashMap<>());
    }
}
