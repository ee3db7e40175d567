// Stand-in for Realm Java's io.realm.RealmQuery: reads the rows of one class from the in-memory
// Realm stand-in, sorted by a field (read by reflection) when asked.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return findAllSorted(null, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<Map.Entry<Object, Object>> rows = new ArrayList<>(realm.rows(clazz).entrySet());
        if (fieldName != null) {
            rows.sort((a, b) -> compare(Realm.get(a.getValue(), fieldName), Realm.get(b.getValue(), fieldName))
                    * (sortOrder == Sort.DESCENDING ? -1 : 1));
        }
        List<Object> keys = new ArrayList<>();
        List<E> copies = new ArrayList<>();
        for (Map.Entry<Object, Object> row : rows) {
            keys.add(row.getKey());
            copies.add(clazz.cast(Realm.copy(row.getValue())));
        }
        return new RealmResults<>(realm, clazz, keys, copies);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        return ((Comparable<Object>) a).compareTo(b);
    }
}
