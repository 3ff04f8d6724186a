package com.ralvetro.data

import com.sysabex.dssgate.model.DGEnv

/**
 * The app's sign-in and push service settings. The application id and keys come from the native
 * library, which is not in the first commit: they stay absent (empty), like the values in
 * [CConstants].
 */
object NetworkVariables {
    val SYSABEX_FASTLOGIN_ENV: DGEnv = DGEnv.PROD
    /** Absent: the sign-in gateway then refuses to start with ERROR_NO_APP_ID_FOUND. */
    val SYSABEX_FASTLOGIN_APPID: Int? = null

    const val OBSALIO_API_KEY_PROD: String = ""

    /** Starts empty; the application sets the production key before Obsalio reads it. */
    var OBSALIO_API_KEY: String = ""
    const val OBSALIO_SUB_DOMAIN: String = "https://obsalio.host.invalid"
}
