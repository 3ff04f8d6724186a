package com.sysabex.logtracking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.logtracking.db.GAEventTrackingRepository
import com.sysabex.logtracking.db.entity.ChatBotLog
import com.sysabex.logtracking.db.entity.DebugLog
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.db.entity.InsiderEvent
import com.sysabex.logtracking.db.entity.MasterpassLog
import kotlinx.coroutines.launch

/**
 * Exposes per-source log streams and clear actions; every delete runs asynchronously in
 * viewModelScope.
 */
class GAViewModel(
    private val gAEventTrackingRepository: GAEventTrackingRepository,
) : ViewModel() {
    /**
     * These stay null until something assigns them, so observers must handle null.
     */
    var gtmPromoEvents: LiveData<List<GTMPromoEvent>>? = null
        private set
    var gAEvents: LiveData<List<GAEventLog>>? = null
        private set
    var insiderEvents: LiveData<List<InsiderEvent>>? = null
        private set
    var debugLogs: LiveData<List<DebugLog>>? = null
        private set
    var masterpassLogs: LiveData<List<MasterpassLog>>? = null
        private set
    var chatBotLogs: LiveData<List<ChatBotLog>>? = null
        private set

    /**
     * Clears only GA event logs; the other log tables are untouched.
     */
    fun deleteAllLogs() {
        // Cancelled when the ViewModel is cleared, so a delete may not finish if the screen closes
        // first.
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllGALogs()
        }
    }

    fun deleteAllInsiderEvents() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllInsiderLogs()
        }
    }

    fun deleteAllDebugLogs() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllDebugLogs()
        }
    }

    fun deleteAllGTMPromoEvents() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllGTMPromoLogs()
        }
    }

    fun deleteAllMasterpassLogs() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllMasterpassLogs()
        }
    }

    fun deleteAllChatBotLogs() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllChatBotLogs()
        }
    }
}
