/*
 * Checks one permission and logs whether it is granted or denied.
 */
package com.ralvetro.core.util

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import com.sysabex.analytics.TLogger

object PermissionUtil {

    fun hasPermission(context: Context, permission: String): Boolean {
        // The result is granted if either the calling process or this app holds the permission.
        val checkPermission = context.checkCallingOrSelfPermission(permission)
        TLogger.d("permission: $permission = \t\t" + if (checkPermission == PERMISSION_GRANTED) "GRANTED" else "DENIED")
        return checkPermission == PERMISSION_GRANTED
    }
}
