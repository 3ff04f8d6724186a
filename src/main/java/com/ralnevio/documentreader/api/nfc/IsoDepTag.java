/*
 * Sends APDU commands to an Android IsoDep tag through transceive and logs each command, response
 * and round-trip time. IO and security failures from the NFC stack are logged rather than thrown,
 * becoming a null response, a zero timeout or a plain return. A positive default timeout given at
 * construction is applied once, and later setTransceiveTimeout calls then leave it unchanged.
 */
package com.ralnevio.documentreader.api.nfc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.nfc.tech.IsoDep;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.ByteUtil;

import java.io.IOException;

@SuppressLint("MissingPermission")
@Keep
public class IsoDepTag implements IUniversalNfcTag {
    private final IsoDep tag;
    /**
     * True only when the constructor applied a default timeout, which stops setTransceiveTimeout
     * from overriding it.
     */
    private final boolean isTimeoutSetUp;

    @RequiresPermission(Manifest.permission.NFC)
    public IsoDepTag(IsoDep tag) {
        this.tag = tag;
        this.isTimeoutSetUp = false;
    }

    public IsoDepTag(IsoDep tag, float defaultTimeout) {
        this.tag = tag;
        if (defaultTimeout > 0) {
            DocumentReader.Instance().LOG.d("Set up default timeout to: " + defaultTimeout);
            // The default is in seconds and IsoDep takes milliseconds, so 1.5 becomes 1500; the
            // cast truncates, so 0.0004 becomes 0.
            tag.setTimeout((int) (defaultTimeout * 1000));
            this.isTimeoutSetUp = true;
        } else {
            this.isTimeoutSetUp = false;
        }
    }

    @Override
    public byte[] sendApduCommand(@NonNull byte[] bytes) {
        DocumentReader.Instance().LOG.d("APDU to TAG: " + ByteUtil.bytesToHex(bytes));

        long start = System.currentTimeMillis();
        byte[] responseApdu = null;
        try {
            // If transceive throws, responseApdu stays null and that null is both logged with the
            // elapsed time and returned.
            responseApdu = tag.transceive(bytes);
        } catch (IOException | SecurityException e) {
            DocumentReader.Instance().LOG.e(e);
        }
        DocumentReader.Instance().LOG.d("APDU to CORE (" + (System.currentTimeMillis() - start) + " ms): " + ByteUtil.bytesToHex(responseApdu));
        return responseApdu;
    }

    @Override
    public int getTransceiveTimeout() {
        DocumentReader.Instance().LOG.d("get transceive timeout");
        try {
            return tag.getTimeout();
        } catch (SecurityException e) {
            DocumentReader.Instance().LOG.e(e);
            // Zero is returned when the timeout cannot be read because of a security exception.
            return 0;
        }
    }

    @Override
    public void setTransceiveTimeout(int i) {
        DocumentReader.Instance().LOG.d("Set timeout of transceive: " + i);
        // Once a constructor default is in place, values passed here are only logged.
        if (isTimeoutSetUp) {
            DocumentReader.Instance().LOG.d("Timeout already set");
            return;
        }
        try {
            tag.setTimeout(i);
        } catch (SecurityException e) {
            DocumentReader.Instance().LOG.e(e);
        }
    }

    @Override
    public void connect() {
        DocumentReader.Instance().LOG.d("Connect to IsoDep");
        try {
            // An already connected tag is left as is; a security exception while checking also
            // skips the connect attempt.
            if (tag.isConnected()) {
                return;
            }
        } catch (SecurityException e) {
            DocumentReader.Instance().LOG.e(e);
            return;
        }

        DocumentReader.Instance().LOG.d("Try to connect to IsoDep");
        try {
            tag.connect();
        } catch (IOException | SecurityException e) {
            DocumentReader.Instance().LOG.e(e);
        }
    }
}
