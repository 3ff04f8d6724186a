/*
 * Room database implementation holding two tables, pageManagerList and pageManagerVersions, at
 * schema version 5. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates those tables and writes the identity hash that Room checks on open. That hash must
 * match the one passed to RoomOpenHelper, or opening fails. DAO accessors each create one instance
 * per database on first use. clearAllTables empties both tables in one transaction.
 */
package com.sysabex.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysabex.local.db.dao.MicroservicePMDao;
import com.sysabex.local.db.dao.MicroservicePMDao_Impl;
import com.sysabex.local.db.dao.MicroservicePMVersionsDao;
import com.sysabex.local.db.dao.MicroservicePMVersionsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DORoomDatabase_Impl extends DORoomDatabase {
  // Volatile, so the unsynchronized first check in the accessor sees a fully built DAO under
  // double-checked locking.
  private volatile MicroservicePMDao _microservicePMDao;

  private volatile MicroservicePMVersionsDao _microservicePMVersionsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // The delegate's version 5 is compared with the version stored in the file, and RoomOpenHelper
    // runs the configured migrations when they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite key lets one page manager name have a separate row per language, while
        // pageManagerVersions keeps one row per name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pageManagerList` (`pageManagerName` TEXT NOT NULL, `modifiedDate` INTEGER NOT NULL, `labelDTOList` TEXT NOT NULL, `propertyDTOList` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`pageManagerName`, `language`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pageManagerVersions` (`pageManagerName` TEXT NOT NULL, `version` INTEGER NOT NULL, `forceCmsVersion` INTEGER NOT NULL, PRIMARY KEY(`pageManagerName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row, even when the tables are
        // created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2816b3079887d676ce49bc88d306f87')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The tables are dropped first, and then every registered callback is told about the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `pageManagerList`");
        db.execSQL("DROP TABLE IF EXISTS `pageManagerVersions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so their onOpen sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPageManagerList = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, not-null, primary-key position (1 and 2 for the key
        // columns, 0 otherwise) and default value.
        _columnsPageManagerList.put("pageManagerName", new TableInfo.Column("pageManagerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerList.put("modifiedDate", new TableInfo.Column("modifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerList.put("labelDTOList", new TableInfo.Column("labelDTOList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerList.put("propertyDTOList", new TableInfo.Column("propertyDTOList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerList.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageManagerList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageManagerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageManagerList = new TableInfo("pageManagerList", _columnsPageManagerList, _foreignKeysPageManagerList, _indicesPageManagerList);
        final TableInfo _existingPageManagerList = TableInfo.read(db, "pageManagerList");
        // The table as read from the file must match the expected columns, keys and indices
        // exactly; a mismatch returns an invalid result with both descriptions, and Room then
        // refuses to open the database.
        if (!_infoPageManagerList.equals(_existingPageManagerList)) {
          return new RoomOpenHelper.ValidationResult(false, "pageManagerList(com.sysabex.local.db.entity.MicroservicePM).\n"
                  + " Expected:\n" + _infoPageManagerList + "\n"
                  + " Found:\n" + _existingPageManagerList);
        }
        final HashMap<String, TableInfo.Column> _columnsPageManagerVersions = new HashMap<String, TableInfo.Column>(3);
        _columnsPageManagerVersions.put("pageManagerName", new TableInfo.Column("pageManagerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerVersions.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageManagerVersions.put("forceCmsVersion", new TableInfo.Column("forceCmsVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageManagerVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageManagerVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageManagerVersions = new TableInfo("pageManagerVersions", _columnsPageManagerVersions, _foreignKeysPageManagerVersions, _indicesPageManagerVersions);
        final TableInfo _existingPageManagerVersions = TableInfo.read(db, "pageManagerVersions");
        if (!_infoPageManagerVersions.equals(_existingPageManagerVersions)) {
          return new RoomOpenHelper.ValidationResult(false, "pageManagerVersions(com.sysabex.local.db.entity.MicroservicePMVersions).\n"
                  + " Expected:\n" + _infoPageManagerVersions + "\n"
                  + " Found:\n" + _existingPageManagerVersions);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2816b3079887d676ce49bc88d306f87", "9211f8341924ee0f87d0ee5deb2f6f4f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed for change notifications; there are no shadow or view
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pageManagerList","pageManagerVersions");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pageManagerList`");
      _db.execSQL("DELETE FROM `pageManagerVersions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and then VACUUM reclaims space;
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the type converter classes its implementation needs, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(MicroservicePMDao.class, MicroservicePMDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MicroservicePMVersionsDao.class, MicroservicePMVersionsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are defined, so schema changes rely on
    // migrations given in the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MicroservicePMDao microservicePMDao() {
    // The fast path returns the cached DAO; otherwise the null check is repeated under the lock,
    // so only one instance is ever created.
    if (_microservicePMDao != null) {
      return _microservicePMDao;
    } else {
      synchronized(this) {
        if(_microservicePMDao == null) {
          _microservicePMDao = new MicroservicePMDao_Impl(this);
        }
        return _microservicePMDao;
      }
    }
  }

  @Override
  public MicroservicePMVersionsDao pmVersionsDao() {
    // Same lazy, locked creation as microservicePMDao, giving one versions DAO per database.
    if (_microservicePMVersionsDao != null) {
      return _microservicePMVersionsDao;
    } else {
      synchronized(this) {
        if(_microservicePMVersionsDao == null) {
          _microservicePMVersionsDao = new MicroservicePMVersionsDao_Impl(this);
        }
        return _microservicePMVersionsDao;
      }
    }
  }
}
