/*
 * Adds to the license config an optional custom database path and getters for a custom database, a
 * blacklist and a delayed NN load flag. The constructor sets customDb to null, and this class
 * never assigns blackList or delayedNNLoad, which start as null and false.
 */
package com.ralnevio.documentreader.api.params;

import android.Manifest;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.ralnevio.common.config.LicenseConfig;

import org.json.JSONObject;

public abstract class BaseDocReaderConfig extends LicenseConfig {

    private final String customDbPath;
    private final byte[] customDb;
    private JSONObject blackList;
    private boolean delayedNNLoad;

    /**
     * Package-private, so only subclasses in this package can build a config.
     */
    BaseDocReaderConfig(byte[] license, @Nullable String customDbPath) {
        super(license);
        this.customDbPath = customDbPath;
        customDb = null;
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    @Override
    public void setLicenseUpdate(boolean update) {
        // Only adds the INTERNET permission annotation; the update setting itself is handled by
        // the superclass.
        super.setLicenseUpdate(update);
    }

    @Nullable
    @Override
    public Boolean isLicenseUpdate() {
        return super.isLicenseUpdate();
    }

    @Override
    public String getApiVersion() {
        return "8.3.11882";
    }

    @Nullable
    public JSONObject getBlackList() {
        return blackList;
    }

    @Nullable
    public byte[] getCustomDb() {
        return customDb;
    }

    @Nullable
    public String getCustomDbPath() {
        return customDbPath;
    }

    public boolean isDelayedNNLoad() {
        return delayedNNLoad;
    }
}
