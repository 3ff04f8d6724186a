/*
 * Declares the Room queries over six log tables: inserts for two of them, plus a newest-first list
 * and a whole-table delete for each. Writes are suspend functions run from a coroutine, and lists
 * are LiveData that Room re-queries whenever the underlying table changes.
 */
package com.sysabex.logtracking.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysabex.logtracking.db.entity.ChatBotLog
import com.sysabex.logtracking.db.entity.DebugLog
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.db.entity.InsiderEvent
import com.sysabex.logtracking.db.entity.MasterpassLog

/**
 * Room DAO for the logging database; GAEventTrackingDao_Impl is its implementation. Lists come
 * newest first.
 */
@Dao interface GAEventTrackingDao {
    /**
     * Id keeps its default 0, so Room leaves it unset and SQLite assigns the next one.
     */
    @Insert
    suspend fun insertGAEventLog(gaEventLog: GAEventLog)

    @Insert
    suspend fun insertGTMPromoEvent(gtmPromoEvent: GTMPromoEvent)

    @Query("SELECT * FROM table_gaevent ORDER BY id DESC")
    fun getAllGAEventLogs(): LiveData<List<GAEventLog>>

    @Query("SELECT * FROM table_insider_closed_button_event ORDER BY id DESC")
    fun getAllInsiderEvents(): LiveData<List<InsiderEvent>>

    @Query("SELECT * FROM table_debug_log ORDER BY id DESC")
    fun getAllDebugLogs(): LiveData<List<DebugLog>>

    @Query("SELECT * FROM table_gtm_promo_event ORDER BY id DESC")
    fun getAllGTMPromoEvents(): LiveData<List<GTMPromoEvent>>

    @Query("SELECT * FROM masterpass_logs ORDER BY id DESC")
    fun getAllMasterpassLogs(): LiveData<List<MasterpassLog>>

    @Query("SELECT * FROM chatbot_logs ORDER BY id DESC")
    fun getAllChatBotLogs(): LiveData<List<ChatBotLog>>

    /**
     * Clears the table without a filter, so observers of its list then get an empty list.
     */
    @Query("DELETE FROM table_gaevent")
    suspend fun deleteAllGAEventLogs()

    @Query("DELETE FROM table_insider_closed_button_event")
    suspend fun deleteAllInsiderEvents()

    @Query("DELETE FROM table_debug_log")
    suspend fun deleteAllDebugLogs()

    @Query("DELETE FROM table_gtm_promo_event")
    suspend fun deleteAllGTMPromoEvents()

    @Query("DELETE FROM masterpass_logs")
    suspend fun deleteAllMasterpassLogs()

    @Query("DELETE FROM chatbot_logs")
    suspend fun deleteAllChatBotLogs()
}
