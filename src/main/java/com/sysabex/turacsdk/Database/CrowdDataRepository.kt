package com.sysabex.turacsdk.Database

import android.content.Context

import com.sysabex.turacsdk.Contents.ContextInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CrowdDataRepository {
    // Context taken from ContextInfo
    val context: Context = ContextInfo.context
    private val crowdDataDao: CrowdDataDao

    init {
        // Each repository builds its DAO from the shared database in its constructor.
        val database = AppDatabase.getDatabase(context)
        crowdDataDao = database.crowdDataDao()
    }

    // Suspend function to add crowd data on the IO dispatcher
    suspend fun addCrowdData(crowdData: CrowdDataClass) {
        // Room suspend DAO calls already run off the main thread, so this switch only moves the
        // caller's work onto IO.
        withContext(Dispatchers.IO) {
            crowdDataDao.insert(crowdData)
        }
    }

    // Suspend function to delete crowd data on the IO dispatcher
    suspend fun deleteCrowdData(crowdData: CrowdDataClass) {
        withContext(Dispatchers.IO) {
            crowdDataDao.delete(crowdData)
        }
    }

    // Suspend function to get all crowd data on the IO dispatcher
    suspend fun getAllCrowdData(): List<CrowdDataClass> {
        return withContext(Dispatchers.IO) {
            crowdDataDao.getAllCrowdData()
        }
    }

    suspend fun getCrowdDataById(id: Long): CrowdDataClass? {
        return withContext(Dispatchers.IO) {
            crowdDataDao.getCrowdDataById(id)
        }
    }

    /**
     * Returns null when the table is empty; the row returned is whichever the query yields first.
     */
    suspend fun getFisrtCrowdData(): CrowdDataClass? {
        return withContext(Dispatchers.IO) {
            crowdDataDao.getFirstCrowdData()
        }
    }
}
