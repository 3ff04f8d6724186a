/*
 * Builds the Room database of product items kept in the file product_database and exposes its DAO.
 * getDatabase first opens the database normally. If that throws, it builds it again with
 * destructive migration before giving up. Each call builds and returns a new instance, and nothing
 * is cached here.
 */
package com.sysabex.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.db.converter.product.ProductConverter
import com.sysabex.local.db.dao.product.ProductDao
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity

/**
 * Room database for product items (extra benefits, packages, campaigns).
 */
@Database(
    entities = [ExtraBenefitsEntity::class, PackagesEntity::class, CampaignsEntity::class],
    version = 1
)
@TypeConverters(ProductConverter::class)
abstract class ProductDatabase : RoomDatabase() {

    abstract fun productDao(): ProductDao

    companion object {
        fun getDatabase(context: Context): ProductDatabase {
            return try {
                // Reading writableDatabase forces the file to open right away, so schema or
                // migration errors are thrown inside this try rather than at the first query.
                Room.databaseBuilder(
                    context.applicationContext,
                    ProductDatabase::class.java,
                    "product_database"
                )
                    .build()
                    .also { it.openHelper.writableDatabase }
            } catch (e: Exception) {
                // On this second attempt, fallbackToDestructiveMigration lets Room drop and
                // recreate the tables when no migration fits. Stored products are lost, but the
                // database can open.
                try {
                    Room.databaseBuilder(
                        context.applicationContext,
                        ProductDatabase::class.java,
                        "product_database"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                        .also { it.openHelper.writableDatabase }
                } catch (destructiveException: Exception) {
                    // If this attempt also fails, the error is logged and rethrown, so the caller
                    // receives the exception.
                    FCrashlytics.logException("Room Database: Destructive migration also failed", destructiveException)
                    throw destructiveException // Re-throw to signal critical failure
                }
            }
        }
    }
}
