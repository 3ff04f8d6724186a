/*
 * Maps NetworkLog objects to rows of the NETWORK_LOG table through greenDAO's AbstractDao, with a
 * Long key. The ten columns share one order everywhere: Properties ordinals 0 to 9, cursor offsets
 * offset+0 to offset+9, and statement bind indices 1 to 10. On save, the base class calls
 * bindValues, which fills a statement from the entity's getters. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity. On load, readEntity or readKey
 * turns cursor columns back into a NetworkLog or its id.
 */
package com.lordenor.andzu.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NetworkLogDao extends AbstractDao<NetworkLog, Long> {

    public static final String TABLENAME = "NETWORK_LOG";

    /**
     * Each Property ordinal equals the column's position relative to the cursor offset, and its
     * bind index is the ordinal plus one. Reordering or inserting a column means changing the
     * binders and both cursor readers to match.
     */
    public static class Properties {
        /**
         * Only id passes true for the primary-key flag, and it is stored in the column "_id"
         * rather than "ID".
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property requestType = new Property(1, String.class, "requestType", false, "REQUEST_TYPE");
        public final static Property url = new Property(2, String.class, "url", false, "URL");
        public final static Property date = new Property(3, Long.class, "date", false, "DATE");
        public static final Property headers = new Property(4, String.class, "headers", false, "HEADERS");
        public static final Property responseCode = new Property(5, String.class, "responseCode", false, "RESPONSE_CODE");
        public static final Property responseData = new Property(6, String.class, "responseData", false, "RESPONSE_DATA");
        /**
         * Duration is the only Double column, so it is written with bindDouble and read with
         * getDouble.
         */
        public static final Property duration = new Property(7, Double.class, "duration", false, "DURATION");
        public static final Property errorClientDesc = new Property(8, String.class, "errorClientDesc", false, "ERROR_CLIENT_DESC");
        public static final Property postData = new Property(9, String.class, "postData", false, "POST_DATA");
    }

    public NetworkLogDao(DaoConfig config) {
        super(config);
    }

    /**
     * Stores the row id SQLite returned on the entity and hands the same value back as the key.
     * This lets the caller see the generated id on the object it just inserted.
     */
    protected final Long setEntityKey(NetworkLog entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(NetworkLog entity, long rowId) {
        return setEntityKey(entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NetworkLog entity) {
        bindEntity(stmt, entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, NetworkLog entity) {
        bindEntityValues(stmt, entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return readKeyFromCursor(cursor, offset);
    }

    @Override
    public NetworkLog readEntity(Cursor cursor, int offset) {
        return readEntityFromCursor(cursor, offset);
    }

    /**
     * Fills an existing entity instead of creating one. With offset 0 it reads columns 0 to 9;
     * with offset 10 it reads columns 10 to 19, for example when this entity's columns follow
     * another's in a joined row. A NULL column sets the field to null.
     */
    @Override
    protected void readEntity(Cursor cursor, NetworkLog entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRequestType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setHeaders(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResponseCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponseData(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDuration(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setErrorClientDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPostData(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public Long getKey(NetworkLog entity) {
        // This returns null for a null entity, but hasKey below calls getId directly, so hasKey
        // needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(NetworkLog entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    protected final void bindEntityValues(DatabaseStatement stmt, NetworkLog entity) {
        // Statements may be reused between entities. Clearing first means a null field leaves its
        // parameter as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, which SQLite treats as NULL.
            stmt.bindLong(1, id);
        }

        String requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindString(2, requestType);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }

        String headers = entity.getHeaders();
        if (headers != null) {
            stmt.bindString(5, headers);
        }

        // The local named status holds the response code, which is bound to parameter 6.
        String status = entity.getResponseCode();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String responseData = entity.getResponseData();
        if (responseData != null) {
            stmt.bindString(7, responseData);
        }

        Double duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(8, duration);
        }

        String errorClientDesc = entity.getErrorClientDesc();
        if (errorClientDesc != null) {
            stmt.bindString(9, errorClientDesc);
        }

        String postData = entity.getPostData();
        if (postData != null) {
            stmt.bindString(10, postData);
        }
    }

    /**
     * This does the same binding as bindEntityValues, for the Android SQLiteStatement type instead
     * of greenDAO's DatabaseStatement. A change to one must be copied to the other.
     */
    protected final void bindEntity(SQLiteStatement stmt, NetworkLog entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindString(2, requestType);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }

        String headers = entity.getHeaders();
        if (headers != null) {
            stmt.bindString(5, headers);
        }

        String status = entity.getResponseCode();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String responseData = entity.getResponseData();
        if (responseData != null) {
            stmt.bindString(7, responseData);
        }

        Double duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(8, duration);
        }

        String errorClientDesc = entity.getErrorClientDesc();
        if (errorClientDesc != null) {
            stmt.bindString(9, errorClientDesc);
        }

        String postData = entity.getPostData();
        if (postData != null) {
            stmt.bindString(10, postData);
        }
    }

    /**
     * Reads only the key column at offset+0. A NULL value gives a null key instead of the 0 that
     * getLong would return.
     */
    public Long readKeyFromCursor(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public NetworkLog readEntityFromCursor(Cursor cursor, int offset) {
        // The constructor arguments must follow the column order exactly. Two adjacent String
        // columns in the wrong order would compile, but would swap their values without any error.
        NetworkLog entity = new NetworkLog(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // requestType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // date
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headers
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // responseCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // responseData
                cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // duration
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // errorClientDesc
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // postData
        );
        return entity;
    }
}
