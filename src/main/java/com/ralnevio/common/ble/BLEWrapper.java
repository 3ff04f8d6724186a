package com.ralnevio.common.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.ble.callback.BleManagerCallback;
import com.ralnevio.common.references.ReferenceManager;
import com.ralnevio.common.utils.RegCommonLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Facade over a BLE manager class that is loaded by name at runtime, so this module compiles and
 * runs without that class present. Every call goes through ReferenceManager reflection against
 * bleManager, and this object registers itself as the manager's callback and fans each event out
 * to mCallbacks.
 */
@Keep
public class BLEWrapper implements BleManagerCallback {

	/**
	 * Copied from the loaded manager class on every initializeBleManager() call. It keeps its
	 * default of 0 until the first successful initialization.
	 */
	public static int STATE_SEARCHING;

	private IBleNfcApduListener apduListener;

	/**
	 * API Callbacks for handling events during NFC operation.
	 */
	public interface IBleNfcApduListener {
		/**
		 * Method for processing APDU response received from the device in NFC mode
		 *
		 * @param responseApdu the response
		 */
		void onResponseApduAvailable(byte[] responseApdu);
	}

	/**
	 * Held as Object because the manager type is known only through reflection. It is null until
	 * initializeBleManager() succeeds, and it becomes null again after disconnect().
	 */
	private Object bleManager;
	/**
	 * The constructors add the given callback only when it is not null, so the event dispatch
	 * below never meets a null entry.
	 */
	private List<BleManagerCallback> mCallbacks;
	private Context context;
	/**
	 * Passed to the manager constructor only when the manager is created. Changing it through
	 * setChangeMTU() takes effect at the next initializeBleManager().
	 */
	private boolean isChangeMTU;

	public BLEWrapper(@NonNull Context a_context, boolean isChangeMTU, @Nullable BleManagerCallback bleManagerCallback) {
		context = a_context;
		mCallbacks = new ArrayList<>();
		if (bleManagerCallback != null)
			mCallbacks.add(bleManagerCallback);
		this.isChangeMTU = isChangeMTU;
		initializeBleManager();
	}

	/**
	 * Unlike the three-argument constructor, this one does not create the manager. isChangeMTU
	 * stays false, and the manager is created later either explicitly or by the first connect().
	 */
	public BLEWrapper(@NonNull Context a_context, @Nullable BleManagerCallback bleManagerCallback) {
		context = a_context;
		mCallbacks = new ArrayList<>();
		if (bleManagerCallback != null)
			mCallbacks.add(bleManagerCallback);
	}

	/**
	 * Creates no manager and registers no callbacks. The caller must call initializeBleManager()
	 * or connect() before any other method can reach a device.
	 */
	public BLEWrapper(@NonNull Context a_context) {
		context = a_context;
		mCallbacks = new ArrayList<>();
	}

	/**
	 * Reinitializes bluetooth manager, to make BLE API work again using a new callback object or
	 * after BLE wrapping disconnect() call.
	 */
	public void initializeBleManager() {
		Class<?> bleManagerClass;

		try {
			bleManagerClass = Class.forName("com.ralnevio.btdevice.RegulaBleManager");
		} catch (ClassNotFoundException e) {
			// The missing-class case is reported as a NullPointerException, not
			// ClassNotFoundException. Callers that catch this must catch that type.
			throw new NullPointerException(
					"BTDevice API is absent. You should include BTDevice API to your project for working with UV torch functionality in your project.");
		}

		// The target constructor must take exactly (Context, boolean, Object). The wrapper passes
		// itself as the Object so manager events come back through the BleManagerCallback methods
		// of this class.
		try {
			bleManager = bleManagerClass
								 .getConstructor(Context.class, boolean.class, Object.class)
								 .newInstance(context, isChangeMTU, this);
		} catch (InstantiationException e) {
			// Construction failures are only logged, so bleManager keeps its previous value, which
			// may be null. The STATE_SEARCHING lookup below still runs.
			RegCommonLog.E(e);
		} catch (IllegalAccessException e) {
			RegCommonLog.E(e);
		} catch (InvocationTargetException e) {
			RegCommonLog.E(e);
		} catch (NoSuchMethodException e) {
			RegCommonLog.E(e);
		}

		try {
			// Reads a public static int field, so null is passed as the instance.
			STATE_SEARCHING = bleManagerClass.getField("STATE_SEARCHING").getInt(null);
		} catch (NoSuchFieldException e) {
			RegCommonLog.E(e);
		} catch (IllegalAccessException e) {
			RegCommonLog.E(e);
		}
	}

