/*
 * Checks two parts of chatbot setup against a fake backend running on this machine. The first is
 * the parameter fetch, which merges the server's map with location, boot time and login data into
 * a shared static map. The second is the set of availability rules read from page-manager
 * settings. setUp points the shared prefs at the backend and installs a one-account login.
 * tearDown stops the backend and resets every static field the tests touched, because these
 * utilities are process-wide and a later test would otherwise see leftover values.
 */
package com.sysabex.chatbot

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.BootTimeUtil
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.chatbot.util.ChatbotUtil
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chatbot's entry: its parameters fetched from the backend on 127.0.0.1 and merged with the
 * location, boot time and login details, and the rules that decide whether the chatbot is offered
 * on a screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ChatbotTest {

    /**
     * A new backend is built for each test; it supplies the server, the prefs, the service and the
     * CMS helper given to the code under test.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        AppUtils.prefs = backend.prefs
        // One account, which is also the login line; index 0 below makes it the active account.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000002", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5320000002"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        // Puts back the account index and the shared chatbot fields, so no test starts with
        // another test's values.
        AccountUtils.activeAccountIndex = -1
        ChatbotUtil.chatbotParamMap = emptyMap()
        ChatbotUtil.currentLatitude = null
        ChatbotUtil.currentLongitude = null
    }

    @Test
    fun theParameterListIsMergedWithLocationBootTimeAndLoginDetails() {
        // The server's map already holds latitude "0", while the assertion below expects "41.0".
        // The location set on the handler therefore wins over the server's value.
        backend.server.reply(
            "/getChatbotParamlist.json", 200,
            """{"status":{"code":"0"},"content":{"parameterMap":{"segment":"gold","latitude":"0"}}}"""
        )
        // Builds a real repository and remote data source over the backend's service, with the
        // work on Dispatchers.IO, so the result arrives on another thread.
        val handler = ChatbotHandlerImpl(
            ChatbotRepositoryImpl(ChatbotRemoteDataSourceImpl(backend.hesabimService)), BootTimeUtil(), Dispatchers.IO
        )
        handler.setCurrentLocation("41.0", "29.0")
        // login details go only to the SOL channel
        ChatbotUtil.setLastInitializedChatbotChannelId(ChatbotUtil.chatbotSolChannelId)

        // Returns before the answer arrives; waitUntil then polls the shared map until it is
        // filled.
        handler.getChatbotParamList()
        backend.waitUntil({ ChatbotUtil.chatbotParamMap }) { ChatbotUtil.chatbotParamMap.isNotEmpty() }

        val params = ChatbotUtil.chatbotParamMap
        assertEquals("gold", params["segment"])
        assertEquals("41.0", params["latitude"])
        assertEquals("29.0", params["longitude"])
        assertEquals("5320000002", params["login_msisdn"])
        assertEquals(true, params["isLegalOwner"])
        // Only the presence of this key is checked, not its value.
        assertTrue(params.containsKey("last_boot_time"))
        // the screen gets the posted parameters once
        val event = ChatbotUtil.chatbotParamMapResponse.value!!
        // The posted value is a one-shot event: the first read returns the map and the second
        // returns null.
        assertEquals(params, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun theChatbotIsOfferedByTheRulesOfTheScreenAndTheAccount() {
        // Serves the page-manager settings that the availability checks read; the general and SOL
        // flags are switched on in the first map.
        backend.servePageManager(
            "chatbotPageManager",
            mapOf(
                "chatbot.sdk.available.android" to "true",
                "sol.chatbot.sdk.available.android" to "true",
                "sol.chatbot.sdk.version.control.android" to "2.19.9,2.19.10"
            ),
            mapOf(
                "pasaj.chatbot.sdk.available.android" to "TRUE",
                "chatbot.pasajBotSDK.customer.msisdn.targeting.regex" to "5330.*"
            )
        )
        // The availability checks read their settings through this shared helper, so it must be
        // set before they are called.
        ChatbotUtil.cmsHelper = backend.cmsHelper

        assertTrue(ChatbotUtil.isChatbotSdkAvailable(MainScreen.SYSABEX, isSolAccount = false))
        // this SDK version is blocked for SOL accounts
        assertFalse(ChatbotUtil.isChatbotSdkAvailable(MainScreen.SYSABEX, isSolAccount = true))
        // passage screens follow the passage rules, whose number pattern the active line misses
        assertFalse(ChatbotUtil.isChatbotSdkAvailable(MainScreen.PASSAGEHOME, isSolAccount = false))
    }
}
