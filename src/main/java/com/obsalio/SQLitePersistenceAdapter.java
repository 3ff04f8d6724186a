/*
 * Stores StorageObject instances in one SQLite table as Gson JSON plus the concrete class name, so
 * fetched rows can be rebuilt as the right subclass. The public save, fetch and remove calls only
 * queue a task on a single-thread executor, so database work runs off the caller's thread and in
 * submission order; a fetch queued after a save sees that save. A saved row's autoincrement id
 * becomes the object's storage id, which later removal uses to find the row. Saving an object also
 * deletes the rows named by its contained ids in the same transaction.
 */
package com.obsalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class SQLitePersistenceAdapter implements PersistenceAdapter {

  private final SQLiteDatabase database;
  /**
   * One worker thread means only one task touches the database at a time, and tasks run in the
   * order they were queued.
   */
  private final ExecutorService executorService;
  private final Gson gson;

  @Inject
  SQLitePersistenceAdapter(Context context, @Named("gsonForStorage") Gson gson) {
    SQLiteHelper helper = new SQLiteHelper(context);
    this.database = helper.getWritableDatabase();
    this.executorService = Executors.newSingleThreadExecutor();

    this.gson = gson;
  }

  private static class SQLiteHelper extends SQLiteOpenHelper {

    public static final String TABLE_REQUESTS = "requests";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_DATA = "data";
    /**
     * The table's column order is id, data, class_name, and fetchObjectsInDatabase reads columns
     * by the indexes 0, 1 and 2.
     */
    public static final String COLUMN_CLASS_NAME = "class_name";

    private static final String DATABASE_NAME = "obsalio.db";
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_CREATE =
        "create table "
            + TABLE_REQUESTS
            + " (" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_DATA + " text not null, "
            + COLUMN_CLASS_NAME + " text not null);";

    public SQLiteHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
      try {
        return super.getWritableDatabase();
      } catch (Exception ex) {
        Obsalio.logger().d("Open database failed.");
      }
      return super.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
      database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }

  @Override
  public void fetchObjects(final PersistenceAdapter.OnFetchCompletedListener listener) {
    Runnable task = new Runnable() {
      @Override
      public void run() {
        // The listener runs on the executor thread, not the caller's, and receives null when the
        // query itself fails.
        listener.onFetchCompleted(fetchObjectsInDatabase());
      }
    };
    executorService.execute(task);
  }

  /**
   * Reads every row with no filter. A row that throws an Exception while being rebuilt is skipped
   * but left in the table. A row that throws an Error is deleted and logged. Returns the list,
   * which may be empty, or null when the query or the cursor handling fails.
   */
  private List<StorageObject> fetchObjectsInDatabase() {
    try {
      List<StorageObject> objects = new ArrayList<>();
      Cursor cursor =
          database.query(SQLiteHelper.TABLE_REQUESTS, null, null, null, null, null, null);
      // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
      // runs and an empty list is returned.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        String className = cursor.getString(2);
        try {
          StorageObject object =
              (StorageObject) gson.fromJson(cursor.getString(1), Class.forName(className));
          // Column 0 is the row id; keeping it on the object lets removeObject delete this exact
          // row later.
          object.setStorageId(cursor.getInt(0));
          objects.add(object);
        } catch (Exception ex) {
          // something wrong with deserialization
        } catch (Error e) {
          // the stored row cannot be restored, so it is dropped
          removeObjectFromDatabase(cursor.getInt(0));
          Obsalio.logger()
              .d(
                  "Fetch \""
                      + cursor.getString(2)
                      + "\" object failed with data \n"
                      + cursor.getString(1));
        }
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
      return objects;
    } catch (Exception ex) {
      Obsalio.logger().d("Fetch query failed.");
      // error or exception, simply return null
      return null;
    } catch (Error e) {
      Obsalio.logger().d("GSON.fromJson() error occured!! Reason :: Android OS.");
      return null;
    }
  }

  @Override
  public void removeObject(final StorageObject object) {
    Runnable task = new Runnable() {
      @Override
      public void run() {
        removeObjectFromDatabase(object);
      }
    };
    executorService.execute(task);
  }

  private boolean removeObjectFromDatabase(StorageObject object) {
    try {
      // An object that was never saved has storage id -1, which matches no autoincrement row, so
      // nothing is deleted and false is returned.
      String whereClause = SQLiteHelper.COLUMN_ID + "=" + object.getStorageId();
      int rowCount =
          database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null);
      if (rowCount > 0) {
        return true;
      } else {
        return false;
      }
    } catch (Exception ex) {
      Obsalio.logger().d("Delete object failed.");
      return false;
    }
  }

  /**
   * Same delete as the object overload but keyed on a raw id; fetch uses it to drop a row before
   * any object exists.
   */
  private boolean removeObjectFromDatabase(Integer storageId) {
    try {
      String whereClause = SQLiteHelper.COLUMN_ID + "=" + storageId;
      int rowCount =
          database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null);
      if (rowCount > 0) {
        return true;
      } else {
        return false;
      }
    } catch (Exception ex) {
      Obsalio.logger().d("Delete object failed.");
      return false;
    }
  }

  private boolean removeObjectsFromDatabaseViaIdList(List<Long> ids) {
    try {
      String whereClause = SQLiteHelper.COLUMN_ID + " IN " + prepareIdSet(ids);
      int rowCount =
          database.delete(SQLiteHelper.TABLE_REQUESTS, whereClause, null);
      // True only when the deleted count equals the list length, so a missing or repeated id makes
      // the result false; for example, ids [4, 4] delete one row, and 1 is not 2.
      if (rowCount == ids.size()) {
        return true;
      } else {
        return false;
      }
    } catch (Exception ex) {
      Obsalio.logger().d("Delete object list failed.");
      return false;
    }
  }

  @Override
  public void saveObject(final StorageObject object) {
    Runnable task = new Runnable() {
      @Override
      public void run() {
        insertObjectToDatabase(object);
      }
    };
    executorService.execute(task);
  }

  private boolean insertObjectToDatabase(StorageObject object) {
    // -1 marks an unsaved object, so any other id means a row already exists and nothing is
    // written.
    if (object.getStorageId() != -1) {
      // if there is an already stored id that means this object is already stored in to database
      return false;
    }
    try {
      String objectString = gson.toJson(object);

      // The insert and the deletion of the contained ids share this transaction, so both commit
      // together or neither does.
      database.beginTransactionNonExclusive();

      ContentValues values = new ContentValues(2);
      values.put(SQLiteHelper.COLUMN_DATA, objectString);
      values.put(SQLiteHelper.COLUMN_CLASS_NAME, object.getClass().getName());

      long storageID =
          database.insert(SQLiteHelper.TABLE_REQUESTS, null, values);

      // insert returns -1 on failure; ending the transaction without marking it successful commits
      // nothing.
      if (storageID == -1) {
        database.endTransaction();
        return false;
      } else {
        object.setStorageId(storageID);

        List<Long> containedIds = object.getContainedIds();
        if ((containedIds != null) && (containedIds.size() > 0)) {
          // If not every contained id is removed, the transaction is not marked successful and the
          // new row is rolled back too, so the object is marked unstored and false is returned.
          if (removeObjectsFromDatabaseViaIdList(containedIds)) {
            database.setTransactionSuccessful();
          } else {
            database.endTransaction();
            object.setStorageId(-1);
            return false;
          }
        } else {
          database.setTransactionSuccessful();
        }
        database.endTransaction();

        return true;
      }
    } catch (Exception ex) {
      Obsalio.logger().d("Insert object failed.");
      return true;
    } catch (Error e) {
      Obsalio.logger().d("Insert object failed.");
      return true;
    }
  }

  /**
   * Builds an SQL IN list such as "(3,7)" from [3, 7]. Each id is followed by a comma, and the
   * final comma is cut before the closing parenthesis is added. Null or empty input gives "()".
   */
  String prepareIdSet(List<Long> ids) {
    if ((ids == null) || (ids.size() == 0)) {
      return "()";
    }
    StringBuilder build = new StringBuilder();
    build.append('(');
    for (Long id : ids) {
      build.append(id);
      build.append(',');
    }
    build.setLength(build.length() - 1);
    build.append(')');
    return build.toString();
  }

}
