package com.sysabex.logtracking.db

import androidx.room.TypeConverter
import java.util.Date

/**
 * Registered on the database as its type converter, so Date fields persist through it as epoch
 * milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
