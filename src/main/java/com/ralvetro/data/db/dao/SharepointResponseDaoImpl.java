/*
 * Implements DoDao over a RoomDatabase that it only stores. No queries are declared, so it reports
 * an empty list of type converters.
 */
package com.ralvetro.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SharepointResponseDaoImpl implements DoDao {
  private final RoomDatabase __db;

  public SharepointResponseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getConverters() {
    return Collections.emptyList();
  }
}
