/*
 * Gives the UI read access to six log tables as LiveData and lets it clear any one table. Each
 * LiveData field is read from the repository once, when the ViewModel is built. Each delete method
 * starts a coroutine in viewModelScope and returns at once, so the deletion finishes later and is
 * cancelled if the ViewModel is cleared first.
 */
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

class GAViewModel(
    private val gAEventTrackingRepository: GAEventTrackingRepository,
) : ViewModel() {
    /**
     * The repository's live lists, one per log table.
     */
    val gtmPromoEvents: LiveData<List<GTMPromoEvent>> = gAEventTrackingRepository.gtmPromoEvents
    val gAEvents: LiveData<List<GAEventLog>> = gAEventTrackingRepository.gaEvents
    val insiderEvents: LiveData<List<InsiderEvent>> = gAEventTrackingRepository.insiderEvents
    val debugLogs: LiveData<List<DebugLog>> = gAEventTrackingRepository.debugLogs
    val masterpassLogs: LiveData<List<MasterpassLog>> = gAEventTrackingRepository.masterpassLogs
    val chatBotLogs: LiveData<List<ChatBotLog>> = gAEventTrackingRepository.chatBotLogs

    /**
     * Deletes only the GA event logs; each other table has its own method below.
     */
    fun deleteAllLogs() {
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

    /**
     * Fire-and-forget like the others, so no completion or error reaches the caller.
     */
    fun deleteAllChatBotLogs() {
        viewModelScope.launch {
            gAEventTrackingRepository.deleteAllChatBotLogs()
        }
    }
}
