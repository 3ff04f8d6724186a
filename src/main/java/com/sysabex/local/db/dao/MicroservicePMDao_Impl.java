/*
 * Stores and reads page-manager records in the pageManagerList table through Room. Every call is
 * passed to CoroutinesRoom.execute, so the caller suspends while the database work runs. Writes
 * (insert, delete by name, delete all) take Room's transaction path, and the lookup by name and
 * language runs as a cancellable read. The label and property maps are turned into text by the
 * shared MapConverter field on insert and turned back on read, so the same converter must be able
 * to read what it wrote. The insertion adapter and both delete statements are built once in the
 * constructor and reused by every call.
 */
package com.sysabex.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sysabex.local.db.converter.MapConverter;
import com.sysabex.local.db.entity.MicroservicePM;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written by hand in the form Room's processor gives (no annotation processor runs in this build).
@SuppressWarnings({"unchecked", "deprecation"})
public final class MicroservicePMDao_Impl implements MicroservicePMDao {
  // Database that the adapter and statements are bound to; it also opens and ends the transactions
  // used below.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds one MicroservicePM per call; a row that clashes
  // on a unique or primary key is removed and the new row is written in its place.
  private final EntityInsertionAdapter<MicroservicePM> __insertionAdapterOfMicroservicePM;

  // Converts the label and property maps to a string column and back; this one instance serves
  // both the insert binding and getPageManager.
  private final MapConverter __mapConverter = new MapConverter();

  // Compiled delete-by-name statement, handed out by acquire and given back by release so it is
  // reused rather than compiled again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPageManagers;

  public MicroservicePMDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMicroservicePM = new EntityInsertionAdapter<MicroservicePM>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pageManagerList` (`pageManagerName`,`modifiedDate`,`labelDTOList`,`propertyDTOList`,`language`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MicroservicePM entity) {
        // Values are bound by position in the order of the INSERT column list (name 1,
        // modifiedDate 2, labels 3, properties 4, language 5), so changing either side alone puts
        // values in the wrong columns; bindString takes no null, so a null name, language or
        // converter string fails the bind.
        statement.bindString(1, entity.getPageManagerName());
        statement.bindLong(2, entity.getModifiedDate());
        final String _tmp = __mapConverter.fromListToString(entity.getLabelDTOList());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __mapConverter.fromListToString(entity.getPropertyDTOList());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getLanguage());
      }
    };
    this.__preparedStmtOfDeletePm = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The newlines and spaces around the SQL are ignored by SQLite; the single ? is filled
        // with the name in deletePm.
        final String _query = "\n"
                + "    DELETE FROM pageManagerList\n"
                + "    WHERE pageManagerName = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPageManagers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pageManagerList";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MicroservicePM pm, final Continuation<? super Long> $completion) {
    // true sends the Callable through Room's transaction dispatcher; the explicit begin and end
    // below keep the insert in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the row id SQLite reports for the written row; setTransactionSuccessful is
          // reached only if this returns, so an exception leaves endTransaction to roll back.
          final Long _result = __insertionAdapterOfMicroservicePM.insertAndReturnId(pm);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePm(final String pmName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePm.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, pmName);
        try {
          __db.beginTransaction();
          try {
            // A name with no matching row deletes nothing and the transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePm.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPageManagers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deletePm, with nothing to bind; it
        // removes every row in pageManagerList.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPageManagers.acquire();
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
          __preparedStmtOfDeleteAllPageManagers.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPageManager(final String pmName, final String language,
      final Continuation<? super MicroservicePM> $completion) {
    final String _sql = "\n"
            + "    SELECT * FROM pageManagerList\n"
            + "    WHERE pageManagerName = ?\n"
            + "      AND language = ?\n"
            + "  ";
    // Takes a pooled query with two argument slots: slot 1 is the name and slot 2 the language,
    // matching the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pmName);
    _argIndex = 2;
    _statement.bindString(_argIndex, language);
    // The signal lets Room cancel the running query if the calling coroutine is cancelled; false
    // means this read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MicroservicePM>() {
      @Override
      @Nullable
      public MicroservicePM call() throws Exception {
        // false: the cursor is used as returned, not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so SELECT * works whatever the column order, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfPageManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageManagerName");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfLabelDTOList = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDTOList");
          final int _cursorIndexOfPropertyDTOList = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyDTOList");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final MicroservicePM _result;
          // Only the first row is read, so any further rows with the same name and language are
          // ignored; when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpPageManagerName = _cursor.getString(_cursorIndexOfPageManagerName);
            final long _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
            final Map<String, Object> _tmpLabelDTOList = __mapConverter.fromStringToList(_cursor.getString(_cursorIndexOfLabelDTOList));
            final Map<String, Object> _tmpPropertyDTOList = __mapConverter.fromStringToList(_cursor.getString(_cursorIndexOfPropertyDTOList));
            final String _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result = new MicroservicePM(_tmpPageManagerName, _tmpModifiedDate, _tmpLabelDTOList, _tmpPropertyDTOList, _tmpLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even on failure; release returns the
          // query to Room's pool, so _statement must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters for Room to supply, because MapConverter is created directly in this
    // class.
    return Collections.emptyList();
  }
}
