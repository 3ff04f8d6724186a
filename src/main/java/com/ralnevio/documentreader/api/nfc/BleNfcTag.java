/*
 * Sends APDU commands over a BLE link and blocks the caller until the response callback fires,
 * cardAbsent is called, or 15 seconds pass. A latch shared by sendApduCommand, the response
 * callback and cardAbsent coordinates that wait. The cardAbsent flag makes commands return null
 * until connect clears it.
 */
package com.ralnevio.documentreader.api.nfc;

import android.Manifest;

import androidx.annotation.RequiresPermission;

import com.ralnevio.common.ble.BLEWrapper;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.ByteUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BleNfcTag implements IUniversalNfcTag {

    private final BLEWrapper bleManager;

    private boolean cardAbsent = false;
    /**
     * A fresh latch is created for each command, and cardAbsent counts down whichever latch is
     * current, which releases a pending wait.
     */
    private CountDownLatch latch = new CountDownLatch(1);

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION})
    public BleNfcTag(BLEWrapper bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public byte[] sendApduCommand(byte[] bytes) {
        DocumentReader.Instance().LOG.d("Command to BLE: " + ByteUtil.bytesToHex(bytes));
        if (cardAbsent) {
            return null;
        }

        //using byte[1][1] because variable used in the lambda expression must be final to prevent subsequent modification
        byte[][] bleBytes = new byte[1][1];

        long start = System.currentTimeMillis();

        // With no BLE manager the result is the initial one-element array holding a single zero
        // byte, not null.
        if (bleManager == null) {
            return bleBytes[0];
        }

        latch = new CountDownLatch(1);
        bleManager.transmitApdu(bytes, response -> {
            DocumentReader.Instance().LOG.d("Response from BLE: " + ByteUtil.bytesToHex(response));
            bleBytes[0] = response;
            // The listener is removed once the first response arrives, so each transmit delivers
            // at most one response into bleBytes.
            bleManager.removeApduListener();
            latch.countDown();
        });

        try {
            // The boolean result of await is ignored, so on timeout the method still returns the
            // initial one-byte array, unless the card was reported absent.
            latch.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            DocumentReader.Instance().LOG.d(e);
        }

        DocumentReader.Instance().LOG.d("APDU to CORE (" + (System.currentTimeMillis() - start) + " ms): " + ByteUtil.bytesToHex(bleBytes[0]));
        // If cardAbsent fired during the wait, null is returned even when a response arrived.
        return !cardAbsent ? bleBytes[0] : null;
    }

    /**
     * Sets the flag before counting down, so a thread released from the wait already sees it and
     * returns null.
     */
    public void cardAbsent() {
        cardAbsent = true;
        latch.countDown();
    }

    @Override
    public int getTransceiveTimeout() {
        return 0;
    }

    @Override
    public void setTransceiveTimeout(int i) {

    }

    @Override
    public void connect() {
        cardAbsent = false;
    }

}
