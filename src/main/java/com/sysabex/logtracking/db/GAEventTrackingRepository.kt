/*
 * Wraps the DAO one-to-one: each table's newest-first LiveData becomes a property, and writes and
 * deletes forward as suspend calls.
 */
package com.sysabex.logtracking.db

import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent

/**
 * Repository for stored analytics events: writes from GAEventTrackingUtil, lists and clears for the
 * viewer.
 */
class GAEventTrackingRepository(private val dao: GAEventTrackingDao) {
    /**
     * Each LiveData is built once with the repository, and Room runs its query only while it has
     * an active observer.
     */
    val gaEvents = dao.getAllGAEventLogs()
    val insiderEvents = dao.getAllInsiderEvents()
    val debugLogs = dao.getAllDebugLogs()
    val gtmPromoEvents = dao.getAllGTMPromoEvents()
    val masterpassLogs = dao.getAllMasterpassLogs()
    val chatBotLogs = dao.getAllChatBotLogs()

    /**
     * Overloaded by argument type, so write picks the table from the entity passed in.
     */
    suspend fun write(gaEventLog: GAEventLog) = dao.insertGAEventLog(gaEventLog)

    suspend fun write(gtmPromoEvent: GTMPromoEvent) = dao.insertGTMPromoEvent(gtmPromoEvent)

    suspend fun deleteAllGALogs() = dao.deleteAllGAEventLogs()

    suspend fun deleteAllInsiderLogs() = dao.deleteAllInsiderEvents()

    suspend fun deleteAllDebugLogs() = dao.deleteAllDebugLogs()

    suspend fun deleteAllGTMPromoLogs() = dao.deleteAllGTMPromoEvents()

    suspend fun deleteAllMasterpassLogs() = dao.deleteAllMasterpassLogs()

    suspend fun deleteAllChatBotLogs() = dao.deleteAllChatBotLogs()
}
