package com.ralnevio.documentreader.api.nfc;

import androidx.annotation.NonNull;

/**
 * A chip the core talks to: the phone's NFC (IsoDepTag) or a BLE reader device (BleNfcTag).
 */
public interface IUniversalNfcTag {
    byte[] sendApduCommand(@NonNull byte[] bytes);

    int getTransceiveTimeout();

    void setTransceiveTimeout(int timeout);

    void connect();
}
