/*
 * Stores and reads analytics and diagnostic log rows in six tables of a Room database. Writes are
 * suspend functions: the two inserts and six delete-alls each wrap a Callable in
 * CoroutinesRoom.execute, which runs one statement inside its own transaction. Reads return
 * LiveData from the database's invalidation tracker. Each one holds a pooled query that reruns
 * whenever its table changes and maps every row to an entity, newest id first. The constructor
 * builds the insert adapters and shared delete statements that every method reuses, and
 * DateConverter turns Dates into and out of the Long date columns.
 */
package com.sysabex.logtracking.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sysabex.logtracking.db.entity.ChatBotLog;
import com.sysabex.logtracking.db.entity.DebugLog;
import com.sysabex.logtracking.db.entity.GAEventLog;
import com.sysabex.logtracking.db.entity.GTMPromoEvent;
import com.sysabex.logtracking.db.entity.InsiderEvent;
import com.sysabex.logtracking.db.entity.MasterpassLog;
import com.sysabex.logtracking.db.model.ChatBotLogType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written by hand in the form Room's processor gives (no annotation processor runs in this build).
// The entities keep their ids private, so inserts leave id to AUTOINCREMENT.
@SuppressWarnings({"unchecked", "deprecation"})
public final class GAEventTrackingDao_Impl implements GAEventTrackingDao {
  // Database that every statement, transaction and LiveData here is bound to; the constructor
  // hands the same instance to each adapter and shared statement.
  private final RoomDatabase __db;

  // Holds the GAEventLog INSERT and reuses it; insert() binds one entity at a time through the
  // bind method defined in the constructor.
  private final EntityInsertionAdapter<GAEventLog> __insertionAdapterOfGAEventLog;

  // A single converter serves both directions, dateToTimestamp on insert and fromTimestamp on
  // read, so both sides of every date column agree on the Long format.
  private final DateConverter __dateConverter = new DateConverter();

  // Same pattern as the GAEventLog adapter, for the seven-column promo table.
  private final EntityInsertionAdapter<GTMPromoEvent> __insertionAdapterOfGTMPromoEvent;

  // Each delete-all has its own SharedSQLiteStatement, so its DELETE is compiled once and reused
  // while no other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGAEventLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInsiderEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDebugLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGTMPromoEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMasterpassLogs;

  // The six delete statements differ only in table name. If a table is renamed in its entity, the
  // matching createQuery here and the getAll query and watched-table list must change with it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatBotLogs;

