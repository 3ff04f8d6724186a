/*
 * Plain JUnit checks of MainScreen's static lookups and its mustLogin flag, with no Android
 * runtime involved.
 */
package com.ralvetro.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screen a deep link, a toggle item or the stored last toggle names, and who may open it. */
class MainScreenTest {

    @Test
    fun deepLinkTabsAndToggleItemsNameTheirScreenInAnyCase() {
        assertEquals(MainScreen.PASSAGEBASKET, MainScreen.getMainScreenFromTabName("passagebasket"))
        // An unknown tab name gives null, not NONE.
        assertNull(MainScreen.getMainScreenFromTabName("bills"))
        assertEquals(MainScreen.TVPLUS, MainScreen.getMainScreen("tvplus"))
        // Unlike the tab lookup, a null name gives NONE.
        assertEquals(MainScreen.NONE, MainScreen.getMainScreen(null))
        assertTrue(MainScreen.SOLMYACCOUNT.mustLogin && !MainScreen.TCELLSETTINGS.mustLogin)
    }

    @Test
    fun theLastToggleFallsBackToSysabexUnlessASolAccountCanOpenSol() {
        assertEquals(MainScreen.SOL, MainScreen.getLastToggleMainScreen("SOL", isSolAccount = true))
        // SOL falls back to SYSABEX when the account is not a SOL account.
        assertEquals(MainScreen.SYSABEX, MainScreen.getLastToggleMainScreen("SOL", isSolAccount = false))
        assertEquals(MainScreen.SYSABEX, MainScreen.getLastToggleMainScreen("NONE", isSolAccount = true))
        // A stored PASSAGE is kept whatever the account type.
        assertEquals(MainScreen.PASSAGE, MainScreen.getLastToggleMainScreen("PASSAGE", isSolAccount = false))
    }
}
