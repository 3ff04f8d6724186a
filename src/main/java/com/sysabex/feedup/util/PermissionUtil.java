/*
 * Reports whether the app holds a given permission, checked through ContextCompat against
 * PERMISSION_GRANTED.
 */
package com.sysabex.feedup.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtil {

	private PermissionUtil() {
	}

	public static boolean hasSelfPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
