// Stands in for the ORMAN object-relational mapper, which no package registry serves here: a small working replacement over Android's SQLite.
package org.orman.dbms.sqliteandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.orman.dbms.Database;

/** The file is context.getDatabasePath(fileName). MappingSession.start() creates the tables. */
public class SQLiteAndroid extends SQLiteOpenHelper implements Database {
    public SQLiteAndroid(Context context, String fileName, int version) {
        super(context, fileName, null, version);
    }

    @Override public void onCreate(SQLiteDatabase db) { }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
}
