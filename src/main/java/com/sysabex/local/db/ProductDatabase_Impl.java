/*
 * Builds the SQLite open helper for the product database and supplies what Room asks of a
 * database: table creation and drop, per-table schema checks, invalidation tracking, clearing and
 * the ProductDao. On open, Room calls the delegate to create, migrate or validate the tables
 * extra_benefits, packages and campaigns. The private validate helper checks each table against
 * one shared shape. The DAO is created lazily and cached per database instance.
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

import com.sysabex.local.db.dao.product.ProductDao;
import com.sysabex.local.db.dao.product.ProductDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for the three product tables at schema version 1. Written by hand
 * in the form Room's processor gives (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDatabase_Impl extends ProductDatabase {
  // Volatile, so the DAO created in productDao is seen by other threads once it is published.
  private volatile ProductDao _productDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration config) {
    // Schema version 1. Raising it without a Migration or a destructive fallback makes Room fail
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each table has a TEXT NOT NULL primary key and one nullable TEXT column, the exact shape
        // validate expects. A change here must be matched there and in the hashes below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `extra_benefits` (`extraBenefitsTitle` TEXT NOT NULL, `extraBenefits` TEXT, PRIMARY KEY(`extraBenefitsTitle`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`title` TEXT NOT NULL, `packageServices` TEXT, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaigns` (`title` TEXT NOT NULL, `campaigns` TEXT, PRIMARY KEY(`title`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must equal the first hash passed to RoomOpenHelper at the end of this
        // call. Room reads it back on open to decide whether the schema matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c84cc66591aecbabaaefa560a35caea1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `extra_benefits`");
        db.execSQL("DROP TABLE IF EXISTS `packages`");
        db.execSQL("DROP TABLE IF EXISTS `campaigns`");
        // Callbacks learn of the drop only after all three tables are gone.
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
        // The database is stored and the invalidation tracker set up before user callbacks run.
        // This way onOpen callbacks can already query and observe the tables.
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
        // Tables are checked in order and the first failure is returned. If packages lacks its
        // packageServices column, the result names packages and campaigns is never read.
        final RoomOpenHelper.ValidationResult _extraBenefits = validate(db, "extra_benefits", "extraBenefitsTitle", "extraBenefits", "com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity");
        if (!_extraBenefits.isValid) {
          return _extraBenefits;
        }
        final RoomOpenHelper.ValidationResult _packages = validate(db, "packages", "title", "packageServices", "com.sysabex.local.db.entity.product.packages.PackagesEntity");
        if (!_packages.isValid) {
          return _packages;
        }
        return validate(db, "campaigns", "title", "campaigns", "com.sysabex.local.db.entity.product.campaigns.CampaignsEntity");
      }
    }, "c84cc66591aecbabaaefa560a35caea1", "b42a082cfd38a3a7c1b2fc5773d25695");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Each product table has a text primary key and one nullable JSON list column.
   */
  private static RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db,
      final String table, final String keyColumn, final String listColumn, final String entity) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
    // Primary key position 1 marks the key column, while 0 leaves the list column outside the key.
    // The TEXT types and NOT NULL flags must match the CREATE statements.
    _columns.put(keyColumn, new TableInfo.Column(keyColumn, "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columns.put(listColumn, new TableInfo.Column(listColumn, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(db, table);
    // TableInfo compares columns, foreign keys and indices, so an extra column or index on disk
    // also fails. The message then shows both the expected and the found shapes.
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these three tables notify observers of queries that read them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "extra_benefits","packages","campaigns");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `extra_benefits`");
      _db.execSQL("DELETE FROM `packages`");
      _db.execSQL("DELETE FROM `campaigns`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint flushes the write-ahead log. VACUUM runs only
      // when no outer transaction is still open, since SQLite refuses VACUUM inside one.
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
    // The converters ProductDao_Impl needs are registered under the DAO class so that Room can
    // check they were supplied.
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migrations, so both this set and the list below stay empty.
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
  public ProductDao productDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each creating a DAO.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
