/*
 * Decides whether to request a runtime permission directly or to send the user to the app's system
 * settings page. getPermissionStatus classifies the permission as 0 (granted), 1 (ask) or 2
 * (settings), and requestPermission acts on that. The settings case depends on a flag stored in
 * default SharedPreferences under the permission name by setShouldShowStatus. Status 2 is only
 * reachable after that flag has been stored as true.
 */
package com.ralnevio.documentreader.api.internal.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ralnevio.common.utils.PermissionUtil;
import com.ralnevio.documentreader.api.R;

public class BluetoothPermissionHelper {
    /**
     * Status 0 does nothing. Status 1 issues the system request with code 198, which arrives in
     * the activity's permission result callback. Status 2 shows a dialog whose Settings button
     * opens this package's application details page, and whose OK button just dismisses it.
     */
    public static void requestPermission(@NonNull Activity activity, String permission) {
        if (activity == null)
            return;
        switch (getPermissionStatus(activity, permission)) {
            case 1:
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 198);
                break;
            case 2:
                new AlertDialog.Builder(activity).setMessage(R.string.strBluetoothPermissionRequired).setNegativeButton(R.string.strOK, null).setPositiveButton(R.string.strSettings, (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }).create().show();
                break;
        }
    }

    public static int getPermissionStatus(Activity activity, String permission) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
            return 1;
        if (!PermissionUtil.isPermissionGranted(activity, permission))
            return neverAskAgainSelected(activity, permission) ? 2 : 1; // 2: Go to Settings
        return 0; // allowed
    }

    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        // Compares the flag stored by setShouldShowStatus with the current rationale. For example,
        // stored true with the current rationale false gives true.
        return getRatinaleDisplayStatus(activity, permission) != activity.shouldShowRequestPermissionRationale(permission);
    }


    /**
     * Writes true asynchronously via apply; nothing here ever resets the flag to false.
     */
    public static void setShouldShowStatus(Context context, String permission) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(permission, true);
        edit.apply();
    }

    /**
     * Returns false for a permission that was never recorded.
     */
    public static boolean getRatinaleDisplayStatus(Context context, String permission) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(permission, false);
    }
}
