package com.ralvetro.data.network.config

import com.sysabex.local.pref.Prefs

/**
 * Reads the timeouts that CmsCommon stores in the preferences (10 s connect, 30 s read and write
 * until the CMS gives others).
 */
class NetworkConfigProviderImpl(private val prefs: Prefs) : NetworkConfigProvider {
    override val connectTimeout: Long
        get() = prefs.getConnectTimeout()
    override val readTimeout: Long
        get() = prefs.getReadTimeout()
    override val writeTimeout: Long
        get() = prefs.getWriteTimeout()
}
