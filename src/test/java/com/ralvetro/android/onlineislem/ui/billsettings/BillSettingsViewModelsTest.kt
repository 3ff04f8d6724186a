/*
 * Drives the bill settings view models (delivery method, bill date, settings home, itemized bill)
 * against a LocalServer with canned replies, then checks their UI state and the request bodies the
 * server recorded. setUp builds a fresh repository over a Retrofit aimed at the server, plus page
 * manager, prefs and CmsCommon, registers the content labels and signs in one postpaid line.
 * tearDown stops the server and clears the cookies and the static AccountUtils login so no test
 * sees another's state. Each test registers an endpoint's reply before the call that requests it,
 * and waits with waitOnMain on state flags. The last test runs the real navigation graph in
 * BillSettingsHost, whose proxied component hands hiltViewModel the view models built from the
 * test's map.
 */
package com.ralvetro.android.onlineislem.ui.billsettings

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.ui.billsettings.data.repository.BillSettingsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.billsettings.domain.di.BillSettingsModule
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsNavGraph
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountProductType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.PM_PATH
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.pageManagerReply
import com.sysabex.superonline.pageManagerRepository
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Postpaid bill settings: the view models over the repository and the content labels, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class BillSettingsViewModelsTest {

    /**
     * An empty rule launches no activity: the navigation test builds BillSettingsHost with
     * Robolectric and sets its content, and the rule then drives idling and node lookup.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: LocalServer
    private lateinit var repository: BillSettingsRepositoryImpl
    private lateinit var pages: PageManagerRepository
    private lateinit var prefs: Prefs
    private lateinit var cmsCommon: CmsCommon

    @Before
    fun setUp() {
        server = LocalServer()
        // The repository wraps the service the DI module provides, built from solRetrofit(server),
        // so every repository call reaches the local server.
        repository = BillSettingsRepositoryImpl(BillSettingsModule.providesBillSettingsMicroservice(solRetrofit(server)))
        pages = pageManagerRepository()
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = Prefs(DataStorePrefImpl(context))
        cmsCommon = CmsCommon(context, keyEchoCms(), prefs)
        // The view models read their texts from this page manager reply, and the assertions expect
        // these exact labels. For example, a cycle update failing with code 6014 should show the
        // "updatebillcycle.6014" label, and bill type 1 the SMS label.
        server.reply(
            PM_PATH + "NativeBillSettingsPageManager", 200,
            pageManagerReply(
                """{"bill.settings.invoice.sending.method":"Fatura gönderim yöntemi",
                   "bill.settings.invoice.sending.method.mail.invoice":"E-fatura",
                   "bill.settings.invoice.sending.method.sms.invoice":"SMS fatura",
                   "bill.settings.page.name":"Fatura Ayarları",
                   "bill.settings.invoice.date":"Fatura tarihi",
                   "updatebillcycle.6014":"Doğrulama kodu hatalı"}"""
            )
        )
        // The default login has main-line approval, so delivery-method and bill-date changes go
        // through OTP first. A test that needs the direct confirmation calls signIn again, which
        // overwrites this login.
        signIn(mainMsisdnApprove = true)
    }

    @After
    fun tearDown() {
        server.stop()
        // Cookies and the login live in static holders that outlive the test instance, so they are
        // reset here, after the server stops.
        NetworkUtil.cookies.clear()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Builds a single postpaid GSM account whose msisdn equals the login msisdn, and points the
     * active index 0 at it. The approval flag is the only thing the tests vary.
     */
    private fun signIn(mainMsisdnApprove: Boolean) {
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(
                    msisdn = "5321112233", paymentType = "POSTPAID", customerType = "INDIVIDUAL",
                    productType = AccountProductType.POSTPAID_GSM.value, mainMsisdnApprove = mainMsisdnApprove
                )
            ),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
    }

    /**
     * Mimics navigation arguments: "billType" holds the enum's value, and "billEmail" is put only
     * when an address is given, so a null email leaves the key absent.
     */
    private fun submissionViewModel(billType: BillType, email: String? = null) = BillSubmissionMethodViewModel(
        cmsCommon, repository, pages, SavedStateHandle(buildMap<String, Any> { put("billType", billType.value); email?.let { put("billEmail", it) } })
    )

    @Test
    fun saveIsOnlyForAChangedTypeOrANewValidAddressAndAFailureShowsTheServersText() {
        // Without approval, the save click should open the confirmation popup directly instead of
        // the OTP screen.
        signIn(mainMsisdnApprove = false)
        val vm = submissionViewModel(BillType.EMAIL, "eski@ornek.com")
        // Waits until the labels have loaded and loading is over, so the checks below act on a
        // settled state.
        waitOnMain { vm.uiState.value.topBarTitle.isNotEmpty() && !vm.uiState.value.isLoading }

        // Save stays disabled in three cases: reselecting the current type, retyping the stored
        // address, and an address that fails validation.
        vm.onSelectedValueChange(BillType.EMAIL)
        assertFalse("same type", vm.uiState.value.saveButtonEnabled)
        vm.onEmailChange("eski@ornek.com")
        assertFalse("same address", vm.uiState.value.saveButtonEnabled)
        vm.onEmailChange("gecersiz")
        assertFalse("invalid address", vm.uiState.value.saveButtonEnabled)

        // Without main-line approval the confirmation comes at once, and no e-mail goes with another type.
        vm.onClickButton()
        assertTrue(vm.uiState.value.showChangeBillSendTypePopup)
        // The reply is registered before the confirmation triggers the request. On a 400, the
        // dialog should show the status description from the body.
        server.reply("/invoice/settings/send-type", 400, """{"status":{"code":"INV2001","description":"Bu hat için değiştirilemez"}}""")
        vm.onClickChangeBillSendTypePopupPositiveButton(BillType.SMS)
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertEquals("Bu hat için değiştirilemez", vm.uiState.value.errorDialogDesc)
        // The chosen type is SMS, so the last body must not carry a string value for emailAddress.
        assertFalse(server.seen.last().body.contains("emailAddress\":\""))
    }

    @Test
    fun theRepositoryMapsDynamicCodesAndServerErrors() {
        server.reply("/invoice/settings/next-date", 200, """{"status":{"code":"dynamic.bill.date"}}""")
        // A 200 answer whose status code is a content key still succeeds, and the code comes back
        // as dynamicPageManagerKey.
        assertEquals("dynamic.bill.date", awaitOffMain { repository.getNextBillingDate() }.getOrThrow().dynamicPageManagerKey)

        server.reply("/invoice/settings/cycle", 503, "")
        // With an empty 503 body, the error code falls back to the HTTP status as text.
        val error = awaitOffMain { repository.getBillCycle() }.exceptionOrNull() as MSThrowable
        assertEquals("503", error.errorCode)

        server.reply("/invoice/settings/control-limit", 422, """{"status":{"code":"dynamic.limit","description":"Limit aşıldı"}}""")
        val limit = awaitOffMain { repository.getControlLimit() }.exceptionOrNull() as MSThrowable
        // With a body, the error takes its message from the status description and its dynamic key
        // from the status code.
        assertEquals("Limit aşıldı", limit.errorMessage)
        assertEquals("dynamic.limit", limit.dynamicPageManagerKey)
    }

    @Test
    fun theSettingsPageShowsTheDeliveryTypeAndAddress() {
        // These are the five endpoints the home view model loads. Each gets a minimal success
        // reply, so only the send type and address carry data.
        server.reply("/invoices/single/subscription", 200, """{"status":{"code":"0"},"data":{"childLines":[]}}""")
        server.reply("/invoice/settings/control-limit", 200, """{"status":{"code":"0"},"data":{}}""")
        server.reply("/invoice/settings/send-type", 200, """{"status":{"code":"0"},"data":{"billType":1}}""")
        server.reply("/invoice/settings/address", 200, """{"status":{"code":"0"},"data":{"selectedCity":{"id":"34","name":"İstanbul"}}}""")
        server.reply("/invoice/settings/cycle", 200, """{"status":{"code":"0"},"data":{}}""")

        val vm = BillSettingsScreenViewModel(repository, pages, cmsCommon, prefs)
        // The calls finish independently, so the wait covers both texts and the end of loading.
        waitOnMain { vm.uiState.value.billTypeText.isNotEmpty() && vm.uiState.value.addressText.isNotEmpty() && !vm.uiState.value.isLoading }
        assertEquals("Fatura Ayarları", vm.uiState.value.topBarTitle)
        // billType 1 maps to BillType.SMS, which the page shows with its page manager label.
        assertEquals("SMS fatura", vm.uiState.value.billTypeText)
        assertEquals("İstanbul", vm.uiState.value.addressText)
        assertEquals(BillType.SMS, vm.savedBillType)
        assertFalse("itemized bill only for paper and e-mail", vm.uiState.value.isShowDetailedBillSetting)
    }

    @Test
    fun aSendTypeAnswerWithoutATypeLeavesItsTextEmptyAndTheRestLoads() {
        server.reply("/invoices/single/subscription", 200, """{"status":{"code":"0"},"data":{"childLines":[]}}""")
        server.reply("/invoice/settings/control-limit", 200, """{"status":{"code":"0"},"data":{}}""")
        // The send-type data has no billType field.
        server.reply("/invoice/settings/send-type", 200, """{"status":{"code":"0"},"data":{}}""")
        server.reply("/invoice/settings/address", 200, """{"status":{"code":"0"},"data":{"selectedCity":{"id":"34","name":"İstanbul"}}}""")
        server.reply("/invoice/settings/cycle", 200, """{"status":{"code":"0"},"data":{}}""")

        val vm = BillSettingsScreenViewModel(repository, pages, cmsCommon, prefs)
        waitOnMain { vm.uiState.value.addressText.isNotEmpty() && !vm.uiState.value.isLoading }
        // A missing type leaves the text empty without being counted as a load error, and the
        // address still loads.
        assertEquals("", vm.uiState.value.billTypeText)
        assertFalse(vm.getBillSendTypeError)
    }

    @Test
    fun anApprovedMainLinePassesOtpFirstAndItsKeyGoesWithTheNewAddress() {
        // This uses setUp's approved login, so OTP comes before the confirmation.
        val vm = submissionViewModel(BillType.SMS)
        waitOnMain { vm.uiState.value.topBarTitle.isNotEmpty() && !vm.uiState.value.isLoading }
        vm.onSelectedValueChange(BillType.EMAIL)
        vm.onEmailChange("yeni@ornek.com")
        assertTrue(vm.uiState.value.saveButtonEnabled)

        vm.onClickButton()
        assertTrue(vm.uiState.value.navigateToOtpScreen)
        assertFalse("no confirmation before the code", vm.uiState.value.showChangeBillSendTypePopup)
        // A validated OTP hash opens the popup and is kept for the update request.
        vm.onOtpValidated("otp-hash-1")
        assertTrue(vm.uiState.value.showChangeBillSendTypePopup)

        server.reply("/invoice/settings/send-type", 200, """{"status":{"code":"0"},"data":{}}""")
        vm.onClickChangeBillSendTypePopupPositiveButton(BillType.EMAIL)
        waitOnMain { vm.uiState.value.navigateToSuccessScreen }
        val sent = server.seen.last().body
        // The update body must carry both the OTP hash and the new address.
        assertTrue(sent, sent.contains("\"otpHashKey\":\"otp-hash-1\"") && sent.contains("\"emailAddress\":\"yeni@ornek.com\""))
    }

    @Test
    fun aWrongOtpOnTheBillDateShowsInlineAndOtherErrorsInTheDialog() {
        // The current cycle arrives through the saved state, as a navigation argument would.
        val vm = BillDateViewModel(cmsCommon, repository, pages, SavedStateHandle(mapOf("billCycle" to BillCycle.TENTH_OF_MONTH)))
        waitOnMain { vm.uiState.value.topBarTitle.isNotEmpty() && !vm.uiState.value.isLoading }
        vm.onSelectedValueChange(BillCycle.TWENTIETH_OF_MONTH)
        vm.onClickButton()
        assertTrue(vm.uiState.value.navigateToOtpScreen)
        vm.onOtpValidated("otp-hash-2")
        assertTrue(vm.uiState.value.showChangeBillCyclePopup)

        // Code 6014 is handled inline: the invalid-OTP flag is set, the text comes from the
        // "updatebillcycle.6014" label, and no dialog opens.
        server.reply("/invoice/settings/cycle", 400, """{"status":{"code":"6014","description":"OTP"}}""")
        vm.onClickChangeBillCyclePopupPositiveButton(BillCycle.TWENTIETH_OF_MONTH)
        waitOnMain { vm.uiState.value.isInvalidOtpErrorVisible }
        assertEquals("Doğrulama kodu hatalı", vm.uiState.value.errorDialogDesc)
        assertFalse(vm.uiState.value.showErrorDialog)
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("TWENTIETH_OF_MONTH") && sent.contains("otp-hash-2"))

        server.reply("/invoice/settings/cycle", 400, """{"status":{"code":"4000","description":"Tarih değiştirilemez"}}""")
        // This calls updateBillCycle directly, bypassing the popup. Any other code, here 4000,
        // opens the dialog with the server's description and clears the inline flag.
        vm.updateBillCycle(BillCycle.TWENTIETH_OF_MONTH)
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertEquals("Tarih değiştirilemez", vm.uiState.value.errorDialogDesc)
        assertFalse(vm.uiState.value.isInvalidOtpErrorVisible)
    }

    @Test
    fun turningTheDetailedBillOffGoesBackToTheSettingsPageWhichReloads() {
        server.reply("/invoices/single/subscription", 200, """{"status":{"code":"0"},"data":{"childLines":[]}}""")
        server.reply("/invoice/settings/control-limit", 200, """{"status":{"code":"0"},"data":{}}""")
        server.reply("/invoice/settings/send-type", 200, """{"status":{"code":"0"},"data":{"billType":1}}""")
        server.reply("/invoice/settings/address", 200, """{"status":{"code":"0"},"data":{"selectedCity":{"id":"34","name":"İstanbul"}}}""")
        server.reply("/invoice/settings/cycle", 200, """{"status":{"code":"0"},"data":{}}""")
        // The itemized endpoint is added to the home endpoints for the switch-off request.
        server.reply("/invoice/settings/itemized", 200, """{"status":{"code":"0"},"data":{}}""")
        // Each home load requests the send type, so counting those requests counts how often the
        // settings page loaded.
        fun homeLoads() = server.seen.count { it.path.contains("/invoice/settings/send-type") }
        // Assigned when the navigation graph asks the factory for the itemized bill view model.
        lateinit var detailed: DetailedBillViewModel
        // The activity is built but not yet created, so the view model map is set before anything
        // can ask for it.
        val controller = Robolectric.buildActivity(BillSettingsHost::class.java)
        // Keys are view model classes. Each factory receives the back stack entry's
        // SavedStateHandle, which carries the route arguments the itemized bill view model reads.
        controller.get().viewModels = mapOf(
            BillSettingsScreenViewModel::class.java to { _ -> BillSettingsScreenViewModel(repository, pages, cmsCommon, prefs) },
            DetailedBillViewModel::class.java to { handle ->
                DetailedBillViewModel(keyEchoCms(), cmsCommon, repository, pages, handle).also { detailed = it }
            }
        )
        var finished = false
        lateinit var nav: NavHostController
        // setup() moves the activity through its lifecycle before the compose content is set.
        controller.setup().get().setContent {
            nav = rememberNavController()
            BillSettingsNavGraph(finishActivity = { finished = true }, openWebPage = {}, navigateToRecurringPayment = {}, navController = nav)
        }
        waitOnMain { homeLoads() == 1 }
        // Navigation runs inside runOnIdle, so the graph is idle when the new route is pushed.
        compose.runOnIdle { nav.navigate(BillSettingsRoute.DetailedBillRoute(isDetailedBillActive = true)) }
        compose.waitForIdle()
        // Switching the itemized bill off and sending it should end in the disable-success state,
        // whose popup button text is then clicked.
        detailed.setCheckedStatus(false)
        detailed.updateDetailedBillStatus()
        waitOnMain { detailed.uiState.value.isDisableDetailedBillSuccess }
        compose.onNodeWithText(detailed.uiState.value.disabledInfoPopupButtonText).performClick()
        compose.waitForIdle()

        // The button must return to the home route without calling finishActivity. Reaching two
        // send-type requests proves the home page loaded again.
        assertFalse("the bill settings flow stays open", finished)
        assertTrue(nav.currentDestination!!.hasRoute<BillSettingsRoute.BillSettingsHomeRoute>())
        waitOnMain { homeLoads() == 2 }
    }
}

