// Stands in for the ORMAN object-relational mapper, which no package registry serves here: a small working replacement over Android's SQLite.
package org.orman.dbms;

import android.database.sqlite.SQLiteDatabase;

/** A database the mapping session can open and run its SQL against. */
public interface Database {
    SQLiteDatabase getWritableDatabase();
}
