/*
 * One analytics event row in table_gaevent, with every field nullable.
 */
package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Fields default to null so callers name only what an event has, but time has no default and must
 * be passed, and var fields may be set after construction. Time is stored in column date as epoch
 * milliseconds, and the NFC Boolean is stored as 0, 1 or null.
 */
@Entity(tableName = "table_gaevent") data class GAEventLog (
    @PrimaryKey(autoGenerate = true)
    private val id: Int = 0,
    @ColumnInfo(name = "eventCategory") val eventCategory: String? = null,
    @ColumnInfo(name = "eventAction") val eventAction: String? = null,
    @ColumnInfo(name = "eventLabel") val eventLabel: String? = null,
    @ColumnInfo(name = "eventValue") var eventValue: String? = null,
    @ColumnInfo(name = "eventModuleName") var eventModuleName: String? = null,
    @ColumnInfo(name = "screenName") var screenName: String? = null,
    @ColumnInfo(name = "eventTeasy") var eventTeasy: String? = null,
    @ColumnInfo(name = "eventNFCStatus") var eventNFCStatus: Boolean? = null,
    @ColumnInfo(name = "eventPreferences") var eventPreferences: String? = null,
    @ColumnInfo(name = "date") val time: Date?,
    @ColumnInfo(name = "customParams") var customParams: String? = null,
    @ColumnInfo(name = "eventName") val eventName: String? = null,
    @ColumnInfo(name = "businessUnit") val businessUnit: String? = null
)
