/*
 * Routes NFC IsoDep tag discoveries to the current activity and classifies RFID error codes.
 * setupForegroundDispatch sends ACTION_TECH_DISCOVERED intents for IsoDep tags back to the
 * activity's own class. On a SecurityException it checks usage-stats access and may open the
 * usage-access settings screen, counting attempts in a static counter shared by all callers.
 * stopForegroundDispatch undoes the dispatch. isRestartRfidErrorCode tests the overall code first
 * and then each application status in the session.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Build;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.results.rfid.Application;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.List;

public class NfcUtil {

    /**
     * Shared across every activity and call; reset to 0 when usage access is found or once the
     * attempt limit is passed.
     */
    private static int securityErrorCount = 0;

    @SuppressLint("MissingPermission")
    public static void setupForegroundDispatch(final Activity activity, NfcAdapter adapter) {
        final Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());
        // From API level S a PendingIntent must declare its mutability; FLAG_MUTABLE lets the
        // system add the tag extras to the intent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        final PendingIntent pendingIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent, flags);

        IntentFilter[] filters = new IntentFilter[1];
        filters[0] = new IntentFilter();
        filters[0].addAction(NfcAdapter.ACTION_TECH_DISCOVERED);
        filters[0].addCategory(Intent.CATEGORY_DEFAULT);
        String[][] techList = new String[][]{new String[]{IsoDep.class.getName()}};

        try {
            adapter.enableForegroundDispatch(activity, pendingIntent, filters, techList);
        } catch (SecurityException e) {
            DocumentReader.Instance().LOG.e("Nfc security error: " + e.getMessage());
            if (checkForUsagePermission(activity)) {
                securityErrorCount = 0;
                return;
            } else {
                // The comparison uses the old value, so old values 0 to 3 each open the settings
                // screen, and the fifth consecutive failure (old value 4) only resets the counter.
                if (securityErrorCount++ > 3) {
                    securityErrorCount = 0;
                    return;
                } else {
                    DocumentReader.Instance().LOG.d("Start ACTION_USAGE_ACCESS_SETTINGS intent");
                    activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS), 0);
                }

            }
        }
        DocumentReader.Instance().LOG.d("NFC adapter dispatch enabled for " + IsoDep.class.getName());
    }

    @SuppressLint("MissingPermission")
    public static void stopForegroundDispatch(final Activity activity, NfcAdapter adapter) {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
            DocumentReader.Instance().LOG.d("NFC adapter dispatch disabled");
        }
    }

    /**
     * Returns true if either the overall code or any application status in the session falls in an
     * error group.
     */
    public static boolean isRestartRfidErrorCode(RFIDSessionData session, int rfidErrorCode) {
        boolean error = isContainsErrorInErrorCode(rfidErrorCode);
        if (error) return true;
        if (session != null)
            for (Application app : session.applications)
                if (isContainsErrorInErrorCode(app.status))
                    return true;
        return false;
    }

    public static boolean checkForUsagePermission(Context context) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        // The window covers the last 1,000,000 ms (about 16.7 minutes); an empty list is taken as
        // usage access not granted.
        List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
        return !stats.isEmpty();
    }

    // Exact codes are excluded first, then the high 16 bits are matched against error groups
    private static boolean isContainsErrorInErrorCode(int rfidErrorCode) {
        // Three exact codes, including 1, are never errors; any other code counts if its upper 16
        // bits, kept by masking with ~0xFFFF, equal one of five listed groups. Because one
        // excluded code also heads a group, that group matches every code in it except that exact
        // value.
        return !((rfidErrorCode == 1) ||
                (rfidErrorCode == -2046820352) ||
                (rfidErrorCode == -2147352572)) &&
                (((rfidErrorCode & ~0xFFFF) == -2147418112) ||
                ((rfidErrorCode & ~0xFFFF) == -2147352576) ||
                ((rfidErrorCode & ~0xFFFF) == -2046820352) ||
                ((rfidErrorCode & ~0xFFFF) == -2096693248) ||
                ((rfidErrorCode & ~0xFFFF) == -2147483648));
    }
}
