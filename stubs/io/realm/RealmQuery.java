// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

import java.lang.reflect.Field;
import java.util.*;

/** Filters and sorts the rows of one class by field name. */
public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matches = new ArrayList<E>();
        for (E row : rows) {
            Object fieldValue = valueOf(row, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                matches.add(row);
            }
        }
        return new RealmQuery<E>(matches);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(new ArrayList<E>(rows));
    }

    /** Null values sort before all others. */
    public RealmResults<E> findAllSorted(final String fieldName, final Sort sort) {
        List<E> sorted = new ArrayList<E>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) valueOf(a, fieldName);
                Object y = valueOf(b, fieldName);
                int result = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return sort == Sort.DESCENDING ? -result : result;
            }
        });
        return new RealmResults<E>(sorted);
    }

    /** Reads a field declared on the row's class or one of its superclasses. */
    private static Object valueOf(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass());
    }
}
