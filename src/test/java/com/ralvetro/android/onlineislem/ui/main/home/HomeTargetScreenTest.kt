package com.ralvetro.android.onlineislem.ui.main.home

import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which main screen the app opens on: the home tab of a signed-in line, the open tabs of a guest, and deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HomeTargetScreenTest {

    private lateinit var app: HesabimApplication

    @Before
    fun setUp() {
        app = HesabimApplication().apply {
            prefs = Prefs(DataStorePrefImpl(ApplicationProvider.getApplicationContext()))
            deepLinkUrlForAfterLogin = null
        }
    }

    @Test
    fun aSignedInLineOpensOnItsHomeTabAndAGuestOnTheOpenOperationsTab() {
        assertEquals(MainScreen.MYACCOUNT, decideTargetMainScreen(null, isLoggedIn = true, currentPageType = null))
        assertEquals(MainScreen.TCELLSETTINGS, decideTargetMainScreen(null, isLoggedIn = false, currentPageType = null))
        // a screen already chosen stays, as long as the user may open it
        assertEquals(MainScreen.PASSAGEHOME, decideTargetMainScreen(null, isLoggedIn = false, currentPageType = MainScreen.PASSAGEHOME))
        assertEquals(MainScreen.TCELLSETTINGS, decideTargetMainScreen(null, isLoggedIn = false, currentPageType = MainScreen.MYACCOUNT))
    }

    @Test
    fun aDeepLinkNamesTheTabByHostOrTabParameterAndAGuestIsKeptOffTabsThatNeedALogin() {
        assertEquals(MainScreen.GIFTBOX, decideTargetMainScreen("hesabim://giftbox", isLoggedIn = true, currentPageType = null))
        assertEquals(MainScreen.PASSAGEBASKET, decideTargetMainScreen("hesabim://open?tab=passagebasket", isLoggedIn = true, currentPageType = null))
        assertEquals(MainScreen.DISCOVER, decideTargetMainScreen("hesabim://discover", isLoggedIn = false, currentPageType = null))
        assertEquals(MainScreen.TCELLSETTINGS, decideTargetMainScreen("hesabim://giftbox", isLoggedIn = false, currentPageType = null))
        // an unknown tab falls back to the default screen
        assertEquals(MainScreen.MYACCOUNT, decideTargetMainScreen("hesabim://open?tab=nowhere", isLoggedIn = true, currentPageType = null))
        // the guest's default screen needs no login, so no deep link is kept for after the login
        assertNull(app.deepLinkUrlForAfterLogin)
    }
}
