/*
 * Room database over four log tables, using shared type converters for non-primitive columns.
 */
package com.sysabex.log_tracking.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import converters.LogTypeConverters
import entities.LogEventEntity
import entities.LogMetadataEntity
import entities.LogRecordEntity
import entities.LogSessionEntity

/**
 * Any entity schema change requires raising the version above 6; no schema file is exported.
 */
@Database(
    entities = [
        LogEventEntity::class,
        LogMetadataEntity::class,
        LogRecordEntity::class,
        LogSessionEntity::class
    ],
    version = 6,
    exportSchema = false
)
/**
 * Room uses these converters for entity field types it cannot store directly.
 */
@TypeConverters(value = [LogTypeConverters::class])
abstract class LogTrackingDatabase : RoomDatabase() {
    companion object
}