/**
 * Stands in for a Hilt activity: `hiltViewModel()` in the bill settings graph gets its view models
 * from [viewModels], each given its back stack entry's saved state.
 */
class BillSettingsHost : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * The map is empty until the test fills it.
     */
    var viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = emptyMap()

    /**
     * Builds a dynamic proxy over all the given interfaces, using the first one's class loader.
     * hashCode, equals and toString use identity and the type name, so the proxies behave as map
     * keys. Every other call goes to answer with the method name and arguments. The cast to T is
     * unchecked.
     */
    private fun <T> proxy(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(types[0].classLoader, types) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> types[0].simpleName
                else -> answer(method.name, args)
            }
        } as T
    }

    /**
     * Chains three proxies for Hilt's view model factory. The activity entry point reports every
     * map key as a Hilt view model and returns the builder for any other call. The builder records
     * the SavedStateHandle and returns the component on build, or itself for any other setter. The
     * component returns one Provider per factory. The handle is a single shared variable, so each
     * provider reads the last handle the builder received, and it must be set before a provider
     * runs.
     */
    override fun generatedComponent(): Any {
        var handle: SavedStateHandle? = null
        val component = proxy<Any>(ViewModelComponent::class.java, GeneratedComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, _ ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, create) -> Provider { create(handle!!) } } else emptyMap<Class<*>, Any>()
        }
        lateinit var builder: ViewModelComponentBuilder
        builder = proxy(ViewModelComponentBuilder::class.java) { name, args ->
            if (name == "savedStateHandle") handle = args!![0] as SavedStateHandle
            if (name == "build") component else builder
        }
        // The nested entry point is loaded by its binary name, with "$" separating the nested
        // type.
        val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        return proxy(creator, GeneratedComponent::class.java) { name, _ ->
            if (name == "getViewModelKeys") viewModels.mapValues { true } else builder
        }
    }
}
