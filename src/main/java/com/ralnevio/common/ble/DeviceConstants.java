package com.ralnevio.common.ble;

/**
 * Class of constants for defining device name beginning
 */
public class DeviceConstants {

    /**
     * Fields are mutable and non-final, so other code can reassign them.
     */
    public static String DEVICE_1110 = "1110";
    public static String DEVICE_1120 = "1120";
}
