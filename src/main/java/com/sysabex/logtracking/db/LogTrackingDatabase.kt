/*
 * Ties the six log entities and their DAO into one Room database.
 */
package com.sysabex.logtracking.db

import androidx.room.Database
import androidx.room.TypeConverters
import com.sysabex.logtracking.db.entity.ChatBotLog
import com.sysabex.logtracking.db.entity.DebugLog
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.db.entity.InsiderEvent
import com.sysabex.logtracking.db.entity.MasterpassLog

/**
 * Changing any entity's columns needs a higher version, since Room compares the stored schema on
 * open; exportSchema false writes no schema file.
 */
@Database(
    entities = [GAEventLog::class, InsiderEvent::class, DebugLog::class,
        GTMPromoEvent::class, MasterpassLog::class, ChatBotLog::class],
    version = 16,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class LogTrackingDatabase : androidx.room.RoomDatabase() {
    abstract fun gAEventTrackingDao(): GAEventTrackingDao

    companion object
}
