/*
 * Lists the kinds of deep link target and maps a type string to one of them, ignoring case.
 */
package com.ralvetro.core.deeplink

import android.text.TextUtils

enum class DeepLinkType {
    WEB, SOLWEB, ENERGYWEB, BROWSER, CALLNUMBER, NATIVE, APPTOAPP, WEBCHAT, EXTERNALAPP, LOGOUT, LOGOUT_ALL, INAPPBROWSER, SMS;

    companion object {
        /**
         * Null or empty input and any unrecognised string both yield NATIVE. Matching ignores
         * case, so "LOGOUTALL" or "logoutall" gives LOGOUT_ALL and "CallNumber" gives CALLNUMBER.
         */
        fun getDeepLinkTypeFromString(type: String?): DeepLinkType {
            return if (TextUtils.isEmpty(type))
                NATIVE
            else if (type.equals("solweb", ignoreCase = true))
                SOLWEB
            else if (type.equals("energyweb", ignoreCase = true))
                ENERGYWEB
            else if (type.equals("web", ignoreCase = true))
                WEB
            else if (type.equals("browser", ignoreCase = true))
                BROWSER
            else if (type.equals("callNumber", ignoreCase = true))
                CALLNUMBER
            else if (type.equals("apptoapp", ignoreCase = true))
                APPTOAPP
            else if (type.equals("webchat", ignoreCase = true))
                WEBCHAT
            else if (type.equals("externalapp", ignoreCase = true))
                EXTERNALAPP
            else if (type.equals("logout", ignoreCase = true))
                LOGOUT
            else if (type.equals("logoutAll", ignoreCase = true))
                LOGOUT_ALL
            else if (type.equals("inappbrowser", ignoreCase = true))
                INAPPBROWSER
            else if (type.equals("sms", ignoreCase = true))
                SMS
            else
                NATIVE
        }
    }
}
