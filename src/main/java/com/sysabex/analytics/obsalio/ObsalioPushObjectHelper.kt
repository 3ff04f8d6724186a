package com.sysabex.analytics.obsalio

import com.obsalio.Obsalio
import com.obsalio.ObsalioInboxFilter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The count of unread Obsalio inbox messages behind the notification badges.
 */
object ObsalioPushObjectHelper {
    private const val STATUS_UNREAD = 2
    private var unReadPushCount = 0

    fun getUnReadPushCount() = unReadPushCount

    fun setUnReadPushCount(count: Int) {
        unReadPushCount = count
    }

    /**
     * Fetches one page of unread messages and keeps their number; a failed fetch counts none.
     */
    private fun fetchUnreadCount(pageSize: Int, onCount: (Int) -> Unit) {
        val filter = ObsalioInboxFilter.Builder().pageSize(pageSize).status(STATUS_UNREAD).build()
        Obsalio.fetchInbox(filter) { inbox, error ->
            unReadPushCount = if (error == null) inbox?.pushObjects()?.size ?: 0 else 0
            onCount(unReadPushCount)
        }
    }

    suspend fun getObsalioUnreadPushCountForLandingPage(pageSize: Int): Int = suspendCoroutine { continuation ->
        fetchUnreadCount(pageSize) { continuation.resume(it) }
    }

    fun getObsalioUnreadPushCountForMain(pageSize: Int, onEmptyMessageBox: (Int) -> Unit, onFullMessageBox: (Int) -> Unit) {
        fetchUnreadCount(pageSize) { if (it == 0) onEmptyMessageBox(it) else onFullMessageBox(it) }
    }
}
