/*
 * Provides device, clock and preference lookups, plus CrowdData storage through a Room-backed
 * repository. Each database method builds a new CrowdDataRepository and keeps it in the shared
 * field. It converts between CrowdData and the stored entity with toCrowdData and
 * toCrowdDataClass. Repository exceptions are caught and dropped, so callers get an empty list, a
 * null or no effect instead of an error.
 */
package com.sysabex.turacsdk.helper

import android.os.Build
import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData
import com.sysabex.turacsdk.Database.CrowdDataRepository
import java.time.LocalDateTime
import java.time.ZoneId

object GeneralHelper {
    private var crowdDataRepository: CrowdDataRepository? = null
    fun getSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Returns the current moment as whole seconds since the Unix epoch, read after the Istanbul
     * local time is converted back through the same zone.
     */
    fun getTimeStamp(): Long {
        val zoneId = ZoneId.of("Europe/Istanbul")
        val localDateTime = LocalDateTime.now(zoneId)
        val moment = localDateTime.atZone(zoneId)
        val instant = moment.toInstant()
        return instant.epochSecond
    }

    /**
     * The service name is used directly as the preference key, and a missing value yields an empty
     * string rather than null.
     */
    fun getServiceUrl(ServiceName: String): String {
        return PrefHelper.getString(ServiceName) ?: ""
    }

    /**
     * Stored entities are mapped to CrowdData in the order the repository returns them; a failure
     * anywhere yields an empty list, never a partial one.
     */
    suspend fun getAllDataFromRoomDatabase(): List<CrowdData> {
        crowdDataRepository = CrowdDataRepository()
        try {
            val getAll = crowdDataRepository?.getAllCrowdData()
            val crowdDataLost = arrayListOf<CrowdData>()
            getAll?.forEach {
                crowdDataLost.add(it.toCrowdData())
            }
            crowdDataLost.toString()
            return crowdDataLost
        } catch (e: Exception) {
            e.message
        }
        return arrayListOf()
    }

    suspend fun deleteCrowdDataFromRoomDatabase(crowdData: CrowdData) {
        crowdData.toString()
        crowdDataRepository = CrowdDataRepository()
        try {
            crowdDataRepository?.deleteCrowdData(crowdData.toCrowdDataClass())
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun setCrowdDataToRoomDatabase(crowdData: CrowdData) {
        crowdData.toString()
        crowdDataRepository = CrowdDataRepository()
        try {
            crowdDataRepository?.addCrowdData(crowdData.toCrowdDataClass())
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns null both when the repository has no first entry and when the lookup throws.
     */
    suspend fun getFirstDataFromRoomDatabase(): CrowdData? {
        crowdDataRepository = CrowdDataRepository()
        try {
            val q = crowdDataRepository?.getFisrtCrowdData()?.toCrowdData()
            q?.toString()
            return q
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    suspend fun getCrowdDataByIdFromRoomDatabase(id: Long): CrowdData? {
        crowdDataRepository = CrowdDataRepository()
        try {
            val data = crowdDataRepository?.getCrowdDataById(id)
            val value = data?.toCrowdData()
            value?.toString()
            return value
        } catch (e: Exception) {
            e.message
        }
        return null
    }

}
