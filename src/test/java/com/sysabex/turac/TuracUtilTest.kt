/*
 * Tests TuracUtil's SDK start against one LocalServer that answers both the general page manager
 * and the SDK's service calls. setUp resets the static database instance and sets up a synchronous
 * WorkManager. It also fixes the device id, stubs the switches and SDK endpoints, and points both
 * base URLs at the server. A test signs a line in through AccountUtils, starts the SDK and drives
 * the main looper. The allowed line registers a device and is shown the terms dialog until the
 * offer id is among the eligible transactions. A line outside the regex makes no endpoint or
 * device request and gets no dialog.
 */
package com.sysabex.turac

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.MemoryPageManagerStore
import com.sysabex.turac.util.TuracUtil
import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.Database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The measurement SDK started by TuracUtil for the signed-in line, by the switches of the general
 * page manager; the content server and the SDK's service are both a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TuracUtilTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: LocalServer
    private lateinit var prefs: Prefs
    private lateinit var turacUtil: TuracUtil

    @Before
    fun setUp() {
        // AppDatabase holds its instance in a static INSTANCE field. Nulling it through reflection
        // makes each test open a new database instead of the one closed in the previous tearDown.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // SynchronousExecutor runs enqueued work on the calling thread, so the SDK's workers
        // finish within the test.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server = LocalServer()
        val base = server.url
        // The properties switch the SDK on and set a version list. They also set the MSISDN regex
        // (532 followed by seven digits) and the terms offer id kvkk-1. The label is a JSON string
        // whose screenTitle the terms dialog shows.
        server.reply(
            "nativeGeneralPageManager", 200,
            """{"status":{"code":"0"},"content":{
                "labelDTOList":{"turac.sdk.permission.screen.sysabex":"{\"screenTitle\":\"Ağ deneyimi\"}"},
                "propertyDTOList":{"turac.sdk.is.on":"true","turac.sdk.version.control":"1.2.0,1.3.1",
                  "turac.sdk.regex.control":"532[0-9]{7}","turac.sdk.kvkk.offer.id":"kvkk-1"},"modifiedDate":1}}""",
        )
        // Each named SDK operation is mapped to a URI on this server, so the later calls reach the
        // stubs below.
        server.reply(
            "/endpoints", 200,
            """[{"name":"getApplication","uri":"$base/app"},{"name":"addDevice","uri":"$base/device"},
                {"name":"updateDevice","uri":"$base/device/update"},{"name":"addCrowdSource","uri":"$base/crowd"}]""",
        )
        server.reply("/app", 200, """{"id":7,"guid":"g-7","isActive":true}""")
        server.reply("/device", 200, "true")
        server.reply("/crowd", 200, "true")
        // Both base URLs are static and are set before TuracUtil is built.
        Constant.baseUrl = "$base/"
        NetworkConstants.BASE_URL = "$base/"
        PrefVariables.currentLanguage = Language.TURKISH
        prefs = Prefs(DataStorePrefImpl(context))
        turacUtil = TuracUtil(MemoryPageManagerStore(context).cmsHelper, prefs)
    }

    @After
    fun tearDown() {
        server.stop()
        // The account state and the eligible list outlive a test, so they are reset here for the
        // next one.
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
        runBlocking { prefs.setEligibleTransactionList(null) }
        (AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as AppDatabase?)?.close()
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    /**
     * Makes this MSISDN the single, active account of the login response. The device request later
     * carries it.
     */
    private fun signIn(msisdn: String) {
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = msisdn, accountType = AccountType.SYSABEX)),
            loginMsisdn = msisdn,
        )
        AccountUtils.activeAccountIndex = 0
    }

    /**
     * Polls for up to 30 seconds, idling the main looper each round so posted work runs. On
     * timeout it returns quietly and the caller's assertion reports the failure.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads the screen title from the dialog event through getContentIfNotHandled, then idles the
     * main looper.
     */
    private fun termsDialogContent() =
        turacUtil.termsAndConditionsDialogEvent.value?.getContentIfNotHandled()?.screenTitle.also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun theSdkStartsForAnAllowedLineAndAsksForTheTermsUntilTheyAreAccepted() {
        signIn("5321234567")
        turacUtil.initTuracSdk(context, permissionStatus = true)
        // Initialization completes asynchronously, so the test settles until the flag is set.
        settle { turacUtil.isInitializedTurac }

        assertTrue(turacUtil.isInitializedTurac)
        val device = server.seen.single { it.path.endsWith("/device") }
        // The single /device request must carry the signed-in MSISDN.
        assertTrue(device.body, device.body.contains("5321234567"))

        turacUtil.checkTermsAndConditionsAndShowDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ağ deneyimi", termsDialogContent())

        // Once the terms' offer is among the eligible transactions, no dialog is raised.
        runBlocking { prefs.setEligibleTransactionList(listOf("kvkk-1")) }
        // Waits until the stored list reads back before checking the terms again.
        settle { prefs.getEligibleTransactionList() != null }
        turacUtil.checkTermsAndConditionsAndShowDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(termsDialogContent())
    }

    @Test
    fun aLineOutsideTheRegexGetsNeitherTheSdkNorTheTerms() {
        // 5421234567 starts with 542, so it does not match the 532 regex.
        signIn("5421234567")
        turacUtil.initTuracSdk(context, permissionStatus = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(turacUtil.isInitializedTurac)
        // Neither the endpoint list nor a device request is fetched for that line.
        assertTrue(server.seen.none { it.path.endsWith("/endpoints") || it.path.endsWith("/device") })

        turacUtil.checkTermsAndConditionsAndShowDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // The event was never set, so its value stays null.
        assertNull(turacUtil.termsAndConditionsDialogEvent.value)
    }
}
