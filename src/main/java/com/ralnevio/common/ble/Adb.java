package com.ralnevio.common.ble;

import androidx.annotation.Nullable;

/**
 * Identifiers of the BLE reader device.
 */
public final class Adb {
    private Adb() {}

    /** The device's hardware id as the licence names it (upper-case hex), or null without one. */
    @Nullable
    public static String getTorchId(@Nullable Long hardwareId) {
        return hardwareId == null ? null : Long.toHexString(hardwareId).toUpperCase();
    }
}
