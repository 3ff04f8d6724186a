package com.sysabex.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Test
    fun prefsStoreAndReadBack() = runBlocking {
        val pref = DataStorePrefImpl(ApplicationProvider.getApplicationContext<Context>())
        val prefs = Prefs(pref)

        // The language is stored as an enum and read back by the next start's initialize.
        prefs.setLanguage(Language.ENGLISH)
        PrefVariables.currentLanguage = Language.TURKISH
        prefs.initialize()
        assertEquals(Language.ENGLISH, PrefVariables.currentLanguage)
        assertEquals("EN", AnalyticsUtil.currentLanguage)

        // A language written as a quoted string still parses; anything else falls back to Turkish.
        pref.putSuspend("language", "\"ENGLISH\"")
        prefs.initialize()
        assertEquals(Language.ENGLISH, PrefVariables.currentLanguage)
        pref.putSuspend("language", "KLINGON")
        prefs.initialize()
        assertEquals(Language.TURKISH, PrefVariables.currentLanguage)

        // Recent searches: newest first, a repeated search moves to the front, at most three kept.
        listOf("a", "b", "c", "d", "B").forEach { prefs.addRecentSearchList(it) }
        assertEquals(listOf("B", "d", "c"), prefs.getRecentSearchList().map { it.title })

        assertEquals(true, prefs.isShowSolContract())
        prefs.setShowSolContract(false)
        assertEquals(false, prefs.isShowSolContract())
    }
}
