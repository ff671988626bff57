// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

import java.io.Serializable;

/** Base class of stored objects; each remembers the realm it was read from or copied into. */
public abstract class RealmObject implements Serializable {
    private static final long serialVersionUID = 1L;

    transient Realm realm;

    /** Takes this row out of its realm; the change is saved at the next commitTransaction. */
    public void removeFromRealm() {
        if (realm != null) {
            realm.table(getClass()).remove(this);
            realm = null;
        }
    }
}
