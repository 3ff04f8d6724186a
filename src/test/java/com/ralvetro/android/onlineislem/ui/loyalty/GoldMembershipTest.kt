/*
 * Covers GiftBoxGoldMembershipViewModel. Building it starts the detail load, and the detail's
 * status sets isActivateButtonEnabled. Membership activation and gift activation then set either a
 * response or an error message in uiState. The last test also renders the screen in a Robolectric
 * activity and checks that a gift error becomes exactly one dialog, even after later state
 * changes. Every test waits for the detail reply before acting, so actions run against a loaded
 * membership.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipScreen
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel
import com.ralvetro.core.dialog.TOneButtonDialog
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.loyalty.goldmembership.GoldMembershipRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Gold membership in the gift box: the membership detail (whose status decides whether it can be
 * activated) and its activation, through the view model and repository against a server on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class GoldMembershipTest {

    /**
     * An empty rule, because the last test creates its own activity and calls setContent itself.
     * waitForIdle lets recomposition finish before dialogs are read.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: ScreensBackend

    @Before
    fun setUp() {
        backend = ScreensBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds a new view model whose construction starts the detail request, so detail
     * replies must be registered before calling it.
     */
    private fun viewModel() = GiftBoxGoldMembershipViewModel(
        GoldMembershipRepositoryImpl(GoldMembershipRemoteDataSourceImpl(backend.service)), backend.cmsHelper
    )

    @Test
    fun aMembershipWaitingForActivationCanBeActivated() {
        backend.server.reply(
            "/gold-membership/detail", 200,
            """{"status":{"code":"0"},"content":{"status":"WAITING_FOR_ACTIVATION","goldMemberStatus":false}}"""
        )
        backend.server.reply(
            "/gold-membership/activate", 200, """{"status":{"code":"0"},"content":{"title":"Gold üyesin"}}"""
        )
        val model = viewModel()
        idleUntil { model.uiState.value.goldMembershipDetailResponseDto != null }
        // Status WAITING_FOR_ACTIVATION with goldMemberStatus false enables the activate button.
        assertTrue(model.uiState.value.isActivateButtonEnabled)
        assertFalse(model.uiState.value.isLoading)

        model.activateGoldMembership()
        idleUntil { model.uiState.value.goldMembershipActivateResponseDto != null }
        assertEquals("Gold üyesin", model.uiState.value.goldMembershipActivateResponseDto!!.title)
        assertNull(model.uiState.value.goldMembershipActivationErrorMessage)
    }

    @Test
    fun aFailedActivationShowsTheErrorAndAnActiveMembershipHidesTheButton() {
        backend.server.reply(
            "/gold-membership/detail", 200,
            """{"status":{"code":"0"},"content":{"status":"ACTIVATED","goldMemberStatus":true}}"""
        )
        backend.server.reply(
            "/gold-membership/activate", 200, """{"status":{"code":"1","message":"Görevleri tamamla"}}"""
        )
        val model = viewModel()
        idleUntil { model.uiState.value.goldMembershipDetailResponseDto != null }
        // Status ACTIVATED with goldMemberStatus true disables the activate button.
        assertFalse(model.uiState.value.isActivateButtonEnabled)

        model.activateGoldMembership()
        // An HTTP 200 with status code 1 still counts as a failure. Its message becomes the
        // activation error, and no congratulations popup is set.
        idleUntil { model.uiState.value.goldMembershipActivationErrorMessage != null }
        assertEquals("Görevleri tamamla", model.uiState.value.goldMembershipActivationErrorMessage)
        assertNull(model.uiState.value.congratulationsPopupDto)
    }

    @Test
    fun aGiftThatCannotBeActivatedKeepsTheLoadedMembershipAndItsButton() {
        backend.server.reply(
            "/gold-membership/detail", 200,
            """{"status":{"code":"0"},"content":{"status":"WAITING_FOR_ACTIVATION","goldMemberStatus":false}}"""
        )
        backend.server.reply("/loyalty/loyaltyActivateOffer.json", 200, """{"status":{"code":"1","message":"Hediye alınamadı"}}""")
        val model = viewModel()
        idleUntil { model.uiState.value.goldMembershipDetailResponseDto != null }

        model.activateLoyaltyAction("o-1")
        idleUntil { model.uiState.value.activateLoyaltyOfferErrorMessage != null }
        assertEquals("Hediye alınamadı", model.uiState.value.activateLoyaltyOfferErrorMessage)
        // A failed gift activation leaves the loaded membership detail and the enabled button
        // unchanged.
        assertNotNull(model.uiState.value.goldMembershipDetailResponseDto)
        assertTrue(model.uiState.value.isActivateButtonEnabled)
    }

    @Test
    fun aGiftThatCannotBeActivatedShowsTheServersMessageOnce() {
        backend.server.reply(
            "/gold-membership/detail", 200,
            """{"status":{"code":"0"},"content":{"status":"ACTIVATED","goldMemberStatus":true}}"""
        )
        backend.server.reply("/loyalty/loyaltyActivateOffer.json", 200, """{"status":{"code":"1","message":"Hediye alınamadı"}}""")
        val model = viewModel()
        // the screen finds its dialogs' activity as an AppCompatActivity, as the app's are
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup() takes the activity through creation, so the composed screen and its
        // dialogs use the app theme.
        screen.get().setTheme(R.style.AppTheme)
        screen.setup().get().setContent { GiftBoxGoldMembershipScreen(model, {}, {}, {}) }

        model.activateLoyaltyAction("o-1")
        // Waits for either the error state or the dialog, since the dialog only appears once the
        // composed screen reacts to the state.
        idleUntil { model.uiState.value.activateLoyaltyOfferErrorMessage != null || ShadowDialog.getLatestDialog() != null }
        compose.waitForIdle()
        // The cast throws if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as TOneButtonDialog
        assertEquals("Hediye alınamadı", dialog.binding!!.autoFitTextViewDescription.text.toString())
        // the screen's next states bring no second dialog
        model.getGoldMembershipDetail()
        idleUntil { model.uiState.value.goldMembershipDetailResponseDto != null }
        compose.waitForIdle()
        // Counts every dialog shown during this test, not only the latest one.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
