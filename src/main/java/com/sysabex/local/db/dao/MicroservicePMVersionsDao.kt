/*
 * Room DAO that bulk-saves page manager version rows with replace-on-conflict and reads one column
 * for a given name.
 */
package com.sysabex.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysabex.local.db.entity.MicroservicePMVersions

@Dao
interface MicroservicePMVersionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(pm: List<MicroservicePMVersions>)

    /**
     * Returns null when no row has this name; if several rows match, Room returns the first row's
     * value.
     */
    @Query("SELECT version FROM pageManagerVersions WHERE pageManagerName = :pmName")
    suspend fun getVersionOfPM(pmName: String): Long?

    @Query("SELECT forceCmsVersion FROM pageManagerVersions WHERE pageManagerName = :pmName")
    suspend fun getPMForceVersion(pmName: String): Long?

}
