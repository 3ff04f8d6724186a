/*
 * Drives the mock-list view model against a real DataStore-backed preference store, and checks
 * what a paste, a toggle and a clear leave behind, both in the view model's state and in storage.
 * The view model's writes finish on another thread, so each step is followed by settle, which
 * polls until the stored result is visible before anything is asserted. The first test runs the
 * normal path in order: parse, reread by a new view model, untick one item, then clear. The second
 * test feeds bad inputs one by one to a single view model and checks the error text and that
 * nothing was stored.
 */
package com.sysabex.castlemock

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sysabex.castlemock.ui.CastleMockViewModel
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mock list pasted on MockActivity: parsed, stored for the MOCK environment, and cleared. */
@RunWith(RobolectricTestRunner::class)
class CastleMockViewModelTest {

    /**
     * Typed reads of the "environment" key go through this store, and prefs wraps the same store,
     * so both see the same writes.
     */
    private lateinit var pref: DataStorePrefImpl
    private lateinit var prefs: Prefs

    @Before
    fun setUp() {
        pref = DataStorePrefImpl(ApplicationProvider.getApplicationContext<Context>())
        prefs = Prefs(pref)
    }

    /** Runs the main looper until [done] holds (the view model's writes hop to DataStore's thread). */
    private fun settle(done: () -> Boolean) {
        // Polling stops after 30 seconds even if the condition is still false, and the assertions
        // that follow then report the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Runs queued main-looper work before each check, so callbacks posted to the main
            // thread, such as the success lambda, can fire.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun pastedListIsStoredForMockAndClearedAgain() {
        val viewModel = CastleMockViewModel(Gson(), prefs)
        var succeeded = false
        viewModel.parseJson(
            """[ {"id":1,"endpoint":"/bill/list","castleMockUrl":"http://127.0.0.1/m/bill","enabled":false},
               {"id":2,"endpoint":"/packages","castleMockUrl":"http://127.0.0.1/m/packages"} ]""",
        ) { succeeded = true }
        // Waits for both the callback and the stored environment, because each becomes visible at
        // its own time.
        settle { succeeded && pref.get<Environment>("environment") == Environment.MOCK }

        assertTrue(succeeded)
        // Both items come back enabled, including the one pasted with "enabled":false.
        assertEquals(listOf(true, true), viewModel.uiState.value.castleMockList.map { it.enabled })
        // The selection is keyed by endpoint path, with that endpoint's mock URL as the value.
        assertEquals(
            mapOf("/bill/list" to "http://127.0.0.1/m/bill", "/packages" to "http://127.0.0.1/m/packages"),
            prefs.getSelectedMockEndpoints(),
        )
        assertEquals(Environment.MOCK, pref.get<Environment>("environment"))
        // A new screen reads the stored list back.
        assertEquals(2, CastleMockViewModel(Gson(), prefs).uiState.value.castleMockList.size)

        // Unticking one item leaves only the other endpoint selected.
        viewModel.toggleItemEnable(1)
        // Polls until the write from the toggle shrinks the selection from two entries to one.
        settle { prefs.getSelectedMockEndpoints().size == 1 }
        assertEquals(setOf("/packages"), prefs.getSelectedMockEndpoints().keys)

        viewModel.clearAll()
        // The default "x" makes this check pass only once the list key is stored as an empty
        // string; a missing key would return "x".
        settle { prefs.getString("castle_mock_list", "x").isEmpty() && prefs.getSelectedMockEndpoints().isEmpty() }
        assertTrue(viewModel.uiState.value.castleMockList.isEmpty())
        assertTrue(prefs.getSelectedMockEndpoints().isEmpty())
        assertTrue(CastleMockViewModel(Gson(), prefs).uiState.value.castleMockList.isEmpty())
    }

    @Test
    fun emptyMalformedOrIncompleteJsonGivesAnErrorAndStoresNothing() {
        val viewModel = CastleMockViewModel(Gson(), prefs)
        // Each input is paired with the exact message expected; the inputs run from blank text, to
        // a non-array, to an empty array, to an item whose URL is blank.
        val cases = listOf(
            " \n\t " to "JSON alanı boş olamaz",
            """{"id":1}""" to "Geçersiz format: JSON '[' ile başlamalıdır",
            "[]" to "Mock listesi (JSON) boş",
            """[{"id":7,"endpoint":"/a","castleMockUrl":" "}]""" to "7 id'li item için castleMockUrl alanı boş olamaz",
        )
        for ((json, message) in cases) {
            var succeeded = false
            viewModel.parseJson(json) { succeeded = true }
            settle { viewModel.uiState.value.errorMessage != null }
            assertEquals(message, viewModel.uiState.value.errorMessage)
            assertFalse(succeeded)
        }
        // Truncated JSON fails inside the parser itself, so only the start of the message is
        // fixed.
        viewModel.parseJson("""[{"id":1,"endpoint":"/a",""") {}
        settle { viewModel.uiState.value.errorMessage != null }
        assertTrue(viewModel.uiState.value.errorMessage!!.startsWith("Geçersiz JSON formatı"))
        // After all five failed parses, both the list and the selection are still empty.
        assertTrue(viewModel.uiState.value.castleMockList.isEmpty())
        assertTrue(prefs.getSelectedMockEndpoints().isEmpty())
    }
}
