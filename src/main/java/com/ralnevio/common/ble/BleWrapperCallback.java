/*
 * Adapter for BleManagerCallback: every event has an empty body, so a listener can subclass it and
 * override only the events it needs. Because this class implements each interface method, a method
 * added to BleManagerCallback must also get a no-op here, or this class stops compiling.
 */
package com.ralnevio.common.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import com.ralnevio.common.ble.callback.BleManagerCallback;

/**
 * BleManagerCallback that ignores every event; listeners override the ones they need.
 */
public class BleWrapperCallback implements BleManagerCallback {
    /**
     * Search start and stop events; ignored unless overridden.
     */
    @Override public void onDeviceSearching() {}
    @Override public void onDeviceStopSearching() {}
    /**
     * Connection lifecycle events; each one carries the device it concerns and does nothing by
     * default.
     */
    @Override public void onDeviceConnecting(@NonNull BluetoothDevice device) {}
    @Override public void onDeviceConnected(@NonNull BluetoothDevice device) {}
    @Override public void onDeviceReady() {}
    @Override public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {}
    @Override public void onDeviceDisconnected(@NonNull BluetoothDevice device) {}
    @Override public void onLinkLossOccurred(@NonNull BluetoothDevice device) {}
    @Override public void onServicesDiscovered(@NonNull BluetoothDevice device) {}
    /**
     * Errors are dropped here, so a listener that must see failures has to override onError.
     */
    @Override public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {}
    @Override public void onBatteryValueReceived(int batteryLevel) {}
    @Override public void onCharacteristicWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {}
    @Override public void onCharacteristicNotified(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {}
    /**
     * Byte-array events pass the data as received; the default ignores it.
     */
    @Override public void onCardStatusChanged(@NonNull byte[] atr, boolean present) {}
    @Override public void onReceivedAPDUResponse(@NonNull byte[] respApdu) {}
    @Override public void onMtuChanged(int mtu) {}
    @Override public void onReceivedATRResponse(@NonNull byte[] response) {}
    @Override public void onParametersResponse(@NonNull byte[] response) {}
    /**
     * The flashing events take no arguments, and all five are no-ops by default.
     */
    @Override public void onStartFlashing() {}
    @Override public void onStartFlashingWithDelay() {}
    @Override public void onStopBeforeFinishFlashing() {}
    @Override public void onStopFlashing() {}
    @Override public void onStopFlashingWithDelay() {}
    /**
     * The licence result is ignored by default, whether it succeeded or not.
     */
    @Override public void onGotLicense(boolean isSuccess, String model, byte[] message) {}
}
