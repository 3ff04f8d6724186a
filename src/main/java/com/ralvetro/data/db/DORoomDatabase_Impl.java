/*
 * Implements a Room database with a single table, table_sharepoint_response, holding an
 * autoincrement id and two nullable text columns. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and validates that table and passes create, open and destructive-migration
 * events to every registered callback. On open it also records the database and starts
 * invalidation tracking, so observers learn of changes to the table. clearAllTables empties the
 * table in a transaction and then checkpoints and vacuums the file. dao lazily builds one shared
 * SharepointResponseDaoImpl for all callers.
 */
package com.ralvetro.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ralvetro.data.db.dao.DoDao;
import com.ralvetro.data.db.dao.SharepointResponseDaoImpl;

public final class DORoomDatabase_Impl extends DORoomDatabase {
    /**
     * Volatile, so the unsynchronized read in dao sees a fully built instance published by another
     * thread.
     */
    private volatile DoDao sharepointResponseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate declares schema version 1; the first hash string passed after it is the
        // identity hash the helper compares with the stored one on open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `table_sharepoint_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmsBulkMap` TEXT, `propertyMap` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash given to the helper, so a database created here
                // passes the identity check on later opens.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85739260c702bba3d65fe3f982ce9c7a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the data table is dropped here; room_master_table stays.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `table_sharepoint_response`");
                // mCallbacks may be null when no callbacks were added, so the loop is guarded.
                if (DORoomDatabase_Impl.this.mCallbacks != null) {
                    int size = DORoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DORoomDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (DORoomDatabase_Impl.this.mCallbacks != null) {
                    int size = DORoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DORoomDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and tracking is set up before callbacks run, so a
                // callback can already query and observe changes.
                DORoomDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                DORoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (DORoomDatabase_Impl.this.mCallbacks != null) {
                    int size = DORoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DORoomDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before any migration runs; this schema has no FTS
                // tables, so there are none to change.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Describes the expected columns: id is a non-null INTEGER at primary key position
                // 1, while cmsBulkMap and propertyMap are nullable TEXT outside the key.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("cmsBulkMap", new TableInfo.Column("cmsBulkMap", "TEXT", false, 0, null, 1));
                hashMap.put("propertyMap", new TableInfo.Column("propertyMap", "TEXT", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("table_sharepoint_response", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "table_sharepoint_response");
                // Any difference from the schema read from disk, such as a missing column or a
                // changed type, yields an invalid result whose message shows both forms.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "table_sharepoint_response(com.ralvetro.data.db.feature.appstart.entity.SharepointResponse).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "85739260c702bba3d65fe3f982ce9c7a", "f2b36dfb7227494385657b42cb316f9f");
        // The configuration carries the context, the file name and the RoomOpenHelper as callback,
        // so the factory's helper drives create, open and migrate through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so only the one named table is tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "table_sharepoint_response");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since deleting, checkpointing and vacuuming do blocking disk
        // work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Deleting inside a transaction makes the clear all-or-nothing; endTransaction in
            // finally closes it even when the delete throws.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `table_sharepoint_response`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes logged pages back to the main file. VACUUM is skipped
            // while a transaction is still open, because SQLite refuses to vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists, keyed by DoDao, the type converter classes the DAO implementation needs, so Room
        // can check they were supplied when building.
        hashMap.put(DoDao.class, SharepointResponseDaoImpl.getConverters());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto migrations exist for this schema.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public DoDao dao() {
        DoDao doDao;
        // Double-checked locking: the fast path skips the lock once built, and the second check
        // inside the lock stops two threads from each creating a DAO.
        if (this.sharepointResponseDao != null) {
            return this.sharepointResponseDao;
        }
        synchronized (this) {
            if (this.sharepointResponseDao == null) {
                this.sharepointResponseDao = new SharepointResponseDaoImpl(this);
            }
            doDao = this.sharepointResponseDao;
        }
        return doDao;
    }
}
