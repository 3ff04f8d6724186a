/*
 * Single-method contract to redirect to a url after a delay, marked Compose-stable.
 */
package com.sysabex.cpandroidsdk.utils

import androidx.compose.runtime.Stable

@Stable
internal interface IRedirectionUtil {

    fun onRedirect(url: String, delay: Long)

}
