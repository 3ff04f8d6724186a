/*
 * One tagged debug message, stored in table_debug_log.
 */
package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * All columns are nullable; time is saved in column date as epoch milliseconds.
 */
@Entity(tableName = "table_debug_log") data class DebugLog (

    @PrimaryKey(autoGenerate = true) private val id: Int = 0,
    @ColumnInfo(name = "tag") val tag: String?,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "date") val time: Date?
)
