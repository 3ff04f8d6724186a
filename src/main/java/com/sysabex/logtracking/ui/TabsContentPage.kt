/*
 * Shows the screen for one pager page of the log viewer, with every screen sharing one
 * GAViewModel. The GA and GTM Promo screens get a callback that wipes the app's stored data, while
 * the Masterpass and ChatBot branches observe their LiveData here and pass lists down.
 */
package com.sysabex.logtracking.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import com.sysabex.logtracking.ui.screen.ChatBotLogScreen
import com.sysabex.logtracking.ui.screen.DebugLogsScreen
import com.sysabex.logtracking.ui.screen.GAEventScreen
import com.sysabex.logtracking.ui.screen.GTMPromoEventScreen
import com.sysabex.logtracking.ui.screen.InsiderEventScreen
import com.sysabex.logtracking.ui.screen.MasterpassLogScreen
import kotlinx.collections.immutable.toImmutableList

/**
 * The screen of one viewer tab; "Clear AppData" wipes the app's data as Settings would.
 */
@Composable
internal fun TabsContentPage(viewModel: GAViewModel, activity: Activity, page: Int) {
    // The service is fetched only when a screen invokes the callback, not while composing.
    val clearAppData = { (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData() }
    // page must lie in 0 until entries.size: page 3 picks GTM_PROMO_EVENTS, and page 6 throws.
    when (GAEventPage.entries[page]) {
        GAEventPage.GA_EVENTS -> GAEventScreen(viewModel) { clearAppData() }
        GAEventPage.INSIDER_EVENTS -> InsiderEventScreen(viewModel)
        GAEventPage.DEBUG_LOGS -> DebugLogsScreen(viewModel)
        GAEventPage.GTM_PROMO_EVENTS -> GTMPromoEventScreen(viewModel) { clearAppData() }
        GAEventPage.MASTERPASS_LOGS -> {
            // "Clear Screen" hides the logs shown so far; the stored ones stay.
            val logs by viewModel.masterpassLogs.observeAsState(emptyList())
            var clearedAt by remember { mutableLongStateOf(0L) }
            // clearedAt starts at 0 and lives in remember, so leaving composition shows all logs
            // again; after a tap at time 1000, a log stamped 999 is hidden and one stamped 1001
            // shows.
            MasterpassLogScreen(logs.filter { it.timestamp > clearedAt }) { clearedAt = System.currentTimeMillis() }
        }
        GAEventPage.CHATBOT_LOGS -> {
            val logs by viewModel.chatBotLogs.observeAsState(emptyList())
            ChatBotLogScreen(logs.toImmutableList(), viewModel)
        }
    }
}
