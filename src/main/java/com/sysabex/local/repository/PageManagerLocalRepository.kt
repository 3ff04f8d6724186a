/*
 * Wraps two DAOs in suspend functions, each of which switches to Dispatchers.IO and then makes one
 * DAO call, so callers on any coroutine context stay off the main thread. Page manager records go
 * through pmDao and version records go through pmVersionsDao.
 */
package com.sysabex.local.repository

import androidx.annotation.WorkerThread
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PageManagerLocalRepository @Inject constructor(
    private val pmDao: MicroservicePMDao,
    private val pmVersionsDao: MicroservicePMVersionsDao
) {
    /**
     * The constructor order of MicroservicePM differs from this parameter list: modifiedDate goes
     * second, before the label and property maps. The Long result is whatever pmDao.insert
     * returns.
     */
    @WorkerThread
    suspend fun insert(
        pageManagerName:String,
        labelDTOList:Map<String,Any>,
        propertyDTOList:Map<String,Any>,
        modifiedDate:Long,
        language:String
    ): Long  = withContext(Dispatchers.IO) {
        pmDao.insert(
            MicroservicePM(
                pageManagerName,
                modifiedDate,
                labelDTOList,
                propertyDTOList,
                language
            )
        )
    }

    @WorkerThread
    suspend fun deletePm(pmName:String) = withContext(Dispatchers.IO) {
        pmDao.deletePm(pmName)
    }

    @WorkerThread
    suspend fun getPageManager(pmName: String, language: String)= withContext(Dispatchers.IO) {
        pmDao.getPageManager(pmName,language)
    }

    /**
     * Hands the whole list to pmVersionsDao in a single insertItems call.
     */
    @WorkerThread
    suspend fun insertPMProperties(
        pmVersionList: List<MicroservicePMVersions>) = withContext(Dispatchers.IO) {
        pmVersionsDao.insertItems(pmVersionList)
    }

    @WorkerThread
    suspend fun getPMVersion(
        pmName: String): Long? = withContext(Dispatchers.IO) {
        // Null when no version is stored for pmName.
        pmVersionsDao.getVersionOfPM(pmName)
    }

    /**
     * Like getPMVersion, but reads the force version, and a missing row comes back as null.
     */
    @WorkerThread
    suspend fun getPMForceVersion(pmName: String): Long? = withContext(Dispatchers.IO) {
        pmVersionsDao.getPMForceVersion(pmName)
    }

    @WorkerThread
    suspend fun deleteAllPageManagers() = withContext(Dispatchers.IO) { pmDao.deleteAllPageManagers() }

}
