// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

/** Order for findAllSorted. */
public enum Sort {
    ASCENDING, DESCENDING
}
