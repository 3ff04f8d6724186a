/*
 * Feeds HomePresenter three card-list replies from the backend. A small View records the cards or
 * error text the presenter reports. setUp fills a new HesabimApplication's service, CMS helper and
 * prefs from the backend. The presenter itself is given only the view.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab of a signed-in line: its card groups from the backend on 127.0.0.1, or the empty-state text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HomeTest {

    private lateinit var backend: AcquisitionBackend

    /**
     * Keeps only the last cards and error, and ignores the loading dialog calls.
     */
    private class View : HomeContract.View {
        var cards: CardListResponseDTOV3? = null
        var error: String? = null
        override fun onGetMyAccountCardList(responseDto: CardListResponseDTOV3) { cards = responseDto }
        override fun onErrorGetMyAccountCardList(cause: String) { error = cause }
        override fun showLoadingDialog() = Unit
        override fun hideLoadingDialog() = Unit
    }

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        HesabimApplication().apply {
            hesabimService = backend.hesabimService
            cmsHelper = keyEchoCms()
            prefs = backend.prefs
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSignedInLineGetsItsCardGroupsAndAnEmptyOrFailedListShowsTheEmptyStateText() {
        backend.server.reply(
            "/card/v3/getMyAccountCardList.json", 200,
            """{"status":{"code":"0"},"content":{"cardGroupList":[{"title":"Hattım","cardList":[{},{}]},{"title":"Faturalar"}]}}"""
        )
        val view = View()
        HomePresenter(view).getMyAccountCardList()
        // The wait ends when cards arrive. A reported error would fail the check below.
        backend.waitUntil({ view.error }) { view.cards != null }
        assertEquals(listOf("Hattım", "Faturalar"), view.cards!!.cardGroupList.map { it.title })
        assertEquals(2, view.cards!!.cardGroupList[0].cardList.size)
        assertNull(view.error)

        // An empty group list counts as an error, not as an empty success.
        backend.server.reply("/card/v3/getMyAccountCardList.json", 200, """{"status":{"code":"0"},"content":{"cardGroupList":[]}}""")
        val empty = View()
        HomePresenter(empty).getMyAccountCardList()
        backend.waitUntil { empty.error != null }
        assertEquals("native.empty.state.description", empty.error)

        // A failing status code ends in the same empty-state text instead of the server's message,
        // and no cards are kept.
        backend.server.reply("/card/v3/getMyAccountCardList.json", 200, """{"status":{"code":"5","message":"Servis hatası"}}""")
        val failed = View()
        HomePresenter(failed).getMyAccountCardList()
        backend.waitUntil { failed.error != null }
        assertEquals("native.empty.state.description", failed.error)
        assertNull(failed.cards)
    }
}