  // The anonymous classes only supply SQL text and binding; the statements are compiled when first
  // acquired, not here.
  public GAEventTrackingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGAEventLog = new EntityInsertionAdapter<GAEventLog>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen columns and thirteen placeholders, with id absent. OR ABORT makes a constraint
        // conflict undo this statement and throw, which leaves the surrounding transaction
        // unsuccessful so endTransaction rolls it back.
        return "INSERT OR ABORT INTO `table_gaevent` (`eventCategory`,`eventAction`,`eventLabel`,`eventValue`,`eventModuleName`,`screenName`,`eventTeasy`,`eventNFCStatus`,`eventPreferences`,`date`,`customParams`,`eventName`,`businessUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GAEventLog entity) {
        // Nullable text fields get an explicit bindNull, so a missing value is stored as SQL NULL
        // rather than reaching bindString.
        if (entity.getEventCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventCategory());
        }
        if (entity.getEventAction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventAction());
        }
        if (entity.getEventLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEventLabel());
        }
        if (entity.getEventValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEventValue());
        }
        if (entity.getEventModuleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventModuleName());
        }
        if (entity.getScreenName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getScreenName());
        }
        if (entity.getEventTeasy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEventTeasy());
        }
        // SQLite has no boolean type, so a Boolean is stored as 1 or 0 and null stays NULL,
        // keeping three states. For example, TRUE binds 1 and FALSE binds 0.
        final Integer _tmpEventNFCStatus = entity.getEventNFCStatus() == null ? null : (entity.getEventNFCStatus() ? 1 : 0);
        if (_tmpEventNFCStatus == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpEventNFCStatus);
        }
        if (entity.getEventPreferences() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEventPreferences());
        }
        // The entity's getTime Date goes in through the converter, and a null result binds NULL
        // into the date column.
        final Long _tmpDate = __dateConverter.dateToTimestamp(entity.getTime());
        if (_tmpDate == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmpDate);
        }
        if (entity.getCustomParams() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomParams());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEventName());
        }
        if (entity.getBusinessUnit() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBusinessUnit());
        }
      }
    };
    this.__insertionAdapterOfGTMPromoEvent = new EntityInsertionAdapter<GTMPromoEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `table_gtm_promo_event` (`eventType`,`promotionId`,`promotionName`,`creativeName`,`creativeSlot`,`locationId`,`date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GTMPromoEvent entity) {
        // The six promo strings are bound without null checks, so each must be non-null when
        // inserting; only the date may be NULL.
        statement.bindString(1, entity.getEventType());
        statement.bindString(2, entity.getPromotionId());
        statement.bindString(3, entity.getPromotionName());
        statement.bindString(4, entity.getCreativeName());
        statement.bindString(5, entity.getCreativeSlot());
        statement.bindString(6, entity.getLocationId());
        final Long _tmpDate = __dateConverter.dateToTimestamp(entity.getTime());
        if (_tmpDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpDate);
        }
      }
    };
    this.__preparedStmtOfDeleteAllGAEventLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM table_gaevent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInsiderEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table name differs from the entity's name; the same literal must appear in
        // getAllInsiderEvents's query and in its watched-table list.
        final String _query = "DELETE FROM table_insider_closed_button_event";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDebugLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM table_debug_log";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGTMPromoEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM table_gtm_promo_event";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMasterpassLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This table and chatbot_logs drop the table_ prefix the others use. Each name must match
        // its entity definition and the strings in the matching getAll method.
        final String _query = "DELETE FROM masterpass_logs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatBotLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chatbot_logs";
        return _query;
      }
    };
  }

  @Override
  public Object insertGAEventLog(final GAEventLog gaEventLog, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction dispatcher. The returned Object follows the
    // Kotlin suspend convention: either the result, or a marker that the coroutine suspended and
    // will complete later through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction means setTransactionSuccessful is reached only if insert did
        // not throw. endTransaction in finally then commits in that case and rolls back otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGAEventLog.insert(gaEventLog);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is what a Kotlin suspend function returning Unit hands back, so the new
          // row id is not reported to the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGTMPromoEvent(final GTMPromoEvent gtmPromoEvent, final Continuation<? super Unit> $completion) {
    // Same flow as insertGAEventLog. A null promo string fails in bind, inside the transaction, so
    // nothing is written and the exception goes to the caller's coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGTMPromoEvent.insert(gtmPromoEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<GAEventLog>> getAllGAEventLogs() {
    // id DESC lists the most recently inserted row first, since ids grow on each insert.
    final String _sql = "SELECT * FROM table_gaevent ORDER BY id DESC";
    // Zero bind arguments. The query object comes from a shared pool and must be given back with
    // release, which finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recomputes while it has active observers, after a write invalidates
    // table_gaevent; false means the read runs outside a transaction. call() may therefore run
    // many times over the LiveData's life, reusing _statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_gaevent"}, false, new Callable<List<GAEventLog>>() {
      @Override
      @Nullable
      public List<GAEventLog> call() throws Exception {
        // false means rows are read from the live cursor without first copying it into memory; no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, not per row. A name missing from the
          // SELECT * result makes getColumnIndexOrThrow throw, for example after a column is
          // renamed in the entity but not here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCategory");
          final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAction");
          final int _cursorIndexOfEventLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLabel");
          final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventValue");
          final int _cursorIndexOfEventModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventModuleName");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfEventTeasy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTeasy");
          final int _cursorIndexOfEventNFCStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventNFCStatus");
          final int _cursorIndexOfEventPreferences = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPreferences");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCustomParams = CursorUtil.getColumnIndexOrThrow(_cursor, "customParams");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfBusinessUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnit");
          // Capacity is set to the row count so the list does not grow while filling.
          final List<GAEventLog> _result = new ArrayList<GAEventLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GAEventLog _item;
            // id is read as an int without a null check, being the primary key.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventCategory;
            // Each nullable text column is checked with isNull first, mirroring the bindNull
            // branches of the insert.
            if (_cursor.isNull(_cursorIndexOfEventCategory)) {
              _tmpEventCategory = null;
            } else {
              _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
            }
            final String _tmpEventAction;
            if (_cursor.isNull(_cursorIndexOfEventAction)) {
              _tmpEventAction = null;
            } else {
              _tmpEventAction = _cursor.getString(_cursorIndexOfEventAction);
            }
            final String _tmpEventLabel;
            if (_cursor.isNull(_cursorIndexOfEventLabel)) {
              _tmpEventLabel = null;
            } else {
              _tmpEventLabel = _cursor.getString(_cursorIndexOfEventLabel);
            }
            final String _tmpEventValue;
            if (_cursor.isNull(_cursorIndexOfEventValue)) {
              _tmpEventValue = null;
            } else {
              _tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
            }
            final String _tmpEventModuleName;
            if (_cursor.isNull(_cursorIndexOfEventModuleName)) {
              _tmpEventModuleName = null;
            } else {
              _tmpEventModuleName = _cursor.getString(_cursorIndexOfEventModuleName);
            }
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpEventTeasy;
            if (_cursor.isNull(_cursorIndexOfEventTeasy)) {
              _tmpEventTeasy = null;
            } else {
              _tmpEventTeasy = _cursor.getString(_cursorIndexOfEventTeasy);
            }
            final Boolean _tmpEventNFCStatus;
            final Integer _tmpEventNFCStatus_1;
            if (_cursor.isNull(_cursorIndexOfEventNFCStatus)) {
              _tmpEventNFCStatus_1 = null;
            } else {
              _tmpEventNFCStatus_1 = _cursor.getInt(_cursorIndexOfEventNFCStatus);
            }
            // Inverse of the insert mapping: NULL becomes null, 0 becomes false and any other
            // number true, so 1 and 2 both give true.
            _tmpEventNFCStatus = _tmpEventNFCStatus_1 == null ? null : _tmpEventNFCStatus_1 != 0;
            final String _tmpEventPreferences;
            if (_cursor.isNull(_cursorIndexOfEventPreferences)) {
              _tmpEventPreferences = null;
            } else {
              _tmpEventPreferences = _cursor.getString(_cursorIndexOfEventPreferences);
            }
            final Long _tmpDate_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            // The Long, which is null when the column is NULL, goes back through the same
            // converter the insert used.
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmpDate_1);
            final String _tmpCustomParams;
            if (_cursor.isNull(_cursorIndexOfCustomParams)) {
              _tmpCustomParams = null;
            } else {
              _tmpCustomParams = _cursor.getString(_cursorIndexOfCustomParams);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpBusinessUnit;
            if (_cursor.isNull(_cursorIndexOfBusinessUnit)) {
              _tmpBusinessUnit = null;
            } else {
              _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit);
            }
            // Constructor arguments are positional: id first, then the thirteen columns in table
            // order. Reordering the GAEventLog constructor requires reordering this call.
            _item = new GAEventLog(_tmpId, _tmpEventCategory, _tmpEventAction, _tmpEventLabel, _tmpEventValue, _tmpEventModuleName, _tmpScreenName, _tmpEventTeasy, _tmpEventNFCStatus, _tmpEventPreferences, _tmpDate, _tmpCustomParams, _tmpEventName, _tmpBusinessUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failed read such as a missing column does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the Callable is garbage-collected, which keeps it
        // valid for every rerun of call(). Releasing it earlier would let the pool hand the same
        // object to another query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<InsiderEvent>> getAllInsiderEvents() {
    // Only the Insider table is watched, so writes to other tables in this DAO do not rerun this
    // query.
    final String _sql = "SELECT * FROM table_insider_closed_button_event ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_insider_closed_button_event"}, false, new Callable<List<InsiderEvent>>() {
      @Override
      @Nullable
      public List<InsiderEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<InsiderEvent> _result = new ArrayList<InsiderEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InsiderEvent _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpMap;
            if (_cursor.isNull(_cursorIndexOfMap)) {
              _tmpMap = null;
            } else {
              _tmpMap = _cursor.getString(_cursorIndexOfMap);
            }
            final Long _tmpDate_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmpDate_1);
            // Argument order id, tag, map, date must match the InsiderEvent constructor.
            _item = new InsiderEvent(_tmpId, _tmpTag, _tmpMap, _tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DebugLog>> getAllDebugLogs() {
    final String _sql = "SELECT * FROM table_debug_log ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the Insider query, this LiveData watches a single table and emits a fresh list after
    // each write or delete there.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_debug_log"}, false, new Callable<List<DebugLog>>() {
      @Override
      @Nullable
      public List<DebugLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<DebugLog> _result = new ArrayList<DebugLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DebugLog _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Long _tmpDate_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmpDate_1);
            // Same four-column shape as the Insider read, with message in place of map; the two
            // mappings are separate, so a change to one must be repeated in the other.
            _item = new DebugLog(_tmpId, _tmpTag, _tmpMessage, _tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GTMPromoEvent>> getAllGTMPromoEvents() {
    final String _sql = "SELECT * FROM table_gtm_promo_event ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the promo table, whose rows the insertGTMPromoEvent adapter writes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_gtm_promo_event"}, false, new Callable<List<GTMPromoEvent>>() {
      @Override
      @Nullable
      public List<GTMPromoEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionName");
          final int _cursorIndexOfCreativeName = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeName");
          final int _cursorIndexOfCreativeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeSlot");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<GTMPromoEvent> _result = new ArrayList<GTMPromoEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GTMPromoEvent _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The six promo strings are read without isNull, matching the insert, which binds them
            // only as non-null values.
            final String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            final String _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            final String _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
            final String _tmpCreativeName = _cursor.getString(_cursorIndexOfCreativeName);
            final String _tmpCreativeSlot = _cursor.getString(_cursorIndexOfCreativeSlot);
            final String _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            final Long _tmpDate_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmpDate_1);
            // Eight positional arguments, id first and date last, in the GTMPromoEvent
            // constructor's order.
            _item = new GTMPromoEvent(_tmpId, _tmpEventType, _tmpPromotionId, _tmpPromotionName, _tmpCreativeName, _tmpCreativeSlot, _tmpLocationId, _tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MasterpassLog>> getAllMasterpassLogs() {
    final String _sql = "SELECT * FROM masterpass_logs ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"masterpass_logs"}, false, new Callable<List<MasterpassLog>>() {
      @Override
      @Nullable
      public List<MasterpassLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "failure");
          final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<MasterpassLog> _result = new ArrayList<MasterpassLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MasterpassLog _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            // event, request and response are read without isNull, unlike the nullable columns of
            // the GA read.
            final String _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final boolean _tmpFailure;
            // failure is stored as an integer: 0 reads as false and any other value as true.
            final int _tmpFailure_1 = _cursor.getInt(_cursorIndexOfFailure);
            _tmpFailure = _tmpFailure_1 != 0;
            final String _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
            final String _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            // timestamp is a plain long column that does not pass through DateConverter, so it
            // stays a number rather than a Date.
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MasterpassLog(_tmpId, _tmpEvent, _tmpFailure, _tmpRequest, _tmpResponse, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatBotLog>> getAllChatBotLogs() {
    final String _sql = "SELECT * FROM chatbot_logs ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"chatbot_logs"}, false, new Callable<List<ChatBotLog>>() {
      @Override
      @Nullable
      public List<ChatBotLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ChatBotLog> _result = new ArrayList<ChatBotLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatBotLog _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            // type holds the enum constant's name as text. stringToEnum turns it back and throws
            // on text it does not know, so one bad row fails the whole list.
            final ChatBotLogType _tmpType = __ChatBotLogType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpLog = _cursor.getString(_cursorIndexOfLog);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ChatBotLog(_tmpId, _tmpType, _tmpLog, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllGAEventLogs(final Continuation<? super Unit> $completion) {
    // Suspends like the inserts. After this commits, an observed LiveData from getAllGAEventLogs
    // reruns and emits an empty list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back to its owner even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGAEventLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that executeUpdateDelete returns is discarded, so an
            // already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGAEventLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllInsiderEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInsiderEvents.acquire();
        try {
          __db.beginTransaction();
          try {
            // With AUTOINCREMENT, removing all rows does not reset the id counter, so later
            // inserts continue above the last id and id DESC stays newest-first.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllInsiderEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllDebugLogs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If another call currently holds this shared statement, acquire gives a newly compiled
        // one instead of waiting, so concurrent deletes do not block on it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDebugLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDebugLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllGTMPromoEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Emptying the promo table invalidates it, and getAllGTMPromoEvents's LiveData then emits
        // an empty list to active observers.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGTMPromoEvents.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGTMPromoEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMasterpassLogs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Only the statement field differs between the delete-alls, so pairing the wrong field
        // with a method would empty another table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMasterpassLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMasterpassLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllChatBotLogs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatBotLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            // The delete never parses the type column, so rows whose type text stringToEnum would
            // reject are removed too.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllChatBotLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, since the DAO needs no converter supplied from outside; it builds its
    // own DateConverter in a field initializer.
    return Collections.emptyList();
  }

  @NonNull
  private String __ChatBotLogType_enumToString(@NonNull final ChatBotLogType _value) {
    // Maps each of the four constants to its exact name, the inverse of
    // __ChatBotLogType_stringToEnum, so text it produces always reads back to the same constant.
    switch (_value) {
      case HTTP_REQUEST: return "HTTP_REQUEST";
      case HTTP_RESPONSE: return "HTTP_RESPONSE";
      case STACK_TRACE: return "STACK_TRACE";
      case INFO: return "INFO";
      // Reached only by a constant added to ChatBotLogType without a case here.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  @NonNull
  private ChatBotLogType __ChatBotLogType_stringToEnum(@NonNull final String _value) {
    // Switching on a String calls its hashCode, so null throws NullPointerException before any
    // case. Matching is exact and case-sensitive, so "info" reaches default while "INFO" gives
    // INFO.
    switch (_value) {
      case "HTTP_REQUEST": return ChatBotLogType.HTTP_REQUEST;
      case "HTTP_RESPONSE": return ChatBotLogType.HTTP_RESPONSE;
      case "STACK_TRACE": return ChatBotLogType.STACK_TRACE;
      case "INFO": return ChatBotLogType.INFO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