	/**
	 * Connects to device
	 */
	public void connect() {
		// Lazily recreates the manager, for example after disconnect() has cleared it. Only the
		// connect overloads do this; every other call works on whatever bleManager currently
		// holds.
		if (bleManager == null)
			initializeBleManager();

		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "connect"));
	}

	/**
	 * Connects to device with mac-address
	 *
	 * @param macAddress device mac-address. not nullable
	 */
	public void connect(@NonNull String macAddress) {
		if (bleManager == null)
			initializeBleManager();

		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "connect", String.class),
				macAddress);
	}

	/**
	 * Connects to device
	 *
	 * @param device BluetoothDevice item with required device data
	 */
	public void connect(@NonNull BluetoothDevice device) {
		if (bleManager == null)
			initializeBleManager();

		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "connect", BluetoothDevice.class),
				device);
	}

	/**
	 * Disconnects from device
	 */
	public void disconnect() {
		RegCommonLog.D("disconnect");
		// The manager is told to disconnect before the callbacks are cleared and the reference is
		// dropped. Any events the manager fires later reach a wrapper with no callbacks
		// registered.
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "disconnect"));
		// Registered callbacks are discarded as well, so after a reconnect the caller must add
		// them again with addCallback().
		mCallbacks.clear();
		bleManager = null;
	}

	/**
	 * Checks if BLE is currently connected (data exchange is not guaranteed yet)
	 *
	 * @return Is connected
	 */
	public boolean isConnected() {
		final Object isConnected = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "isConnected"));
		// A null result, such as when there is no manager, is read as false. The same
		// null-to-false rule applies to the other boolean queries.
		return isConnected != null && (boolean) isConnected;
	}

	/**
	 * Returns {@code true} if the device is ready to accept commands.
	 *
	 * @return true when device is ready.
	 */
	public boolean isDeviceReady() {
		final Object isDeviceReady = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "isDeviceReady"));
		return isDeviceReady != null && (boolean) isDeviceReady;
	}

	/**
	 * Returns the connection state of given device.
	 *
	 * @return the connection state, as specified by the {@link android.bluetooth.BluetoothProfile}
	 * #getConnectionState(BluetoothDevice) method
	 */
	public int getConnectionState() {
		final Object connectionState = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getConnectionState"));
		// A null result falls back to 0, which is also what RegulaBleService checks to decide that
		// it should rebuild and rescan.
		return connectionState != null ? (int) connectionState : 0;
	}

	/**
	 * Returns value of battery level read from corresponding delegate method.
	 *
	 * @return integer value of chip battery level
	 */
	public int getBatteryValue() {
		final Object batteryValue = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getBatteryValue"));
		// Returns 0 when no value is available, so 0 cannot be told apart from a real reading of
		// 0.
		return batteryValue != null ? (int) batteryValue : 0;
	}

	/**
	 * Reads battery value from GATT's service.
	 */
	public void readBatteryLevel() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "readBatteryLevel"));
	}

	/**
	 * Allows to check if BLE device is proceeding a APDU call for NFC.
	 *
	 * @return true if write operation of APDU is still running.
	 */
	public boolean isCommandWriting() {
		final Object isCommandWriting = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "isCommandWriting"));
		return isCommandWriting != null && (boolean) isCommandWriting;
	}

	/**
	 * Checks if the device's LED flashing is running.
	 *
	 * @return true while flashing
	 */
	public boolean isFlashing() {
		final Object isFlashing = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "isFlashing"));
		return isFlashing != null && (boolean) isFlashing;
	}

	public boolean isMtuValueMax() {
		final Object isMtuValueMax = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "isMtuValueMax"));
		return isMtuValueMax != null && (boolean) isMtuValueMax;
	}

	/**
	 * Sets the maximum allowed Maximum Transfer Unit (MTU) for a given attribute protocol (ATT)
	 * connection. ATT MTU is the maximum supported L2CAP layer PDU size that can be sent between
	 * two connected devices. Setting high value of MTU allows to increase BLE speed mostly on NFC
	 * operations.
	 */
	public void requestMaxMtu() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestMaxMtu"));
	}

	/**
	 * Requests LED flashing on the device.
	 */
	public void requestFlashing() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashing"));
	}

	public void requestFlashingLeftIR() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingLeftIR"));
	}

	public void requestFlashingRightIR() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingRightIR"));
	}

	public void requestFlashingFullIR() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingFullIR"));
	}

	public void requestFlashingLeftWhite() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingLeftWhite"));
	}

	public void requestFlashingRightWhite() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingRightWhite"));
	}

	public void requestFlashingFullWhite() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestFlashingFullWhite"));
	}

	public void requestTurnOffAll() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "requestTurnOffAll"));
	}

	/**
	 * Initiates a list of recurring of BLE events, such as reading text parameters and polling
	 * for the scanning NFC card. These events will not stop automatically and will only stop after
	 * "stopPolling" method is called.
	 */
	public void startPolling() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "startPolling"));
	}

	/**
	 * Terminates repetitive BLE event polling.
	 */
	public void stopPolling() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "stopPolling"));
	}

	/**
	 * Turns on NFC module of device.
	 */
	public void powerOn() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "powerOn"));
	}

	/**
	 * Turns off NFC module of device.
	 */
	public void powerOff() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "powerOff"));
	}

	/**
	 * Perform NFC data exchange.
	 * To communicate through bluetooth a NFC device, the Bluetooth device and a valid APDU instruction
	 * programmed according to File System representation are needed. For entire documentation refer
	 * to ISO 7816-4.
	 *
	 * @param apdu     APDU array for sending to.
	 * @param listener returns response byte array
	 */
	public void transmitApdu(@NonNull byte[] apdu, @NonNull IBleNfcApduListener listener) {
		// Only one listener is kept at a time. A new call replaces the previous listener, and the
		// listener stays set after its response until removeApduListener() is called.
		apduListener = listener;
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "transmitApdu",
						byte[].class), apdu);
	}

	public void startDeviceScan(BluetoothAdapter.LeScanCallback leScanCallback) {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "startDeviceScan",
						BluetoothAdapter.LeScanCallback.class), leScanCallback);
	}

	public void startDeviceScan(BluetoothAdapter.LeScanCallback leScanCallback, String prefix) {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "startDeviceScan",
						BluetoothAdapter.LeScanCallback.class, String.class), leScanCallback,
				prefix);
	}

	public void stopDeviceScan() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "stopDeviceScan"));
	}

	public void readLicense() {
		ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "readLicense"));
	}

	public BluetoothDevice getConnectedDevice() {
		final Object bluetoothDevice = ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getConnectedDevice"));
		// Casts the result as a BluetoothDevice, and returns null when there is no manager.
		return bluetoothDevice != null ? (BluetoothDevice) bluetoothDevice : null;
	}

	/**
	 * Adds a {@link BleManagerCallback} to the list of its callbacks.
	 *
	 * @param callback - {@link BleManagerCallback} callback to be added.
	 */
	public void addCallback(@NonNull BleManagerCallback callback) {
		mCallbacks.add(callback);
	}

	/**
	 * Deletes a {@link BleManagerCallback} from the list of its callbacks.
	 *
	 * @param callback - {@link BleManagerCallback} callback to be deleted.
	 */
	public void removeCallback(@NonNull BleManagerCallback callback) {
		mCallbacks.remove(callback);
	}

	/**
	 * Removes all added {@link BleManagerCallback} callbacks from the list of its callbacks.
	 */
	public void removeAllCallbacks() {
		mCallbacks.clear();
	}

	public String getManufacturerName() {
		// This getter and the ones below it cast the reflective result directly. They return null
		// when there is no manager or value, and the wrapper applies no default for them.
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getManufacturerName"));
	}

	public String getModelNumber() {
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getModelNumber"));
	}

	public String getSerialNumber() {
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getSerialNumber"));
	}

	public String getHardwareRevision() {
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getHardwareRevision"));
	}

	public String getFirmwareRevision() {
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getFirmwareRevision"));
	}

	public String getSoftwareRevision() {
		return (String) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getSoftwareRevision"));
	}

	/**
	 * Returned as a boxed Long so that null can pass through. Unboxing it into a long would throw
	 * a NullPointerException.
	 */
	public Long getHardwareId() {
		return (Long) ReferenceManager.executeCallback(bleManager,
				ReferenceManager.getExecutionCallbackMethod(bleManager, "getHardwareId"));
	}

	@Override
	public void onDeviceSearching() {
		// Events are delivered to callbacks in the order they were registered. Adding or removing
		// a callback from inside an event handler while the loop runs throws
		// ConcurrentModificationException.
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceSearching();
		}
	}

	@Override
	public void onDeviceStopSearching() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceStopSearching();
		}
	}

	@Override
	public void onDeviceConnecting(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceConnecting(device);
		}
	}

	@Override
	public void onDeviceConnected(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceConnected(device);
		}
	}

	@Override
	public void onDeviceReady() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceReady();
		}
	}

	@Override
	public void onDeviceDisconnecting(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceDisconnecting(device);
		}
	}

	@Override
	public void onDeviceDisconnected(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onDeviceDisconnected(device);
		}
		// On disconnect, a pending APDU listener is given a one-byte array {0} so that a caller
		// waiting for a response is not left without one.
		if (apduListener != null) {
			apduListener.onResponseApduAvailable(new byte[]{0});
		}
	}

	@Override
	public void onLinkLossOccurred(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onLinkLossOccurred(device);
		}
	}

	@Override
	public void onServicesDiscovered(@NonNull android.bluetooth.BluetoothDevice device) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onServicesDiscovered(device);
		}
	}

	@Override
	public void onError(@NonNull android.bluetooth.BluetoothDevice device, @NonNull String message,
						int errorCode) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onError(device, message, errorCode);
		}
	}

	@Override
	public void onBatteryValueReceived(int batteryLevel) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onBatteryValueReceived(batteryLevel);
		}
	}

	@Override
	public void onCharacteristicWrite(@NonNull BluetoothGatt gatt,
									  @NonNull BluetoothGattCharacteristic characteristic) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onCharacteristicWrite(gatt, characteristic);
		}
	}

	@Override
	public void onCharacteristicNotified(@NonNull BluetoothGatt gatt,
										 @NonNull BluetoothGattCharacteristic characteristic) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onCharacteristicNotified(gatt, characteristic);
		}
	}

	@Override
	public void onCardStatusChanged(@NonNull byte[] atr, boolean present) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onCardStatusChanged(atr, present);
		}
	}

	@Override
	public void onReceivedAPDUResponse(@NonNull byte[] respApdu) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onReceivedAPDUResponse(respApdu);
		}
		// The registered callbacks are notified first, and only then is the per-call APDU listener
		// given the same response bytes.
		if (apduListener != null) {
			apduListener.onResponseApduAvailable(respApdu);
		}
	}

	@Override
	public void onMtuChanged(int mtu) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onMtuChanged(mtu);
		}
	}

	@Override
	public void onReceivedATRResponse(@NonNull byte[] response) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onReceivedATRResponse(response);
		}
	}

	@Override
	public void onParametersResponse(@NonNull byte[] response) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onParametersResponse(response);
		}
	}

	@Override
	public void onStartFlashing() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onStartFlashing();
		}
	}

	@Override
	public void onStartFlashingWithDelay() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onStartFlashingWithDelay();
		}
	}

	@Override
	public void onStopBeforeFinishFlashing() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onStopBeforeFinishFlashing();
		}
	}

	@Override
	public void onStopFlashing() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onStopFlashing();
		}
	}

	@Override
	public void onStopFlashingWithDelay() {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onStopFlashingWithDelay();
		}
	}

	@Override
	public void onGotLicense(boolean isSuccess, String model, byte[] message) {
		for (BleManagerCallback callback : mCallbacks) {
			callback.onGotLicense(isSuccess, model, message);
		}
	}

	public Object getBleManager() {
		return bleManager;
	}

	public void removeApduListener() {
		apduListener = null;
	}

	/**
	 * Affects only managers created by later initializeBleManager() calls.
	 */
	public void setChangeMTU(boolean changeMTU) {
		isChangeMTU = changeMTU;
	}
}
