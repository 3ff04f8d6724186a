package com.sysabex.local.db

import android.content.Context
import android.util.Base64
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.LocalConstants
import com.sysabex.local.db.converter.MapConverter
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Raising the version requires either a Migration covering the step or a fallback rule in
 * buildDatabase. Otherwise Room fails when it opens an older file.
 */
@Database(entities = [MicroservicePM::class, MicroservicePMVersions::class], version = 5, exportSchema = false)
@TypeConverters(MapConverter::class)
abstract class DORoomDatabase : RoomDatabase() {

    abstract fun microservicePMDao(): MicroservicePMDao
    abstract fun pmVersionsDao(): MicroservicePMVersionsDao

    /**
     * INSTANCE is volatile and getDatabase checks it both outside and inside the lock. Concurrent
     * first calls therefore build a single encrypted database instance.
     */
    companion object {
        @Volatile
        private var INSTANCE: DORoomDatabase? = null

        /**
         * Explicit migration from version 3 to version 4
         *
         * Safely migrates the database by:
         * 1. Renaming existing table to backup
         * 2. Creating new table with updated schema (language NOT NULL DEFAULT 'tr')
         * 3. Copying data from backup with 'tr' value for language
         * 4. Dropping backup table
         *
         * This preserves all existing page data during the upgrade.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            // The table is rebuilt rather than altered because SQLite cannot change a primary key
            // in place. The new key, pageManagerName plus language, lets one name exist once per
            // language. Every old row is assigned 'tr', so no duplicate keys can arise during the
            // copy.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    // Step 1: Rename old table to backup
                    db.execSQL("ALTER TABLE pageManagerList RENAME TO pageManagerList_backup")

                    // Step 2: Create new table with updated schema
                    db.execSQL("""
                        CREATE TABLE pageManagerList (
                            modifiedDate INTEGER NOT NULL,
                            labelDTOList TEXT NOT NULL,
                            pageManagerName TEXT NOT NULL,
                            language TEXT NOT NULL DEFAULT 'tr',
                            propertyDTOList TEXT NOT NULL,
                            PRIMARY KEY(pageManagerName, language)
                        )
                    """.trimIndent())

                    // Step 3: Copy data from backup (all existing data gets 'tr' as language)
                    db.execSQL("""
                        INSERT INTO pageManagerList (modifiedDate, labelDTOList, pageManagerName, language, propertyDTOList)
                        SELECT modifiedDate, labelDTOList, pageManagerName, 'tr' as language, propertyDTOList
                        FROM pageManagerList_backup
                    """.trimIndent())

                    // Step 4: Drop backup table
                    db.execSQL("DROP TABLE pageManagerList_backup")

                    // Step 5: Drop old index (no longer needed with new PRIMARY KEY)
                    db.execSQL("DROP INDEX IF EXISTS index_pageManagerList_name_language")

                    // Step 6: Clean old sharepoint data
                    db.execSQL("DELETE FROM table_sharepoint_response")
                } catch (e: Exception) {
                    // After logging, the backup table is dropped and the original exception is
                    // rethrown. Room then sees the migration as failed, and the error reaches
                    // buildDatabase's try block only if it surfaces there.
                    FCrashlytics.logException("Room Migration 3->4: Migration failed", e)

                    // Attempt cleanup if something went wrong
                    try {
                        db.execSQL("DROP TABLE IF EXISTS pageManagerList_backup")
                        FCrashlytics.logIt("Room Migration 3->4: Backup cleanup completed")
                    } catch (cleanupError: Exception) {
                        FCrashlytics.logException("Room Migration 3->4: Backup cleanup failed", cleanupError)
                    }

                    throw e
                }
            }
        }

        /**
         * Explicit migration from version 4 to version 5.
         * Drops the SharepointResponse table.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // DROP TABLE IF EXISTS lets this step succeed whether or not the table is present.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL("DROP TABLE IF EXISTS SharepointResponse")
                } catch (e: Exception) {
                    FCrashlytics.logException("Room Migration 4->5: Failed to drop SharepointResponse", e)
                    throw e
                }
            }
        }

        /**
         * Decoded SQLCipher passphrase from Base64 → UTF-8 string.
         */
        private val ROOM_DB_PASS: String = parseBase64Str(LocalConstants.getRoomDBPass()!!)

        /**
         * The first caller's context is used only through applicationContext. Later callers
         * receive the same instance whatever context they pass.
         */
        fun getDatabase(context: Context): DORoomDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Inline Base64 → String helper.
         *
         * throws IllegalArgumentException if the input is not valid Base64.
         */
        private fun parseBase64Str(base64: String): String =
            String(Base64.decode(base64, Base64.DEFAULT))

        /**
         * SupportFactory makes SQLCipher encrypt do.db with the decoded passphrase. Both builders
         * must be given this same factory, or an existing file could not be opened.
         */
        private fun buildDatabase(ctx: Context): DORoomDatabase {
            val factory = SupportFactory(SQLiteDatabase.getBytes(ROOM_DB_PASS.toCharArray()))
            return try {
                // Versions 3 and 4 migrate and keep their data, while versions 1 and 2 are wiped
                // and recreated. Any other gap without a migration path is left to Room's default
                // handling.
                Room.databaseBuilder(ctx.applicationContext, DORoomDatabase::class.java, "do.db")
                    .openHelperFactory(factory)
                    .addMigrations(MIGRATION_3_4, MIGRATION_4_5)
                    .fallbackToDestructiveMigrationFrom(1, 2)
                    .build()
            } catch (e: Exception) {
                // The second builder allows destructive migration from any version, so reaching
                // this path may erase all stored data. Room usually validates and migrates when
                // the database is first opened rather than at build(), so this catch only covers
                // failures raised by build() itself.
                FCrashlytics.logException("Room Database: Migration failed, falling back to destructive migration", e)
                try {
                    Room.databaseBuilder(ctx.applicationContext, DORoomDatabase::class.java, "do.db")
                        .openHelperFactory(factory)
                        .fallbackToDestructiveMigration()
                        .build()
                } catch (destructiveException: Exception) {
                    FCrashlytics.logException("Room Database: Destructive migration also failed", destructiveException)
                    // Both failures are logged before the last one is rethrown to the caller. No
                    // instance is stored in INSTANCE in that case.
                    throw destructiveException
                }
            }
        }
    }
}
