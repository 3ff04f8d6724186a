package com.ralvetro.android.onlineislem.ui.main.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home cards' actions handing on: the shopping buttons card shows the buttons that the CMS gives the
 * signed-in line's segment, and a tap on a button or on a banner of the banner list opens its
 * deeplink through the deeplink screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HomeCardActionsTest {

    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5321112233", paymentType = "POSTPAID", customerType = "INDIVIDUAL", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun anIndividualPostpaidLinesButtonOpensItsDeeplink() {
        backend.servePageManager(
            "nativeSysabexRedesignPageManager",
            mapOf(
                "indpostpaid.first.button.name" to "Fatura öde",
                "indpostpaid.first.button.text" to "Faturanı öde",
                // the corporate segment's button is not this line's
                "corpostpaid.first.button.text" to "Kurumsal teklif"
            ),
            mapOf("indpostpaid.first.button.deeplink" to "app://paybill")
        )
        val viewModel = ShoppingButtonsViewModel(backend.cmsHelper)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { ShoppingButtonsCardScreen(model = viewModel, onDrawingComplete = {}) } }

        compose.onNodeWithText("Faturanı öde").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Kurumsal teklif").assertDoesNotExist()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity", started.component?.className)
        assertEquals("app://paybill", started.dataString)
    }

    @Test
    fun aTappedBannerOpensItsDeeplink() {
        // the list reads its slide timer through the application's CMS helper; 0 keeps it still
        backend.servePageManager("nativeSysabexRedesignPageManager", mapOf("redesign.banner.swipe.timer" to "0"))
        HesabimApplication().cmsHelper = backend.cmsHelper
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { BannerList(bannerList = listOf(BannerCardDTO(imageUrl = "", buttonUrl = "app://campaign/42"))) }
        }

        compose.onNodeWithTag("ui-main-card-newBannerList-normal-banner-0").performClick()
        compose.waitForIdle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("app://campaign/42", started.dataString)
    }
}
