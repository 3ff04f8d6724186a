/*
 * Writes events into an in-memory LogTrackingDatabase and checks that GAViewModel and the Compose
 * screens show them. setUp builds a new database for each test and wraps its DAO in
 * GAEventTrackingRepository, and tearDown closes it. show starts a ComponentActivity through
 * Robolectric and sets the composable as its content, where the empty compose rule finds the
 * nodes. One test covers GA events, GTM promo events and the Clear Logs button. The other inserts
 * a chat bot log with raw SQL and reads it back through the view model's LiveData.
 */
package com.sysabex.logtracking

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sysabex.logtracking.db.GAEventTrackingRepository
import com.sysabex.logtracking.db.LogTrackingDatabase
import com.sysabex.logtracking.db.entity.GAEventLog
import com.sysabex.logtracking.db.entity.GTMPromoEvent
import com.sysabex.logtracking.db.model.ChatBotLogType
import com.sysabex.logtracking.ui.GAViewModel
import com.sysabex.logtracking.ui.screen.ChatBotLogScreen
import com.sysabex.logtracking.ui.screen.GAEventScreen
import com.sysabex.logtracking.ui.screen.GTMPromoEventScreen
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GAEventViewerTest {
    /**
     * The empty rule starts no activity of its own, and show supplies one.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var db: LogTrackingDatabase
    private lateinit var repository: GAEventTrackingRepository

    @Before
    fun setUp() {
        // Being in memory, each test starts empty. Main-thread queries are allowed because Room
        // rejects them by default and these tests run on the main thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), LogTrackingDatabase::class.java)
            .allowMainThreadQueries().build()
        repository = GAEventTrackingRepository(db.gAEventTrackingDao())
    }

    @After
    fun tearDown() = db.close()

    /**
     * Each call builds a new activity, so the second show in the first test draws the promo screen
     * in an activity of its own.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    @Test
    fun writtenEventsAreListedAndClearedByTheViewer() {
        // Both writes finish before the view model is created and reads them.
        runBlocking {
            // The customParams JSON is shown as "plan : gold", as the check at 506 reads it.
            repository.write(GAEventLog(eventAction = "click", eventCategory = "home", customParams = """{"plan":"gold"}""", time = Date(0)))
            repository.write(gtmPromoEvent = GTMPromoEvent(eventType = "view_promotion", promotionId = "P-1", promotionName = "Spring",
                creativeName = "banner", creativeSlot = "top", locationId = "home", time = Date(0)))
        }
        val viewModel = GAViewModel(repository)
        show { GAEventScreen(viewModel) {} }
        compose.onNodeWithText("eventAction : click", substring = true).assertExists()
        compose.onNodeWithText("plan : gold", substring = true).assertExists()

        compose.onNodeWithText("Clear Logs").performClick()
        // Waits up to 30 seconds until no node still contains the event text.
        compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("eventAction : click") == 0 }
        show { GTMPromoEventScreen(viewModel) {} }
        // The promo event still shows after Clear Logs was pressed on the GA screen.
        compose.onNodeWithText("P-1", substring = true).assertExists()
    }

    @Test
    fun chatBotLogsKeepTheirTypeThroughTheDatabase() {
        // The type is inserted as the enum's name in text, so finding "HTTP_REQUEST" on screen
        // shows the column maps back to ChatBotLogType by name.
        db.openHelper.writableDatabase.execSQL("INSERT INTO chatbot_logs (type, log, timestamp) VALUES (?, ?, ?)",
            arrayOf<Any>(ChatBotLogType.HTTP_REQUEST.name, "GET /ask", 0L))
        val viewModel = GAViewModel(repository)
        val logs = mutableListOf<com.sysabex.logtracking.db.entity.ChatBotLog>()
        // Room's LiveData runs its query only while it has an active observer, and with no
        // lifecycle here observeForever keeps it active.
        viewModel.chatBotLogs.observeForever { logs.clear(); logs.addAll(it) }
        // Idling the main looper delivers the loaded list into logs before the screen is built
        // from it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The screen gets a copy of the logs as they stand now, not the LiveData itself.
        show { ChatBotLogScreen(persistentListOf(*logs.toTypedArray()), viewModel) }
        compose.onNodeWithText("HTTP_REQUEST", substring = true).assertExists()
        compose.onNodeWithText("GET /ask").assertExists()
    }
}

/**
 * Counts the nodes containing the text. A count of zero means the text is gone, where
 * onNodeWithText would need exactly one match.
 */
private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().size
