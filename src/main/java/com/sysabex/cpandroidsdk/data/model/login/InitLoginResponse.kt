/*
 * Moshi model of a reply carrying session_id; a missing key leaves it null.
 */
package com.sysabex.cpandroidsdk.data.model.login

import com.squareup.moshi.Json

data class InitLoginResponse(@Json(name="session_id") val sessionId: String? = null)
