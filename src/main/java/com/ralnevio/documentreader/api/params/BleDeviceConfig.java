/*
 * Config for BLE device use that gives the base config neither a license nor a custom database
 * path.
 */
package com.ralnevio.documentreader.api.params;

public class BleDeviceConfig extends BaseDocReaderConfig {

    protected BleDeviceConfig() {
        super(null, null);
    }
}
