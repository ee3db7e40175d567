// Stand-in for Realm Java's io.realm.RealmResults: a list of detached copies from the in-memory
// Realm stand-in that remembers their rows for deleteAllFromRealm.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object> keys;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<Object> keys, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.keys = keys;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) return false;
        realm.remove(clazz, keys);
        keys.clear();
        rows.clear();
        return true;
    }
}
