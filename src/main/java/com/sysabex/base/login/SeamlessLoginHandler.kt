/*
 * Contract for obtaining a seamless login token; it returns no result.
 */
package com.sysabex.base.login

import android.content.Context

interface SeamlessLoginHandler {
    fun getSeamlessLoginToken(context: Context)
}
