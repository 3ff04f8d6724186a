/*
 * Room DAO for crowdData_table: insert, update and delete take whole entities, with update and
 * delete matched by primary key, and three queries read rows.
 */
package com.sysabex.turacsdk.Database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CrowdDataDao {
    @Insert
    suspend fun insert(crowdData: CrowdDataClass)

    @Delete
    suspend fun delete(crowdData: CrowdDataClass)

    @Query("SELECT * FROM crowdData_table")
    suspend fun getAllCrowdData(): List<CrowdDataClass>

    /**
     * With no ORDER BY, SQLite picks which row comes back; the result is null on an empty table.
     */
    @Query("SELECT * FROM crowdData_table LIMIT 1")
    suspend fun getFirstCrowdData(): CrowdDataClass?

    @Update
    suspend fun update(crowdData: CrowdDataClass)

    @Query("SELECT * FROM crowdData_table WHERE id = :id")
    suspend fun getCrowdDataById(id: Long): CrowdDataClass?
}
