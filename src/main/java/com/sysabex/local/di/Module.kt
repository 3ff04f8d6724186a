/*
 * Supplies Dagger bindings for local storage: two Room databases created from a Context, DAOs
 * taken from them, and a preferences implementation. Each DAO provider takes its database as a
 * parameter, so Dagger builds the database first and then asks it for the DAO. Database and DAO
 * providers are unscoped, so Dagger calls them again for each injection.
 */
package com.sysabex.local.di

import android.content.Context
import com.sysabex.local.db.DORoomDatabase
import com.sysabex.local.db.ProductDatabase
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.dao.product.ProductDao
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Pref
import dagger.Provides
import javax.inject.Singleton

@dagger.Module
class Module {

    @Provides
    fun provideDatabase(
        context: Context
    ): DORoomDatabase {
        return DORoomDatabase.getDatabase(context)
    }

    @Provides
    fun provideMicroservicePMDao(dORoomDatabase: DORoomDatabase): MicroservicePMDao {
        return dORoomDatabase.microservicePMDao()
    }

    @Provides
    fun provideMicroservicePMVersionDao(dORoomDatabase: DORoomDatabase): MicroservicePMVersionsDao {
        return dORoomDatabase.pmVersionsDao()
    }

    /**
     * Only this binding is scoped, so one DataStorePrefImpl is shared for the component's
     * lifetime.
     */
    @Provides
    @Singleton
    fun providePref(ctx: Context): Pref = DataStorePrefImpl(ctx)

    @Provides
    fun provideProductDatabase(
        context: Context
    ): ProductDatabase {
        return ProductDatabase.getDatabase(context)
    }

    @Provides
    fun provideProductDao(productDatabase: ProductDatabase): ProductDao {
        return productDatabase.productDao()
    }
}
