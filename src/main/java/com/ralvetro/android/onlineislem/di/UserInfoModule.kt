/*
 * Dagger module that derives a device identifier string and wraps it in a UserInfo together with
 * the user agent, OS version and network details. Dagger passes the String from generateUniqueId
 * to provideUserInfo as uniqueId. Both are singletons, so each value is computed once per
 * component.
 */
package com.ralvetro.android.onlineislem.di

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.NetworkUtil
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton

@Module
class UserInfoModule {
    /**
     * Before Marshmallow, with READ_PHONE_STATE granted, returns ANDROID_ID joined by "-" to a
     * UUID built from hashes of ANDROID_ID, the device ID and the SIM serial. Without the
     * permission it returns an empty string. On newer versions it returns ANDROID_ID alone.
     */
    @SuppressLint("MissingPermission")
    @Provides
    @Singleton
    fun generateUniqueId(context: Context): String {
        // Polynomial hash over the characters, seeded with 1 for non-empty input
        fun hashCodeLong(s: String): Long {
            var hash: Long = 0
            if (s.isNotEmpty()) {
                hash = 1
                val len: Int = s.length
                var i = 0
                while (i < len) {
                    // For "ab" the hash goes 1, then 63*1+97 = 160, then 63*160+98 = 10178. Long
                    // arithmetic wraps silently on overflow, and an empty string gives 0.
                    hash = (63 * hash + s[i].toLong())
                    i++
                }
            }
            return hash
        }

        var deviceUniqueIdentifier: String? = null
        if (AndroidUtils.isPreMarshmallow()) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                // Prefixing "" turns a null device ID or serial into the text "null", so the !!
                // below never throws.
                val tmDevice: String? = "" + tm.deviceId
                val tmSerial: String? = "" + tm.simSerialNumber
                val androidId: String? = "" + android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
                // The serial hash is sign-extended before the OR, so a negative serial hash sets
                // all 32 upper bits of the low half.
                val deviceId = UUID(hashCodeLong(androidId!!), (tmDevice!!.hashCode().toLong() shl 32) or tmSerial!!.hashCode().toLong())
                deviceUniqueIdentifier = androidId + "-" + deviceId.toString()
            }
            return deviceUniqueIdentifier ?: ""
        } else {
            // The same "" prefix turns a null ANDROID_ID into the string "null".
            return "" + android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        }
    }

    @Provides
    @Singleton
    fun provideUserInfo(
        context: Context,
        uniqueId: String,
    ): UserInfo {
        var userAgent: String? = System.getProperty("http.agent")
        // " Mobile;" is appended when the agent lacks "mobile" in any case. A null property
        // becomes "null Mobile;" because String?.plus renders null as text.
        if (userAgent == null || !userAgent.contains("mobile", true)) {
            userAgent += " Mobile;"
        }
        // The arguments are positional, so their order must match the UserInfo constructor.
        return UserInfo(
            userAgent,
            "19.27.5",
            AndroidUtils.osVersion(),
            NetworkUtil.getNetworkType(context),
            NetworkUtil.getNetworkOperatorName(context),
            uniqueId,
            "true"
        )
    }


}
