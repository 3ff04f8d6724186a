package com.sysabex.logtracking

import android.content.Context
import com.google.gson.GsonBuilder
import com.sysabex.logtracking.db.GAEventTrackingRepository
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.db.model.ChatBotLogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GAEventTrackingUtil {
    // Logging is switched off; every entry point returns early.
    private val disable = true

    /**
     * Writes run on the IO dispatcher so that callers never block on the repository.
     */
    private val defaultScope = CoroutineScope(Dispatchers.IO)
    /**
     * Volatile so that a scope swapped on one thread is seen by launches on other threads.
     */
    @Volatile
    private var loggingScope: CoroutineScope = defaultScope

    fun write(context: Context, gAEventLog: GAEventLog) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(gaEventLog = gAEventLog)
        }
    }

    fun write(tag: String, map: String) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    action = "TrackingLog",
                    screenName = "${writeStack()}/$tag",
                    value = BuildConfig.VERSION_NAME,
                    label = map.replace("\n", "")
                )
            )
        }
    }

    fun writeDebugLog(tag: String, message: String) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    action = "DebugLog",
                    screenName = "${writeStack()}/$tag",
                    value = BuildConfig.VERSION_NAME,
                    label = message
                )
            )
        }
    }

    fun write(context: Context, gtmPromoEvent: GTMPromoEvent) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(gtmPromoEvent = gtmPromoEvent)
        }
    }

    fun logMasterpassEvent(event: String, isFailure: Boolean, request: Any, response: Any) {
        if (disable) {
            return
        }

        // Pretty printing puts line breaks into the JSON, unlike the one-line labels elsewhere.
        val objectMapper = GsonBuilder().setPrettyPrinting().create()
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    category = "Masterpass",
                    action = if (isFailure) "Failure" else "Success",
                    label = "Event: $event\n" +
                            "Request: ${objectMapper.toJson(request)}\n" +
                            "Response: ${objectMapper.toJson(response)}",
                    screenName = writeStack(),
                    value = BuildConfig.VERSION_NAME + " " + BuildConfig.VERSION_CODE
                )
            )
        }
    }

    fun insertChatBotLog(type: ChatBotLogType, log: String) {
        if (disable) {
            return
        }
        // The same text is rebuilt inline below for the action field.
        val tag = "CHATBOT_${type}"

        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    action = "CHATBOT_${type}",
                    screenName = "CHATBOT_${type}/$log",
                    value = BuildConfig.VERSION_NAME,
                    label = log
                )
            )
        }
    }

    /**
     * This always returns null, so every safe-call write above does nothing.
     */
    fun getGAEventTrackingRepository(): GAEventTrackingRepository? {
        return null
    }
}
