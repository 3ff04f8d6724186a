/*
 * Listener contract for reader-device events, from searching and connecting through GATT traffic,
 * card data and licence results. Implement it directly to handle every event, or extend
 * BleWrapperCallback, which supplies empty bodies.
 */
package com.ralnevio.common.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

/**
 * Events of the BLE reader device, as its manager reports them.
 */
public interface BleManagerCallback {
    void onDeviceSearching();

    void onDeviceStopSearching();

    void onDeviceConnecting(@NonNull BluetoothDevice device);

    void onDeviceConnected(@NonNull BluetoothDevice device);

    void onDeviceReady();

    void onDeviceDisconnecting(@NonNull BluetoothDevice device);

    void onDeviceDisconnected(@NonNull BluetoothDevice device);

    void onLinkLossOccurred(@NonNull BluetoothDevice device);

    void onServicesDiscovered(@NonNull BluetoothDevice device);

    /**
     * An error comes with its device, a non-null message and a numeric code.
     */
    void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode);

    void onBatteryValueReceived(int batteryLevel);

    /**
     * GATT events hand over the Android gatt and characteristic objects involved.
     */
    void onCharacteristicWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic);

    void onCharacteristicNotified(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic);

    /**
     * Raw card and reply bytes, annotated as non-null.
     */
    void onCardStatusChanged(@NonNull byte[] atr, boolean present);

    void onReceivedAPDUResponse(@NonNull byte[] respApdu);

    void onMtuChanged(int mtu);

    void onReceivedATRResponse(@NonNull byte[] response);

    void onParametersResponse(@NonNull byte[] response);

    void onStartFlashing();

    void onStartFlashingWithDelay();

    void onStopBeforeFinishFlashing();

    void onStopFlashing();

    void onStopFlashingWithDelay();

    void onGotLicense(boolean isSuccess, String model, byte[] message);
}
