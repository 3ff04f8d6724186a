/*
 * Room DAO for the pageManagerList table. Rows are saved with replace-on-conflict, looked up by
 * name and language, and deleted either by name or all at once.
 */
package com.sysabex.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysabex.local.db.entity.MicroservicePM

@Dao
interface MicroservicePMDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pm: MicroservicePM): Long

    @Query("""
    SELECT * FROM pageManagerList
    WHERE pageManagerName = :pmName
      AND language = :language
  """)
    /**
     * Returns null when no row matches both the name and the language.
     */
    suspend fun getPageManager(pmName: String, language: String): MicroservicePM?

    @Query("""
    DELETE FROM pageManagerList
    WHERE pageManagerName = :pmName
    """)
    /**
     * Deletes the rows for every language under this name, because the filter does not include
     * language.
     */
    suspend fun deletePm(pmName: String)

    @Query("DELETE FROM pageManagerList")
    suspend fun deleteAllPageManagers()

}
