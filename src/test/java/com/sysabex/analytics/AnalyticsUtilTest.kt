/*
 * Checks AnalyticsUtil's sends by reading what Robolectric's log captures: the analytics client's
 * "Logging event" lines under the FA tag, plus the InsiderEvents and FirebaseCrashlytics tags.
 * setUp resets the shared singleton before every test and clears the log, so each test starts with
 * an empty capture. The reset covers the context, the analytics instance, GTM on, debug off and
 * the business unit check off. Tests cover the legacy GA event, GA4 events by name or resource,
 * ecommerce and product items, the gates that suppress sends, and user properties sent to
 * analytics and Insider.
 */
package com.sysabex.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelteno.insider.Insider
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.analytics.model.UserBirthDate
import com.sysabex.analytics.util.getAgeFromBirthday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsUtilTest {

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AnalyticsUtil.setAppContext(context)
        // The real analytics instance is used, so its own log lines show what was sent.
        AnalyticsUtil.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        AnalyticsUtil.isGTMActive = true
        AnalyticsUtil.isDebug = false
        AnalyticsUtil.checkIfCmsValueMatches = false
        AnalyticsUtil.businessUnit = "Bireysel"
        ShadowLog.clear()
    }

    /**
     * Messages logged under FA since the last clear, in the order they were logged.
     */
    private fun analyticsLog() = ShadowLog.getLogsForTag("FA").map { it.msg }

    @Test
    fun gaEventReachesTheAnalyticsClientWithItsParameters() {
        AnalyticsUtil.sendGAEvent("Fatura", "Tikla", "Ode", eventValue = "42", screenName = "bills", customParams = mapOf("eventLabel" to "Ode-2"))

        val event = analyticsLog().single()
        assertTrue(event, event.startsWith("Logging event: name=GAEvent, params=Bundle["))
        listOf("eventCategory=Fatura", "eventAction=Tikla", "eventValue=42", "screen_name=bills", "eventLabel=Ode-2").forEach {
            assertTrue("$it in $event", event.contains(it))
        }
    }

    @Test
    fun ga4EventDropsNullsAndAlwaysCarriesTheBusinessUnit() {
        // The null value must be dropped, and the caller's business_unit must give way to the
        // configured Bireysel.
        AnalyticsUtil.sendGA4Event("login", mapOf("method" to "otp", "step" to 2, "missing" to null, "business_unit" to "caller"))
        // A string resource id is accepted as the event name, and its resolved text becomes the
        // name.
        AnalyticsUtil.sendGA4Event(R.string.ga_event_parameter_name_product_id)

        // Destructuring expects exactly the two events, in call order.
        val (login, byResource) = analyticsLog()
        assertTrue(login, login.startsWith("Logging event: name=login,"))
        assertTrue(login, login.contains("method=otp") && login.contains("step=2") && login.contains("business_unit=Bireysel"))
        assertFalse(login, login.contains("missing") || login.contains("caller"))
        assertTrue(byResource, byResource.startsWith("Logging event: name=product_id,"))
        // A name that is neither a string nor a resource id is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AnalyticsUtil.sendGA4Event(3.5) }
    }

    @Test
    fun ecommerceItemGoesNestedWithItsDefaults() {
        AnalyticsUtil.sendGA4EcommerceEvent("select_promotion", GA4ItemsModel(componentName = "slider", itemName = "Kulaklik", price = 10.0))

        val event = analyticsLog().single()
        assertTrue(event, event.contains("component_name=slider"))
        val items = event.substringAfter("items=Bundle[")
        // Item fields left unset arrive with the value DO, inside the nested items bundle.
        listOf("item_id=DO", "promotion_id=DO", "item_name=Kulaklik", "price=10.0").forEach { assertTrue("$it in $items", items.contains(it)) }
    }

    @Test
    fun productItemReachesAnalyticsAsItemsAndInsiderWithItsContents() {
        AnalyticsUtil.sendGA4ProductItemEvent("view_item", "TRY", 10f, "vitrin", GA4ProductItemModel(item_id = 7, item_name = "Kulaklik"))

        val event = analyticsLog().single()
        assertTrue(event, event.contains("currency=TRY") && event.contains("items="))
        val insider = ShadowLog.getLogsForTag("InsiderEvents").single().msg
        assertTrue(insider, insider.startsWith("view_item ") && insider.contains("Kulaklik"))
    }

    @Test
    fun gatedSendsStopWhileGtmIsOffOrTheBusinessUnitIsUnmatched() {
        // With GTM off, both the GA event and the screen view are dropped.
        AnalyticsUtil.isGTMActive = false
        AnalyticsUtil.sendGAEvent("Fatura", "Tikla")
        AnalyticsUtil.sendGTMScreenView("Home")
        assertTrue(analyticsLog().isEmpty())

        AnalyticsUtil.isGTMActive = true
        // With the match check on and no business unit matched, GA4 sends are dropped and a single
        // line is logged under the crash reporting tag.
        AnalyticsUtil.checkIfCmsValueMatches = true
        AnalyticsUtil.sendGA4Event("login")
        assertTrue(analyticsLog().isEmpty())
        assertEquals(listOf("BUSINESS_UNIT_NONE_OR_NOT_FOUND"), ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg })
    }

    @Test
    fun userPropertiesGoToAnalyticsAndInsider() {
        AnalyticsUtil.currentLanguage = "EN"
        // The customer_id entry is not sent as a property of its own. It becomes the user id and
        // user_id_custom, while nprd takes the second argument.
        AnalyticsUtil.setUserPropertyMap(
            mapOf("customer_id" to "123", "segment" to "gold"), "N1", null, "Ali Veli Yilmaz", UserBirthDate(day = 15, month = 6, year = 1990)
        )

        assertEquals(
            listOf(
                "Setting user property: segment, gold", "Setting user id: 123",
                "Setting user property: user_id_custom, 123", "Setting user property: nprd, N1"
            ), analyticsLog()
        )
        // The full name is split at its last space: the name is "Ali Veli" and the surname
        // "Yilmaz".
        val user = Insider.Instance.currentUser
        assertEquals("Ali Veli", user.name)
        assertEquals("Yilmaz", user.surname)
        assertEquals("EN", user.language)
        // The locale stays tr_TR even though the language is set to EN.
        assertEquals("tr_TR", user.locale)
        // The age uses the same helper as the code under test, so the check does not depend on
        // today's date.
        assertEquals(getAgeFromBirthday(1990, 6, 15), user.age)
    }
}
