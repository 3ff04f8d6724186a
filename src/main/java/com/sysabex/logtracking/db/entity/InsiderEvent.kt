/*
 * One Insider event with its tag, a map kept as text, and a time.
 */
package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Time goes to column date as epoch milliseconds through DateConverter.
 */
@Entity(tableName = "table_insider_closed_button_event") data class InsiderEvent(
    @PrimaryKey(autoGenerate = true) private val id: Int = 0,
    @ColumnInfo(name = "tag") val tag: String?,
    @ColumnInfo(name = "map") val map: String?,
    @ColumnInfo(name = "date") val time: Date?
)
