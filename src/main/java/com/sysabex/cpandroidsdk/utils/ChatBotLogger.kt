/*
 * Buffers SDK log entries in memory, stores them in Prefs as one JSON list under TAG, and uploads
 * them through ChatBotRepository. Each debug, info, warning or error call echoes to Logcat in
 * debug mode. It then goes through addLog, which builds a model, passes its JSON to onLogCallback,
 * and flushes the buffer to Prefs on an error or once 20 entries have built up. sendLogs reads
 * only the stored list, so entries still in the buffer are not sent, and a successful upload
 * empties the stored list.
 */
package com.sysabex.cpandroidsdk.utils

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Types
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogMessageModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogRequest
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
object ChatBotLogger {
    private const val TAG = "CHATBOT_SDK_LOGS"
    /**
     * A copy-on-write list, so entries can be appended from several threads while save iterates
     * over it and clears it.
     */
    private val tempLogs = CopyOnWriteArrayList<ChatbotLogModel>()
    /**
     * Receives each entry's JSON text as it is logged; while this is null, no hook runs.
     */
    var onLogCallback: ((String) -> Unit)? = null

    private fun addLog(key: ChatbotLogKey, logLevel: ChatbotLogLevel, detailedMessage: String?) {
        val chatbotLogMessage =
            ChatbotLogMessageModel(key = key, detailedMessage = detailedMessage)
        val log = ChatbotLogModel(
            message = chatbotLogMessage,
            logLevel = logLevel,
            channelId = Constants.CURRENT_CHANNEL_ID?.sha256() ?: "",
            deviceId = Constants.CURRENT_DEVICE_ID,
            conversationId = if (Constants.CURRENT_ACCESS_TOKEN == "TOKEN_DEFAULT") "-1"
            else Constants.CURRENT_ACCESS_TOKEN?.sha256() ?: "-1",
            networkStatus = NetworkUtils.networkStatus,
            vpnStatus = NetworkUtils.vpnStatus,
            sdkVersion = "2.19.10"
        )

        tempLogs.add(log)

        val jsonAdapter = JsonUtils.getMoshi().adapter(ChatbotLogModel::class.java)
        val text = jsonAdapter.toJson(log)
        onLogCallback?.invoke(text)

        // Example: with 19 info entries buffered, the 20th call flushes all 20, while a single
        // ERROR flushes at once whatever the count.
        if (logLevel == ChatbotLogLevel.ERROR || tempLogs.size >= 20) {
            save()
        }
    }

    private fun getLogs(): List<ChatbotLogModel> {
        val logsJson = Prefs.get<String>(TAG)
        // Stored JSON that cannot be read resets the key to an empty string and yields an empty
        // list, so one bad write does not block later saves.
        return runCatching {
            val type = Types.newParameterizedType(List::class.java, ChatbotLogModel::class.java)
            val jsonAdapter = JsonUtils.getMoshi().adapter<List<ChatbotLogModel>>(type)
            jsonAdapter.fromJson(logsJson)
        }.onFailure { Prefs.set(TAG, "") }
            .getOrNull() ?: emptyList()
    }

    private fun save() {
        if (tempLogs.isEmpty()) return

        // Reads, merges and writes: stored entries come first, buffered ones follow, and the
        // buffer is cleared only after the write.
        val logs = getLogs().toMutableList()
        logs += tempLogs

        val jsonAdapter = JsonUtils.getMoshi().adapter(List::class.java)
        Prefs.set(TAG, jsonAdapter.toJson(logs))
        tempLogs.clear()
    }

    fun debug(key: ChatbotLogKey, detailedMessage: String? = null) {
        if (Constants.CURRENT_DEBUG_MODE) {
            // When no detail is given, Logcat shows the key's short message, but the stored entry
            // keeps the null detail; the other three levels work the same way.
            val message = detailedMessage ?: key.shortMessage.toString()
            Log.d("CHATBOTSDK_${key.name}", message)
        }

        addLog(key, ChatbotLogLevel.DEBUG, detailedMessage)
    }

    fun info(key: ChatbotLogKey, detailedMessage: String? = null) {
        if (Constants.CURRENT_DEBUG_MODE) {
            val message = detailedMessage ?: key.shortMessage.toString()
            Log.i("CHATBOTSDK_${key.name}", message)
        }

        addLog(key, ChatbotLogLevel.INFO, detailedMessage)
    }

    fun warning(key: ChatbotLogKey, detailedMessage: String? = null) {
        if (Constants.CURRENT_DEBUG_MODE) {
            val message = detailedMessage ?: key.shortMessage.toString()
            Log.w("CHATBOTSDK_${key.name}", message)
        }

        addLog(key, ChatbotLogLevel.WARNING, detailedMessage)
    }

    fun error(key: ChatbotLogKey, detailedMessage: String? = null) {
        if (Constants.CURRENT_DEBUG_MODE) {
            val message = detailedMessage ?: key.shortMessage.toString()
            Log.e("CHATBOTSDK_${key.name}", message)
        }

        addLog(key, ChatbotLogLevel.ERROR, detailedMessage)
    }

    /**
     * Sends logs filtered by the current log level.
     * Use CURRENT_LOG_LEVEL to control which logs are sent to the server.
     */
    fun sendLogs(
        baseUrl: String?,
        isAfterLogs: Boolean,
        debugMode: Boolean
    ) {
        // Builds a repository with an empty base URL when none is given, and launches the upload
        // without returning its Job.
        val chatBotRepository =
            ChatBotRepository(baseUrl = baseUrl.orEmpty(), debugMode = debugMode)
        sendLogs(chatBotRepository, isAfterLogs)
    }

    internal fun sendLogs(
        repository: ChatBotRepository,
        isAfterLogs: Boolean
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        val currentLogLevel = Constants.CURRENT_LOG_LEVEL
        val logs = getLogs().filter { it.logLevel >= currentLogLevel }
        // After-logs send the access token unchanged, while before-logs send the sha256() of the
        // channel id, or of an empty string when it is null.
        val hashedAccessToken = if (isAfterLogs) Constants.CURRENT_ACCESS_TOKEN
        else (Constants.CURRENT_CHANNEL_ID ?: "").sha256()
        val chatbotLogRequest = ChatbotLogRequest(
            sessionToken = hashedAccessToken,
            logs = logs
        )
        // Nothing is sent when no stored entry is at or above the current level.
        if (logs.isNotEmpty()) {
            if (isAfterLogs) {
                repository.saveAfterLogs(chatbotLogRequest)
            } else {
                repository.saveBeforeLogs(chatbotLogRequest)
            }.collectLatest {
                when (it) {
                    is Resource.Success -> {
                        debug(ChatbotLogKey.LOG_SUCCESS, "Logs sent successfully")
                        // Clearing the stored list on success keeps the same entries from being
                        // sent again, while on error they stay stored for a later call; the result
                        // messages themselves go through addLog and are buffered.
                        Prefs.set(TAG, "")
                    }

                    is Resource.Error -> warning(
                        ChatbotLogKey.LOG_ERROR,
                        it.errorModel?.message ?: "Failed to send logs"
                    )

                    else -> {}
                }
            }
        }
    }
}
