/*
 * Room database that holds the crowdData_table entity, opened once per process through
 * getDatabase.
 */
package com.sysabex.turacsdk.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The SDK's local store of readings waiting for upload; AppDatabase_Impl holds its schema.
 */
@Database(entities = [CrowdDataClass::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun crowdDataDao(): CrowdDataDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked: once the instance is built, the volatile read skips the lock, and the
         * second check inside synchronized keeps two threads from both building it.
         * applicationContext keeps the instance from holding on to an Activity.
         */
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "turac_sdk_database")
                    .build().also { INSTANCE = it }
            }
    }
}
