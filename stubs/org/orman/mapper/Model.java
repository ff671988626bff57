// Stands in for the ORMAN object-relational mapper, which no package registry serves here: a small working replacement over Android's SQLite.
package org.orman.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.orman.mapper.annotation.PrimaryKey;

/** Base class of mapped entities: one instance is one row of the table named after its class. */
public abstract class Model<T> {
    /** Inserts every column except the auto id, then stores the new row id in the auto id field. */
    public void insert() {
        try {
            ContentValues values = new ContentValues();
            Field autoId = null;
            for (Field f : MappingSession.columns(getClass())) {
                if (MappingSession.isAutoId(f)) autoId = f;
                else put(values, f.getName(), f.get(this));
            }
            long rowId = MappingSession.db().insertOrThrow(MappingSession.tableName(getClass()), null, values);
            if (autoId != null && autoId.getType() == int.class) autoId.setInt(this, (int) rowId);
            else if (autoId != null) autoId.setLong(this, rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes this entity's row, found by its primary key. */
    public void delete() {
        try {
            for (Field f : MappingSession.columns(getClass())) {
                if (f.getAnnotation(PrimaryKey.class) == null) continue;
                MappingSession.db().delete(MappingSession.tableName(getClass()), f.getName() + " = ?",
                        new String[] { String.valueOf(f.get(this)) });
                return;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <E> List<E> fetchAll(Class<E> entity) {
        return fetchQuery(ModelQuery.select().from(entity).getQuery(), entity);
    }

    /** Runs a query built by ModelQuery and maps each row to a new instance of the entity. */
    public static <E> List<E> fetchQuery(String query, Class<E> entity) {
        List<E> result = new ArrayList<E>();
        List<Field> columns = MappingSession.columns(entity);
        Cursor cursor = MappingSession.db().rawQuery(query, null);
        try {
            Constructor<E> constructor = entity.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                E row = constructor.newInstance();
                for (Field f : columns) {
                    int index = cursor.getColumnIndex(f.getName());
                    if (index >= 0 && !cursor.isNull(index)) read(cursor, index, f, row);
                }
                result.add(row);
            }
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("cannot map rows to " + entity.getName(), e);
        } finally {
            cursor.close();
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof Long || value instanceof Integer) values.put(column, ((Number) value).longValue());
        else if (value instanceof Double || value instanceof Float) values.put(column, ((Number) value).doubleValue());
        else values.put(column, value.toString());
    }

    private static void read(Cursor cursor, int index, Field f, Object row) throws IllegalAccessException {
        Class<?> type = f.getType();
        if (type == long.class) f.setLong(row, cursor.getLong(index));
        else if (type == int.class) f.setInt(row, cursor.getInt(index));
        else if (type == double.class) f.setDouble(row, cursor.getDouble(index));
        else if (type == float.class) f.setFloat(row, cursor.getFloat(index));
        else f.set(row, cursor.getString(index));
    }
}
