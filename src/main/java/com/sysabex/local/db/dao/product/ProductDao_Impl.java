/*
 * Caches three product lists, packages, campaigns and extra benefits, each in its own table as
 * rows that pair a title with the list serialized to text by ProductConverter. For each table
 * there is an insert, a read of the first row, a delete-all and a replace. The entity-specific
 * methods only choose the adapter, statement or column names and pass them to the shared private
 * helpers insert, delete and queryFirst. Replace runs the interface's default body inside
 * RoomDatabaseKt.withTransaction, so the work it does through this DAO shares one transaction.
 * Writes take Room's transaction path, reads are cancellable, and every call suspends through
 * CoroutinesRoom.execute.
 */
package com.sysabex.local.db.dao.product;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sysabex.local.db.converter.product.ProductConverter;
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity;
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity;
import com.sysabex.local.db.entity.product.packages.PackagesEntity;
import java.lang.Class;
import java.lang.Exception;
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
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PackagesEntity> __insertionAdapterOfPackagesEntity;

  // Shared by all three adapters and all three row readers, so each list type is read back with
  // the to method that matches the from method used when writing it.
  private final ProductConverter __productConverter = new ProductConverter();

  private final EntityInsertionAdapter<CampaignsEntity> __insertionAdapterOfCampaignsEntity;

  private final EntityInsertionAdapter<ExtraBenefitsEntity> __insertionAdapterOfExtraBenefitsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCampaigns;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExtraBenefits;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Packages are stored as title plus the packageServices list in text form; INSERT OR REPLACE
    // replaces a row that clashes on a unique or primary key.
    this.__insertionAdapterOfPackagesEntity = new EntityInsertionAdapter<PackagesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `packages` (`title`,`packageServices`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PackagesEntity entity) {
        statement.bindString(1, entity.getTitle());
        // bindString takes no null, so a null string from the converter fails the bind.
        statement.bindString(2, __productConverter.fromMyProductsRedesignTariffItemEntityList(entity.getPackageServices()));
      }
    };
    this.__insertionAdapterOfCampaignsEntity = new EntityInsertionAdapter<CampaignsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `campaigns` (`title`,`campaigns`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CampaignsEntity entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, __productConverter.fromCampaignList(entity.getCampaigns()));
      }
    };
    // Extra benefits use their own column names, extraBenefitsTitle and extraBenefits, and
    // getExtraBenefits must read with the same names.
    this.__insertionAdapterOfExtraBenefitsEntity = new EntityInsertionAdapter<ExtraBenefitsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `extra_benefits` (`extraBenefitsTitle`,`extraBenefits`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExtraBenefitsEntity entity) {
        statement.bindString(1, entity.getExtraBenefitsTitle());
        statement.bindString(2, __productConverter.fromExtraBenefitList(entity.getExtraBenefits()));
      }
    };
    // Each of the three statements removes every row of one table; each is compiled once and then
    // reused.
    this.__preparedStmtOfDeleteAllPackages = deleteStatement(__db, "DELETE FROM packages");
    this.__preparedStmtOfDeleteAllCampaigns = deleteStatement(__db, "DELETE FROM campaigns");
    this.__preparedStmtOfDeleteAllExtraBenefits = deleteStatement(__db, "DELETE FROM extra_benefits");
  }

  // Wraps a fixed SQL string in a SharedSQLiteStatement so it can be acquired and released on each
  // call.
  private static SharedSQLiteStatement deleteStatement(final RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return _query;
      }
    };
  }

  // Writes one entity with the given adapter inside a transaction on Room's transaction
  // dispatcher; setTransactionSuccessful runs only after the insert returns, so an exception rolls
  // the write back.
  private <T> Object insert(final EntityInsertionAdapter<T> adapter, final T entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          adapter.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Acquires the shared statement, runs it in a transaction, and releases it in the outer finally
  // so it is ready for reuse even if the delete throws.
  private Object delete(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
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
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Builds the result entity from the first row's key text and its raw list text; the list text
  // may be null.
  private interface RowReader<T> {
    T read(String key, String list);
  }

  /**
   * The first row of a table with a text key and a JSON list column, or null when it is empty.
   */
  private <T> Object queryFirst(final String _sql, final String keyColumn, final String listColumn,
      final RowReader<T> reader, final Continuation<? super T> $completion) {
    // Zero arguments, since the three callers pass SELECT * with no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      @Nullable
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter; a
          // missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, keyColumn);
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, listColumn);
          final T _result;
          // Only the first row is used, and an empty table gives null without calling reader. For
          // example, a single packages row with title A makes getPackages return a PackagesEntity
          // titled A, holding the list decoded from packageServices.
          if (_cursor.moveToFirst()) {
            // A NULL list column is passed on as null, leaving it to the converter's to method
            // what that becomes; the key is read without that check.
            final String _tmpList = _cursor.isNull(_cursorIndexOfList) ? null : _cursor.getString(_cursorIndexOfList);
            _result = reader.read(_cursor.getString(_cursorIndexOfKey), _tmpList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query to Room's pool, which is why it happens once, after the
          // cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPackages(final PackagesEntity packagesEntity,
      final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfPackagesEntity, packagesEntity, $completion);
  }

  @Override
  public Object insertCampaigns(final CampaignsEntity campaignsEntity,
      final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfCampaignsEntity, campaignsEntity, $completion);
  }

  @Override
  public Object insertExtraBenefits(final ExtraBenefitsEntity extraBenefitsEntity,
      final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfExtraBenefitsEntity, extraBenefitsEntity, $completion);
  }

  @Override
  public Object replacePackages(final PackagesEntity packagesEntity,
      final Continuation<? super Unit> $completion) {
    // Runs ProductDao's default replacePackages body with this DAO as the receiver inside one Room
    // transaction; database calls it makes through this DAO join that transaction, so they commit
    // or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDao.DefaultImpls.replacePackages(ProductDao_Impl.this, packagesEntity, __cont), $completion);
  }

  @Override
  public Object replaceCampaigns(final CampaignsEntity campaignsEntity,
      final Continuation<? super Unit> $completion) {
    // Same pattern as replacePackages, applied to campaigns.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDao.DefaultImpls.replaceCampaigns(ProductDao_Impl.this, campaignsEntity, __cont), $completion);
  }

  @Override
  public Object replaceExtraBenefits(final ExtraBenefitsEntity extraBenefitsEntity,
      final Continuation<? super Unit> $completion) {
    // Same pattern as replacePackages, applied to extra benefits.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDao.DefaultImpls.replaceExtraBenefits(ProductDao_Impl.this, extraBenefitsEntity, __cont), $completion);
  }

  @Override
  public Object getPackages(final Continuation<? super PackagesEntity> $completion) {
    // The key column is title and the list column is packageServices; the reader decodes the list
    // with the to method that matches the converter used on insert.
    return queryFirst("SELECT * FROM packages", "title", "packageServices",
        (key, list) -> new PackagesEntity(key, __productConverter.toMyProductsRedesignTariffItemEntityList(list)), $completion);
  }

  @Override
  public Object getCampaigns(final Continuation<? super CampaignsEntity> $completion) {
    return queryFirst("SELECT * FROM campaigns", "title", "campaigns",
        (key, list) -> new CampaignsEntity(key, __productConverter.toCampaignList(list)), $completion);
  }

  @Override
  public Object getExtraBenefits(final Continuation<? super ExtraBenefitsEntity> $completion) {
    // These names must match the extra_benefits insert: extraBenefitsTitle is the key and
    // extraBenefits is the list.
    return queryFirst("SELECT * FROM extra_benefits", "extraBenefitsTitle", "extraBenefits",
        (key, list) -> new ExtraBenefitsEntity(key, __productConverter.toExtraBenefitList(list)), $completion);
  }

  @Override
  public Object deleteAllPackages(final Continuation<? super Unit> $completion) {
    // Removes every row of packages; an empty table still commits.
    return delete(__preparedStmtOfDeleteAllPackages, $completion);
  }

  @Override
  public Object deleteAllCampaigns(final Continuation<? super Unit> $completion) {
    return delete(__preparedStmtOfDeleteAllCampaigns, $completion);
  }

  @Override
  public Object deleteAllExtraBenefits(final Continuation<? super Unit> $completion) {
    return delete(__preparedStmtOfDeleteAllExtraBenefits, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters for Room to supply, because ProductConverter is created directly in
    // this class.
    return Collections.emptyList();
  }
}
