// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The rows a query found; clear() deletes them from the realm as well. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public void clear() {
        for (E row : rows) {
            row.removeFromRealm();
        }
        rows.clear();
    }
}
