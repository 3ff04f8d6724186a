/*
 * Contract for a chatbot integration. It opens the SDK with optional parameters, fetches a
 * parameter list and observes it against a lifecycle owner, records a flow id and location as
 * strings, and reports open and minimized state. It also sends analytics events keyed by business
 * unit and screen name.
 */
package com.sysabex.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

interface ChatbotHandler {
    /**
     * paramMap defaults to null, so callers may pass only the activity.
     */
    fun openChatbotSdk(activity: AppCompatActivity, paramMap: Map<String, Any>? = null)
    fun getChatbotParamList()
    fun observeChatbotParamMapResponse(lifecycleOwner: LifecycleOwner, activity: AppCompatActivity)
    fun setCurrentFlowId(flowId: String)
    fun setCurrentLocation(latitude: String, longitude: String)
    fun isOpenedChatbot(): Boolean
    fun isNotMinimized(): Boolean
    fun sendChatbotImpressionEvent(businessUnit: String, screenName: String)
    fun sendChatbotClickEvent(businessUnit: String, screenName: String)
    fun sendChatbotCloseEvent(businessUnit: String, screenName: String)
    fun sendChatbotBackEvent(businessUnit: String, screenName: String)
    fun sendChatbotBackAndCloseEvent(businessUnit: String, screenName: String)
}
