// Stands in for the ORMAN object-relational mapper, which no package registry serves here: a small working replacement over Android's SQLite.
package org.orman.mapper;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.orman.dbms.Database;
import org.orman.mapper.annotation.NotNull;
import org.orman.mapper.annotation.PrimaryKey;

/** Holds the database and the entity classes, and creates a table for each entity on start. */
public final class MappingSession {
    private static Database database;
    private static List<Class<?>> entities = new ArrayList<Class<?>>();
    private static boolean started;

    public static void registerDatabase(Database db) {
        database = db;
    }

    public static void registerEntity(Class<?> entity) {
        if (!entities.contains(entity)) entities.add(entity);
    }

    /** Creates each registered entity's table if it does not exist yet. */
    public static void start() {
        SQLiteDatabase db = database.getWritableDatabase();
        for (Class<?> entity : entities) db.execSQL(createTableSql(entity));
        started = true;
    }

    public static boolean isSessionStarted() {
        return started;
    }

    static SQLiteDatabase db() {
        return database.getWritableDatabase();
    }

    /** The mapped columns: declared, non-static, non-synthetic fields, made accessible. */
    static List<Field> columns(Class<?> entity) {
        List<Field> columns = new ArrayList<Field>();
        for (Field f : entity.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            columns.add(f);
        }
        return columns;
    }

    static boolean isAutoId(Field f) {
        PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
        return pk != null && pk.autoIncrement();
    }

    static String tableName(Class<?> entity) {
        return entity.getSimpleName();
    }

    private static String createTableSql(Class<?> entity) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(entity) + " (");
        String sep = "";
        for (Field f : columns(entity)) {
            sql.append(sep).append(f.getName()).append(' ').append(columnType(f));
            sep = ", ";
        }
        return sql.append(')').toString();
    }

    private static String columnType(Field f) {
        if (isAutoId(f)) return "INTEGER PRIMARY KEY AUTOINCREMENT";
        return sqlType(f.getType()) + (f.getAnnotation(PrimaryKey.class) != null ? " PRIMARY KEY" : "")
                + (f.getAnnotation(NotNull.class) != null ? " NOT NULL" : "");
    }

    private static String sqlType(Class<?> type) {
        if (type == long.class || type == int.class) return "INTEGER";
        if (type == double.class || type == float.class) return "REAL";
        if (type == String.class) return "TEXT";
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }
}
