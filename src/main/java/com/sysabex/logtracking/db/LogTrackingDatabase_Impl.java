/*
 * Defines the SQLite schema of six log tables and plugs it into Room's open, create, migrate and
 * validate steps. createOpenHelper wraps a RoomOpenHelper delegate, which holds schema version 16
 * and an identity hash pair, in the helper produced by the configured factory. On a new file Room
 * creates the tables through that delegate, and on later opens it checks the stored hash and
 * validates the live tables. createInvalidationTracker, clearAllTables, dropAllTables and
 * onValidateSchema each name the same six tables. Adding, renaming or changing a table therefore
 * means editing all of them together with the CREATE statements. The single DAO is created lazily
 * and cached per database instance.
 */
package com.sysabex.logtracking.db;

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
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Written by hand in the form Room's processor gives (no annotation processor runs in this build):
// one table per entity of LogTrackingDatabase, at its schema version 16.
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogTrackingDatabase_Impl extends LogTrackingDatabase {
  // Cached DAO instance. It is volatile so that the unlocked fast-path read in gAEventTrackingDao
  // sees an object fully built inside the synchronized block.
  private volatile GAEventTrackingDao _gAEventTrackingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first hash passed after the delegate must equal the one written into room_master_table
    // by createAllTables. On open, RoomOpenHelper compares the stored hash with it, or with the
    // second, legacy hash, and refuses a file whose schema does not match version 16.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_gaevent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCategory` TEXT, `eventAction` TEXT, `eventLabel` TEXT, `eventValue` TEXT, `eventModuleName` TEXT, `screenName` TEXT, `eventTeasy` TEXT, `eventNFCStatus` INTEGER, `eventPreferences` TEXT, `date` INTEGER, `customParams` TEXT, `eventName` TEXT, `businessUnit` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_insider_closed_button_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `map` TEXT, `date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_debug_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `message` TEXT, `date` INTEGER)");
        // Six of this table's text columns are NOT NULL, while date may be null. An insert that
        // leaves any of those six text values null fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_gtm_promo_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `promotionName` TEXT NOT NULL, `creativeName` TEXT NOT NULL, `creativeSlot` TEXT NOT NULL, `locationId` TEXT NOT NULL, `date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `masterpass_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `failure` INTEGER NOT NULL, `request` TEXT NOT NULL, `response` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatbot_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `log` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Holds a single row at the fixed id 42. INSERT OR REPLACE overwrites that row when tables
        // are recreated, so there is never more than one stored hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dc6d14d61d37a70045c42ee08f7d787')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_gaevent`");
        db.execSQL("DROP TABLE IF EXISTS `table_insider_closed_button_event`");
        db.execSQL("DROP TABLE IF EXISTS `table_debug_log`");
        db.execSQL("DROP TABLE IF EXISTS `table_gtm_promo_event`");
        db.execSQL("DROP TABLE IF EXISTS `masterpass_logs`");
        db.execSQL("DROP TABLE IF EXISTS `chatbot_logs`");
        // The inherited callback list is read once into a local and may be null when no callback
        // was registered, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first because the invalidation tracker works on it: the tracker
        // installs its tracking table and triggers on this connection. User callbacks run last, so
        // they see a fully initialised database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrating. No table in this schema is
        // declared as FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTableGaevent = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin. Here id is INTEGER, notNull true, key position 1, matching "INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL". The columns that follow use position 0, meaning they are not
        // part of the key, and notNull false, matching the nullable TEXT in the CREATE statement.
        _columnsTableGaevent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventCategory", new TableInfo.Column("eventCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventAction", new TableInfo.Column("eventAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventLabel", new TableInfo.Column("eventLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventValue", new TableInfo.Column("eventValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventModuleName", new TableInfo.Column("eventModuleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventTeasy", new TableInfo.Column("eventTeasy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventNFCStatus", new TableInfo.Column("eventNFCStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventPreferences", new TableInfo.Column("eventPreferences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("customParams", new TableInfo.Column("customParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGaevent.put("businessUnit", new TableInfo.Column("businessUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices. A
        // new index would have to appear both here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGaevent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGaevent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGaevent = new TableInfo("table_gaevent", _columnsTableGaevent, _foreignKeysTableGaevent, _indicesTableGaevent);
        final TableInfo _existingTableGaevent = TableInfo.read(db, "table_gaevent");
        // TableInfo equality covers the name, columns, foreign keys and indices. Any difference in
        // type, nullability or key position is enough to fail the check.
        if (!_infoTableGaevent.equals(_existingTableGaevent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_gaevent(com.sysabex.logtracking.db.entity.GAEventLog).\n"
                  + " Expected:\n" + _infoTableGaevent + "\n"
                  + " Found:\n" + _existingTableGaevent);
        }
        final HashMap<String, TableInfo.Column> _columnsTableInsiderClosedButtonEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsTableInsiderClosedButtonEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInsiderClosedButtonEvent.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInsiderClosedButtonEvent.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInsiderClosedButtonEvent.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableInsiderClosedButtonEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableInsiderClosedButtonEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableInsiderClosedButtonEvent = new TableInfo("table_insider_closed_button_event", _columnsTableInsiderClosedButtonEvent, _foreignKeysTableInsiderClosedButtonEvent, _indicesTableInsiderClosedButtonEvent);
        final TableInfo _existingTableInsiderClosedButtonEvent = TableInfo.read(db, "table_insider_closed_button_event");
        if (!_infoTableInsiderClosedButtonEvent.equals(_existingTableInsiderClosedButtonEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_insider_closed_button_event(com.sysabex.logtracking.db.entity.InsiderEvent).\n"
                  + " Expected:\n" + _infoTableInsiderClosedButtonEvent + "\n"
                  + " Found:\n" + _existingTableInsiderClosedButtonEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsTableDebugLog = new HashMap<String, TableInfo.Column>(4);
        _columnsTableDebugLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDebugLog.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDebugLog.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDebugLog.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDebugLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDebugLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDebugLog = new TableInfo("table_debug_log", _columnsTableDebugLog, _foreignKeysTableDebugLog, _indicesTableDebugLog);
        final TableInfo _existingTableDebugLog = TableInfo.read(db, "table_debug_log");
        if (!_infoTableDebugLog.equals(_existingTableDebugLog)) {
          return new RoomOpenHelper.ValidationResult(false, "table_debug_log(com.sysabex.logtracking.db.entity.DebugLog).\n"
                  + " Expected:\n" + _infoTableDebugLog + "\n"
                  + " Found:\n" + _existingTableDebugLog);
        }
        final HashMap<String, TableInfo.Column> _columnsTableGtmPromoEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsTableGtmPromoEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for the six text columns because the CREATE statement marks them NOT
        // NULL. For example, dropping NOT NULL from promotionId in only one of the two places
        // makes validation fail.
        _columnsTableGtmPromoEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGtmPromoEvent.put("promotionId", new TableInfo.Column("promotionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGtmPromoEvent.put("promotionName", new TableInfo.Column("promotionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGtmPromoEvent.put("creativeName", new TableInfo.Column("creativeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGtmPromoEvent.put("creativeSlot", new TableInfo.Column("creativeSlot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGtmPromoEvent.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date is the only nullable column in this table, as in its CREATE statement.
        _columnsTableGtmPromoEvent.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGtmPromoEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGtmPromoEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGtmPromoEvent = new TableInfo("table_gtm_promo_event", _columnsTableGtmPromoEvent, _foreignKeysTableGtmPromoEvent, _indicesTableGtmPromoEvent);
        final TableInfo _existingTableGtmPromoEvent = TableInfo.read(db, "table_gtm_promo_event");
        if (!_infoTableGtmPromoEvent.equals(_existingTableGtmPromoEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_gtm_promo_event(com.sysabex.logtracking.db.entity.GTMPromoEvent).\n"
                  + " Expected:\n" + _infoTableGtmPromoEvent + "\n"
                  + " Found:\n" + _existingTableGtmPromoEvent);
        }
        // Initial capacity 6 equals the number of columns put into the map below. The other tables
        // follow the same pattern, with 14, 4, 4, 8 and 4.
        final HashMap<String, TableInfo.Column> _columnsMasterpassLogs = new HashMap<String, TableInfo.Column>(6);
        _columnsMasterpassLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterpassLogs.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterpassLogs.put("failure", new TableInfo.Column("failure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterpassLogs.put("request", new TableInfo.Column("request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterpassLogs.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the first four tables, the timestamp here is declared NOT NULL, so the expected
        // column carries notNull true.
        _columnsMasterpassLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterpassLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterpassLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterpassLogs = new TableInfo("masterpass_logs", _columnsMasterpassLogs, _foreignKeysMasterpassLogs, _indicesMasterpassLogs);
        final TableInfo _existingMasterpassLogs = TableInfo.read(db, "masterpass_logs");
        if (!_infoMasterpassLogs.equals(_existingMasterpassLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "masterpass_logs(com.sysabex.logtracking.db.entity.MasterpassLog).\n"
                  + " Expected:\n" + _infoMasterpassLogs + "\n"
                  + " Found:\n" + _existingMasterpassLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsChatbotLogs = new HashMap<String, TableInfo.Column>(4);
        _columnsChatbotLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatbotLogs.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatbotLogs.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatbotLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatbotLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatbotLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatbotLogs = new TableInfo("chatbot_logs", _columnsChatbotLogs, _foreignKeysChatbotLogs, _indicesChatbotLogs);
        final TableInfo _existingChatbotLogs = TableInfo.read(db, "chatbot_logs");
        if (!_infoChatbotLogs.equals(_existingChatbotLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "chatbot_logs(com.sysabex.logtracking.db.entity.ChatBotLog).\n"
                  + " Expected:\n" + _infoChatbotLogs + "\n"
                  + " Found:\n" + _existingChatbotLogs);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2dc6d14d61d37a70045c42ee08f7d787", "a40da2a41136b7e1a43a04c7d502ce46");
    // The file name comes from the Room configuration; with the standard SupportSQLiteOpenHelper,
    // a null name gives an in-memory database. The configured factory decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The listed names must be exactly the tables created above. A write to a table left out of
    // this list would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_gaevent","table_insider_closed_button_event","table_debug_log","table_gtm_promo_event","masterpass_logs","chatbot_logs");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_gaevent`");
      _db.execSQL("DELETE FROM `table_insider_closed_button_event`");
      _db.execSQL("DELETE FROM `table_debug_log`");
      _db.execSQL("DELETE FROM `table_gtm_promo_event`");
      _db.execSQL("DELETE FROM `masterpass_logs`");
      _db.execSQL("DELETE FROM `chatbot_logs`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally and rolls back if setTransactionSuccessful was not reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // inner endTransaction leaves it active and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GAEventTrackingDao.class, GAEventTrackingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public GAEventTrackingDao gAEventTrackingDao() {
    if (_gAEventTrackingDao != null) {
      return _gAEventTrackingDao;
    } else {
      synchronized(this) {
        if(_gAEventTrackingDao == null) {
          _gAEventTrackingDao = new GAEventTrackingDao_Impl(this);
        }
        return _gAEventTrackingDao;
      }
    }
  }
}
