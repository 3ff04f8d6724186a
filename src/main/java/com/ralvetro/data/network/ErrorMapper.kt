package com.ralvetro.data.network

import com.sysabex.local.cms.CommonString

/**
 * The message that view models show when a call fails without a message of its own: the general
 * error popup text that CmsCommon.updateCommonStrings writes into CommonString (empty until then).
 * Also holds the process-wide caches that screens keep between visits: the home cards' category
 * lists by data source URL, and the values kept for the signed-in session (cleared on logout).
 */
object ErrorMapper {

    private val categoryCache = HashMap<String, Any?>()

    private val sessionStore = HashMap<String, Any?>()

    fun defaultErrorMessage(): String = CommonString.generalErrorPopupDescription

    fun defaultMessage(): String = defaultErrorMessage()

    fun getDefaultErrorMessage(): String = defaultErrorMessage()

    fun generalErrorMessage(): String = defaultErrorMessage()

    fun genericErrorMessage(): String = defaultErrorMessage()

    fun getGenericErrorMessage(): String = defaultErrorMessage()

    fun getErrorMessage(): String = defaultErrorMessage()

    fun networkErrorMessage(): String = defaultErrorMessage()

    fun categoryCache(): MutableMap<String, Any?> = categoryCache

    fun getSessionStore(): MutableMap<String, Any?> = sessionStore
}
