/*
 * Stores collected info entries in a local SQLite table and prunes them according to each type's
 * configuration. One lazily built helper instance owns the database, and get() opens or reopens a
 * static writable handle. Every query method uses that handle, so callers go through get() before
 * any other call. Entries are inserted as a batch, read back oldest first and removed by code.
 * deleteUnwantedInfo applies each type's age limit and then its count limit using those reads and
 * deletes.
 */
package com.sysabex.idpool.android.sdk.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysabex.idpool.android.sdk.IdPool;
import com.sysabex.idpool.android.sdk.core.Util;
import com.sysabex.idpool.android.sdk.core.info.Info;
import com.sysabex.idpool.android.sdk.core.info.InfoConfiguration;
import com.sysabex.idpool.android.sdk.core.info.InfoType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DbManager extends SQLiteOpenHelper {
    /**
     * The holder delays building the helper until the first get(), so IdPool.context() must be
     * available by then.
     */
    private static class Holder {
        static final DbManager INSTANCE = new DbManager(IdPool.context());
    }

    /**
     * This handle is shared by all instance methods and stays null until get() runs.
     */
    private static SQLiteDatabase db;

    public static DbManager get() {
        // A handle that was closed elsewhere is reopened, so the database is open when get()
        // returns.
        if (db == null || !db.isOpen()) {
            db = Holder.INSTANCE.getWritableDatabase();
        }
        return Holder.INSTANCE;
    }

    private DbManager(Context context) {
        // Schema version 3; a different stored version triggers onUpgrade or onDowngrade.
        super(context, "IdPool.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table INFO(\n" +
                "   INFO_CODE text primary key,\n" +
                "   INFO_TYPE text,\n" +
                "   INFO text,\n" +
                "   INFO_CREATE_DATE integer,\n" +
                "   INFO_STATUS text\n" +
                ")");
        db.execSQL("create view INFO_SUMMARY as \n" +
                "   select \n" +
                "       INFO_TYPE,\n" +
                "       count(*) as INFO_COUNT,\n" +
                "       min(INFO_CREATE_DATE) as MIN_CREATE_DATE,\n" +
                "       max(INFO_CREATE_DATE) as MAX_CREATE_DATE\n" +
                "   from INFO\n" +
                "   group by \n" +
                "       INFO_TYPE");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and the view and rebuilds them, so all stored entries
        // are lost.
        db.execSQL("drop table if exists INFO");
        db.execSQL("drop view if exists INFO_SUMMARY");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public void insertInfoList(List<Info> infoList) {
        for (Info info : infoList) {
            ContentValues values = new ContentValues();
            values.put("INFO_TYPE", info.getInfoType().name());
            values.put("INFO_CREATE_DATE", info.getInfoCreateDate().getTime());
            values.put("INFO_CODE", info.getInfoCode());
            values.put("INFO", info.getInfo());
            // A row whose INFO_CODE already exists breaks the primary key; insert then reports -1
            // instead of throwing, and the loop moves on to the next entry.
            db.insert("INFO", null, values);
        }
    }

    private List<Info> getInfoList(InfoType infoType) {
        String[] columns = new String[]{"INFO_TYPE", "INFO_CREATE_DATE", "INFO_CODE", "INFO"};
        String selection = null;
        String[] selectionArgs = null;
        if (infoType != null) {
            selection = "INFO_TYPE = ?\n";
            selectionArgs = new String[]{String.valueOf(infoType.name())};
        }
        // Rows are sorted by creation time ascending, so index 0 is the oldest; a null type drops
        // the filter and returns every row.
        Cursor cursor = db.query("INFO", columns, selection, selectionArgs, null, null, "INFO_CREATE_DATE");
        List<Info> infoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Info info = new Info();
            info.setInfoType(InfoType.parseInfoType(cursor.getString(cursor.getColumnIndex("INFO_TYPE"))));
            info.setInfoCreateDate(new Date(cursor.getLong(cursor.getColumnIndex("INFO_CREATE_DATE"))));
            info.setInfoCode(cursor.getString(cursor.getColumnIndex("INFO_CODE")));
            info.setInfo(cursor.getString(cursor.getColumnIndex("INFO")));
            infoList.add(info);
        }
        cursor.close();
        return infoList;
    }

    public List<Info> getInfoList() {
        return getInfoList(null);
    }

    private void deleteStaleInfo(InfoConfiguration infoConfiguration) {
        long staleAfter = infoConfiguration.getStaleAfter();
        // -1 means this type has no age limit.
        if (staleAfter == -1) {
            return;
        }
        // For example, now = 100000 ms and staleAfter = 60000 ms give a threshold of 40000, so
        // rows created before 40000 are deleted.
        long threshold = Util.getCurrentTimeMillis() - staleAfter;
        db.delete("INFO", "INFO_TYPE = ?\n" +
                        " and INFO_CREATE_DATE < ?",
                new String[]{
                        infoConfiguration.getInfoType().name(),
                        String.valueOf(threshold)
                });
    }

    private void deleteUnkeptInfo(InfoConfiguration infoConfiguration) {
        long keepLast = infoConfiguration.getKeepLast();
        if (keepLast == -1) {
            return;
        }
        // List is ordered oldest first; leave only the oldest entries beyond the newest keepLast ones
        List<Info> toBeDeletedInfoList = getInfoList(infoConfiguration.getInfoType());
        // Each step either keeps the entry for deletion by raising keepLast, or drops it from the
        // list once the size no longer exceeds keepLast. With 5 entries and keepLast 2, the first
        // three stay (keepLast becomes 3, 4, 5) and the last two are dropped, so the three oldest
        // are deleted. With 2 or fewer entries every entry is dropped and nothing is deleted.
        for (Iterator<Info> iterator = toBeDeletedInfoList.iterator(); iterator.hasNext(); ) {
            iterator.next();
            if (toBeDeletedInfoList.size() > keepLast) {
                keepLast++;
            } else {
                iterator.remove();
            }
        }
        deleteInfo(toBeDeletedInfoList);
    }

    public void deleteUnwantedInfo(List<InfoConfiguration> infoConfigurationList) {
        for (InfoConfiguration infoConfiguration : infoConfigurationList) {
            // Age pruning runs first, so the count limit applies only to entries that survived it.
            deleteStaleInfo(infoConfiguration);
            deleteUnkeptInfo(infoConfiguration);
        }
    }

    public void deleteInfo(List<Info> infoList) {
        // An empty list returns early; otherwise the substring below would get a negative end
        // index.
        if (infoList.size() == 0) {
            return;
        }
        // One "?" placeholder per info code
        String tmp = new String(new char[infoList.size()]).replace("\0", "?, ");
        // With 3 entries the NUL string becomes "?, ?, ?, ", and cutting the last two characters
        // gives "?, ?, ?".
        String whereClause = "INFO_CODE in(" + tmp.substring(0, tmp.length() - 2) + ")";
        String[] whereArgs = new String[infoList.size()];
        for (int i = 0; i < infoList.size(); i++) {
            // Codes bind to the placeholders in list order.
            whereArgs[i] = infoList.get(i).getInfoCode();
        }
        db.delete("INFO", whereClause, whereArgs);
    }
}
