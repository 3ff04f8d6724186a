package com.sysabex.turacsdk.Database

import androidx.room.TypeConverter

import java.util.Date

/**
 * Provides Room TypeConverter methods for [Date] (stored as epoch
 * milliseconds) and [Float] (stored as a [Double] through [Number]).
 */
class Converters {
    /**
     * Converts a [Date] to a [Long] epoch millisecond value.
     *
     * @param date The [Date] to persist.
     * @return Epoch milliseconds, or `null` if [date] is null.
     */
    @TypeConverter
    fun fromDate(date: Date?): Long? {
        // A null date stays null rather than becoming epoch zero.
        return date?.let { it.time }
    }

    /**
     * Converts epoch milliseconds back to a [Date].
     *
     * @param timestamp Epoch milliseconds from the database.
     * @return A [Date] object, or `null` if [timestamp] is null.
     */
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    /**
     * Converts a [Float] to a [Double] returned as a [Number].
     *
     * @param value The [Float] to persist.
     * @return The [Float] as a [Double], or `null` if [value] is null.
     */
    @TypeConverter
    fun fromFloatToNumber(value: Float?): Number? {
        // Room cannot store Float through this Number path directly, so it is widened to Double; a
        // Float such as 1.1f becomes 1.100000023841858.
        return value?.toDouble()
    }

    /**
     * Converts a [Number] back to a [Float].
     *
     * @param value The [Number] value from the database.
     * @return A [Float], or `null` if [value] is null.
     */
    @TypeConverter
    fun fromNumberToFloat(value: Number?): Float? {
        // Narrowing back to Float may round values that did not come from a Float.
        return value?.toFloat()
    }

}
