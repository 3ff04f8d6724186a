/*
 * Keeps one process-wide Room database, stored in an SQLCipher-encrypted file named do.db, and
 * exposes its DAO. getDatabase builds it on first use and returns the cached instance after that.
 */
package com.ralvetro.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralvetro.data.db.entity.DatabaseEntity
import com.ralvetro.data.db.converter.DatabaseConverters
import com.ralvetro.data.network.NetworkConfig
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import com.ralvetro.data.db.dao.DoDao

@Database(entities = [DatabaseEntity::class], version = 1, exportSchema = false)
@TypeConverters(DatabaseConverters::class)
abstract class DORoomDatabase: RoomDatabase() {
    abstract fun dao(): DoDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: DORoomDatabase? = null

        private fun buildDatabase(context: Context): DORoomDatabase {
            // The passphrase is a NetworkConfig constant, converted to bytes so SupportFactory
            // opens the file through SQLCipher.
            val password = NetworkConfig.ROOM_DB_PASS.toCharArray()
            val passphrase: ByteArray = SQLiteDatabase.getBytes(password)
            val factory = SupportFactory(passphrase)

            return Room.databaseBuilder(context.applicationContext, DORoomDatabase::class.java, "do.db")
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration().build()
        }

        fun getDatabase(context: Context): DORoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two racing callers from each
                // building a database.
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }
    }
}
