/*
 * One Masterpass call with its request, response and failure flag.
 */
package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns are required; failure is stored as integer 0 or 1 and timestamp as a raw Long.
 */
@Entity(tableName = "masterpass_logs") data class MasterpassLog(
    @PrimaryKey(autoGenerate = true) private var id: Int = 0,
    @ColumnInfo(name = "event") val event: String,
    @ColumnInfo(name = "failure") val failure: Boolean,
    @ColumnInfo(name = "request") val request: String,
    @ColumnInfo(name = "response") val response: String,
    @ColumnInfo(name = "timestamp") val timestamp: Long
)
