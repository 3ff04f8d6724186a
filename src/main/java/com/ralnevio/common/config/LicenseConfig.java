package com.ralnevio.common.config;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.ralnevio.common.ble.BLEWrapper;

/**
 * Common part of SDK configuration
 */
public abstract class LicenseConfig {

    private final byte[] license;
    /**
     * Stays null until setLicenseUpdate is called, so callers can tell an unset option from an
     * explicit false.
     */
    private Boolean licenseUpdate;

    private final BLEWrapper bleWrapper;

    /**
     * Constructor of license config
     * @param license array containing SDK license (.dat file loaded as byte array), can be null
     */
    public LicenseConfig(byte[] license) {
        this.license = license;
        // No constructor shown assigns a wrapper, so getBleWrapper returns null for instances
        // built through this one.
        this.bleWrapper = null;
    }

    /**
     * Set option to update .dat file on initialization
     * @param licenseUpdate true if server license update should be requested while initialization
     */
    @RequiresPermission("android.permission.INTERNET")
    public void setLicenseUpdate(boolean licenseUpdate) {
        this.licenseUpdate = licenseUpdate;
    }

    /**
     * Method returns current version of API
     * @return API version
     */
    public abstract String getApiVersion();

    /**
     * Get wrapper for BLE NFC reader
     * @return Wrapper for BLE NFC reader
     */
    @Nullable
    public BLEWrapper getBleWrapper() {
        return bleWrapper;
    }

    /**
     * Get SDK license as byte array
     * @return SDK license
     */
    @Nullable
    public byte[] getLicense() {
        // Returns the array that was passed in, not a copy, and may be null.
        return license;
    }

    /**
     * Get license update option
     * @return true if server license update should be requested while initialization, false otherwise, null if option was not used.
     */
    @Nullable
    public Boolean isLicenseUpdate() {
        return licenseUpdate;
    }
}
