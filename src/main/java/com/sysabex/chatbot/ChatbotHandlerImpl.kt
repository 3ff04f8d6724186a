/*
 * Implements ChatbotHandler by keeping chatbot state in the shared ChatbotUtil and ChatbotStatus
 * objects and fetching launch parameters from ChatbotRepository. getChatbotParamList fetches a
 * server map and adds location, boot time and, for one channel, login fields, then posts it as an
 * Event and stores it. observeChatbotParamMapResponse takes posted content not yet handled, adds
 * the current flow id and opens the SDK. Location and flow id must therefore be set before the
 * fetch or the post for them to appear. The analytics methods share one helper.
 */
package com.sysabex.chatbot

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.ralvetro.core.util.BootTimeUtil
import com.ralvetro.core.util.Event
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.chatbot.ChatbotRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.ChatbotHandler
import com.sysabex.chatbot.util.ChatbotStatus
import com.sysabex.chatbot.util.ChatbotUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatbotHandlerImpl @Inject constructor(
    private val chatbotRepository: ChatbotRepository,
    internal val bootTimeUtil: BootTimeUtil,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) : ChatbotHandler {

    override fun setCurrentLocation(latitude: String, longitude: String) {
        ChatbotUtil.currentLatitude = latitude
        ChatbotUtil.currentLongitude = longitude
    }

    override fun isNotMinimized() = ChatbotStatus.isNotMinimized

    override fun setCurrentFlowId(flowId: String) {
        ChatbotUtil.currentFlowId = flowId
    }

    override fun isOpenedChatbot() = ChatbotUtil.isOpenedChatbot

    override fun getChatbotParamList() {
        // Each call creates a new scope that is not cancelled here, so repeated calls run
        // independent collections; states other than Success are ignored.
        CoroutineScope(ioDispatcher).launch {
            chatbotRepository.getChatbotParamList().collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // If data or parameterMap is null, the update is skipped, so no event is
                        // posted and the stored map stays as it was.
                        state.data?.parameterMap?.let {
                            val updatedParams = it.toMutableMap()
                            // Missing coordinates become empty strings, so both keys are present
                            // in every posted map.
                            updatedParams["latitude"] = ChatbotUtil.currentLatitude ?: ""
                            updatedParams["longitude"] = ChatbotUtil.currentLongitude ?: ""
                            updatedParams["last_boot_time"] = bootTimeUtil.getBootTimeEpoch().toString()

                            // Login details are only added when the last initialized channel is the SOL channel.
                            if (ChatbotUtil.getLastInitializedChatbotChannelId() == ChatbotUtil.chatbotSolChannelId) {
                                updatedParams["login_msisdn"] =
                                    AccountUtils.loginResponseDto?.loginMsisdn ?: ""
                                // This is true when the active account's msisdn is not reported as
                                // another account; with no active account, an empty string is
                                // checked instead.
                                updatedParams["isLegalOwner"] = !AccountUtils.isMsisdnOtherAccount(
                                    AccountUtils.getActiveAccount()?.msisdn ?: ""
                                )
                            }
                            // postValue hands the value to the main thread later, so observers may
                            // run after chatbotParamMap is assigned on the next line.
                            ChatbotUtil.chatbotParamMapResponse.postValue(Event(updatedParams as Map<String, Any>))
                            ChatbotUtil.chatbotParamMap = updatedParams
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun openChatbotSdk(activity: AppCompatActivity, paramMap: Map<String, Any>?) {
        // A passed map takes priority; otherwise the last posted event's content is read directly,
        // whether or not it was already handled, and is null if nothing was posted.
        val chatbotParams = paramMap ?: (ChatbotUtil.chatbotParamMapResponse.value)?.content
        ChatbotUtil.openChatbotSdk(activity, chatbotParams)
    }

    override fun observeChatbotParamMapResponse(
        lifecycleOwner: LifecycleOwner,
        activity: AppCompatActivity
    ) {
        // Empty maps never open the SDK. With flow id "F1", a posted {a=1} opens with {a=1,
        // flowId=F1}, and `+` builds a new map, so the posted one is unchanged.
        ChatbotUtil.chatbotParamMapResponse.observe(lifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { params ->
                if (params.isNotEmpty()) {
                    val updatedParams = ChatbotUtil.currentFlowId?.let {
                        params + ("flowId" to it)
                    } ?: params
                    openChatbotSdk(activity, updatedParams)
                }
            }
        }
    }

    override fun sendChatbotClickEvent(businessUnit: String, screenName: String) {
        sendChatbotAnalyticsEvent(businessUnit, screenName, R.string.ga_event_name_chatbot_click)
    }

    override fun sendChatbotImpressionEvent(businessUnit: String, screenName: String) {
        sendChatbotAnalyticsEvent(businessUnit, screenName, R.string.ga_event_name_chatbot_impression)
    }

    override fun sendChatbotBackEvent(businessUnit: String, screenName: String) {
        sendChatbotAnalyticsEvent(businessUnit, screenName, R.string.ga_event_name_chatbot_geridon)
    }

    override fun sendChatbotCloseEvent(businessUnit: String, screenName: String) {
        sendChatbotAnalyticsEvent(businessUnit, screenName, R.string.ga_event_name_chatbot_close)
    }

    override fun sendChatbotBackAndCloseEvent(businessUnit: String, screenName: String) {
        sendChatbotAnalyticsEvent(
            businessUnit,
            screenName,
            R.string.ga_event_name_chatbot_geridonclose
        )
    }

    /**
     * The business unit is written to shared AnalyticsUtil state before sending, and the event
     * carries only a screen_name parameter.
     */
    private fun sendChatbotAnalyticsEvent(businessUnit: String, screenName: String, eventNameResId: Int) {
        AnalyticsUtil.businessUnit = businessUnit
        val chatbotAnalyticsMap = mapOf("screen_name" to screenName)
        AnalyticsUtil.sendGA4Event(eventNameResId, chatbotAnalyticsMap)
    }

}
