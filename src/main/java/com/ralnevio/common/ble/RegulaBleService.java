/*
 * Keeps one BLEWrapper for the service's life, created and initialized in onCreate. Bind and start
 * intents supply a "device_name" extra, and scanDevice looks for a device advertising exactly that
 * name, stopping the scan and connecting on the first match. A start command rebuilds the wrapper
 * and rescans when the connection state reads 0. onDestroy stops scanning and disconnects. Clients
 * reach the wrapper through LocalBinder.getService().getBleManager().
 */
package com.ralnevio.common.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegCommonLog;

/**
 * Service that scans for a BLE device by name and connects to it.
 */
@SuppressWarnings("deprecation")
public class RegulaBleService extends Service {
	private final IBinder mBinder = new LocalBinder();
	private String deviceName;
	BLEWrapper bleManager;

	@Override
	public void onCreate() {
		RegCommonLog.D("ble service created");
		super.onCreate();
		// The one-argument constructor does not build the manager, so initializeBleManager must
		// follow; it throws NullPointerException when the manager class is absent.
		bleManager = new BLEWrapper(getApplicationContext());
		bleManager.initializeBleManager();
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		RegCommonLog.D("ble service binded");
		if (intent != null) {
			// A missing extra sets the name to null, and scanDevice then starts no scan.
			deviceName = intent.getStringExtra("device_name");
		}
		scanDevice();
		return mBinder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		RegCommonLog.D("called start command, flags: " + flags + ", startId: " + startId);
		if (intent != null) {
			deviceName = intent.getStringExtra("device_name");
		}
		// A connection state of 0, which includes the case of no manager, replaces the wrapper.
		// Callbacks registered on the old wrapper are not carried over; the old wrapper's scan is
		// stopped and its manager is disconnected first.
		if (bleManager.getConnectionState() == 0) {
			bleManager.stopDeviceScan();
			bleManager.disconnect();
			bleManager = new BLEWrapper(getApplicationContext());
			bleManager.initializeBleManager();
			scanDevice();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		RegCommonLog.D("ble service destroyed");
		super.onDestroy();
		bleManager.stopDeviceScan();
		bleManager.disconnect();
		bleManager.removeAllCallbacks();
		// From here on getBleManager returns null.
		bleManager = null;
	}

	public class LocalBinder extends Binder {
		public RegulaBleService getService() {
			return RegulaBleService.this;
		}
	}

	public void scanDevice() {
		if (deviceName != null && !deviceName.isEmpty()) {
			RegCommonLog.D("Start scan device: " + deviceName);

			// Captured copies keep this callback tied to this wrapper and name even if
			// onStartCommand later replaces them; the name match is exact and case-sensitive.
			final BLEWrapper manager = bleManager;
			final String name = deviceName;
			bleManager.startDeviceScan(new BluetoothAdapter.LeScanCallback() {
				@SuppressLint("MissingPermission")
				@Override
				public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
					if (bluetoothDevice != null && name.equals(bluetoothDevice.getName())) {
						RegCommonLog.D("Connect from service to: " + bluetoothDevice.getName());
						manager.stopDeviceScan();
						manager.connect(bluetoothDevice);
					}
				}
			}, "Regula");
		}
	}

	public BLEWrapper getBleManager() {
		return bleManager;
	}
}
