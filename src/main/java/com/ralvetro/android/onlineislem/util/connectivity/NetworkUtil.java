/*
 * Maps the device's active network, through ConnectivityManager, to one of three int codes;
 * getConnectivityStatus is the only entry and keeps no state.
 */
package com.ralvetro.android.onlineislem.util.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection NetworkChangeReceiver sees: {@link #TYPE_WIFI}, {@link #TYPE_MOBILE} or
 * {@link #TYPE_NOT_CONNECTED}.
 */
public final class NetworkUtil {
    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    private NetworkUtil() {}

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, no active network, or a network that is not connected all give
        // TYPE_NOT_CONNECTED.
        if (active == null || !active.isConnected()) {
            return TYPE_NOT_CONNECTED;
        }
        if (active.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        // Any other connected type, such as ethernet, is also reported as not connected.
        return TYPE_NOT_CONNECTED;
    }
}
