/*
 * Keeps version numbers per page manager in the pageManagerVersions table. A list of records is
 * written in one transaction, and two lookups read either the version or the forced CMS version
 * for a given name. Both lookups share queryLong and differ only in the column they select; the
 * result is null when the name has no row or the column holds NULL. All work runs through
 * CoroutinesRoom.execute, so callers suspend until it finishes.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sysabex.local.db.entity.MicroservicePMVersions;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written by hand in the form Room's processor gives (no annotation processor runs in this build).
@SuppressWarnings({"unchecked", "deprecation"})
public final class MicroservicePMVersionsDao_Impl implements MicroservicePMVersionsDao {
  private final RoomDatabase __db;

  // Writes each record with INSERT OR REPLACE, binding name, version and forceCmsVersion to slots
  // 1 to 3 in the order of the column list.
  private final EntityInsertionAdapter<MicroservicePMVersions> __insertionAdapterOfMicroservicePMVersions;

  public MicroservicePMVersionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMicroservicePMVersions = new EntityInsertionAdapter<MicroservicePMVersions>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pageManagerVersions` (`pageManagerName`,`version`,`forceCmsVersion`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MicroservicePMVersions entity) {
        statement.bindString(1, entity.getPageManagerName());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getForceCmsVersion());
      }
    };
  }

  @Override
  public Object insertItems(final List<MicroservicePMVersions> pm,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every item of the list inside this one transaction, so a failure partway rolls
          // back all of them; an empty list writes nothing and still commits.
          __insertionAdapterOfMicroservicePMVersions.insert(pm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getVersionOfPM(final String pmName, final Continuation<? super Long> $completion) {
    return queryLong("SELECT version FROM pageManagerVersions WHERE pageManagerName = ?", pmName, $completion);
  }

  @Override
  public Object getPMForceVersion(final String pmName, final Continuation<? super Long> $completion) {
    return queryLong("SELECT forceCmsVersion FROM pageManagerVersions WHERE pageManagerName = ?", pmName, $completion);
  }

  // Runs a one-argument query that selects a single column and returns that column from the first
  // row as a Long. For example, a name stored with version 7 makes getVersionOfPM give 7, and an
  // unknown name matches no row and gives null.
  private Object queryLong(final String _sql, final String pmName,
      final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pmName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only column each caller selects; the NULL check makes a stored NULL
            // come back as null rather than as whatever getLong would return.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query to Room's pool, and it runs even when reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because every column here is bound as a plain string or number.
    return Collections.emptyList();
  }
}
