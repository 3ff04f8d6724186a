/*
 * Builds GAEventLog or GTMPromoEvent records and writes them through a nullable repository inside
 * coroutines launched on an IO-dispatched scope. Every public write method first checks disable,
 * which is true, so each one returns at once and launches nothing. Past that check, the
 * string-based methods stamp the record with the current Date and build version. Most of them also
 * label it with the code location that writeStack finds.
 */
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
import java.util.Date

object GAEventTrackingUtil {
    // Logging is switched off; every entry point returns early.
    private val disable = true

    private val defaultScope = CoroutineScope(Dispatchers.IO)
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

    /**
     * Newlines are removed from the label, and screenName joins writeStack's result and tag with a
     * slash.
     */
    fun write(tag: String, map: String) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    eventAction = "TrackingLog",
                    screenName = "${writeStack()}/$tag",
                    eventValue = BuildConfig.VERSION_NAME,
                    eventLabel = map.replace("\n", ""),
                    time = Date()
                )
            )
        }
    }

    /**
     * Same record shape as write(tag, map), but with the DebugLog action and the message kept as
     * given, newlines included.
     */
    fun writeDebugLog(tag: String, message: String) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    eventAction = "DebugLog",
                    screenName = "${writeStack()}/$tag",
                    eventValue = BuildConfig.VERSION_NAME,
                    eventLabel = message,
                    time = Date()
                )
            )
        }
    }

    /**
     * The GTMPromoEvent goes to the repository's gtmPromoEvent overload as given.
     */
    fun write(context: Context, gtmPromoEvent: GTMPromoEvent) {
        if (disable) {
            return
        }
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(gtmPromoEvent = gtmPromoEvent)
        }
    }

    /**
     * Request and response are serialised by a pretty-printing Gson built before the launch, and
     * eventValue is version name and version code separated by a space.
     */
    fun logMasterpassEvent(event: String, isFailure: Boolean, request: Any, response: Any) {
        if (disable) {
            return
        }

        val objectMapper = GsonBuilder().setPrettyPrinting().create()
        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    eventCategory = "Masterpass",
                    eventAction = if (isFailure) "Failure" else "Success",
                    eventLabel = "Event: $event\n" +
                            "Request: ${objectMapper.toJson(request)}\n" +
                            "Response: ${objectMapper.toJson(response)}",
                    screenName = writeStack(),
                    eventValue = BuildConfig.VERSION_NAME + " " + BuildConfig.VERSION_CODE,
                    time = Date()
                )
            )
        }
    }

    /**
     * Both eventAction and screenName are CHATBOT_ followed by the type's string form, and
     * screenName appends the log text after a slash.
     */
    fun insertChatBotLog(type: ChatBotLogType, log: String) {
        if (disable) {
            return
        }
        val tag = "CHATBOT_${type}"

        loggingScope.launch {
            getGAEventTrackingRepository()?.write(
                GAEventLog(
                    eventAction = "CHATBOT_${type}",
                    screenName = "CHATBOT_${type}/$log",
                    eventValue = BuildConfig.VERSION_NAME,
                    eventLabel = log,
                    time = Date()
                )
            )
        }
    }

    /**
     * Names the code that called the logger ("Class.method:line"), skipping this object and
     * coroutine frames.
     */
    private fun writeStack(): String =
        Thread.currentThread().stackTrace.firstOrNull {
            // Uses startsWith, so this object's generated inner classes, such as its launch
            // lambdas, are also skipped. If no frame remains, the result is an empty string.
            !it.className.startsWith(GAEventTrackingUtil::class.java.name) && !it.className.startsWith("java.lang.Thread") &&
                !it.className.startsWith("kotlinx.coroutines") && !it.className.startsWith("kotlin.coroutines") && !it.className.startsWith("dalvik")
        }?.let { "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" } ?: ""

    /**
     * Always returns null, so every ?.write above is skipped.
     */
    fun getGAEventTrackingRepository(): GAEventTrackingRepository? {
        return null
    }
}
