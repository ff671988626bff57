// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

import android.content.Context;

import java.io.*;
import java.util.*;

/** One view of the store: the file is read when the instance is made and rewritten on commit. */
public class Realm {
    /** Guards the store file, which a background thread may read while another one writes. */
    private static final Object FILE_LOCK = new Object();

    private final RealmConfiguration configuration;
    private final Map<String, ArrayList<RealmObject>> tables;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.tables = read(configuration.getFile());
    }

    public static Realm getInstance(Context context) {
        return new Realm(new RealmConfiguration(new File(context.getFilesDir(), "default.realm")));
    }

    public static void deleteRealm(RealmConfiguration configuration) {
        synchronized (FILE_LOCK) {
            configuration.getFile().delete();
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Nothing is held open between reads and writes, so there is nothing to release. */
    public void close() {
    }

    /** Changes are collected in memory until commitTransaction. */
    public void beginTransaction() {
    }

    /** Writes the whole store to a temporary file, then puts it in place of the old one. */
    public void commitTransaction() {
        File file = configuration.getFile();
        File temp = new File(file.getPath() + ".tmp");
        synchronized (FILE_LOCK) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
                out.writeObject(tables);
            } catch (IOException e) {
                throw new RuntimeException("Could not write " + temp, e);
            }
            if (!temp.renameTo(file)) {
                throw new RuntimeException("Could not replace " + file);
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<E>();
        for (RealmObject row : table(clazz)) {
            row.realm = this;
            rows.add(clazz.cast(row));
        }
        return new RealmQuery<E>(rows);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        object.realm = this;
        return object;
    }

    /** The stored rows of one class, created empty on first use. */
    List<RealmObject> table(Class<?> clazz) {
        ArrayList<RealmObject> rows = tables.get(clazz.getName());
        if (rows == null) {
            rows = new ArrayList<RealmObject>();
            tables.put(clazz.getName(), rows);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ArrayList<RealmObject>> read(File file) {
        synchronized (FILE_LOCK) {
            if (!file.exists()) {
                return new HashMap<String, ArrayList<RealmObject>>();
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (Map<String, ArrayList<RealmObject>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException("Could not read " + file, e);
            }
        }
    }
}
