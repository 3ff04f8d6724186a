package com.ralnevio.documentreader.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralnevio.common.CommonBaseActivity;
import com.ralnevio.common.ble.BLEWrapper;
import com.ralnevio.common.ble.RegulaBleService;
import com.ralnevio.common.ble.callback.BleManagerCallback;

/**
 * Base of the screens that may use a BLE reader device: binds RegulaBleService when
 * shouldUseBleDevice() says so, hands the device's events to getBleManagerCallbacks(), and shows
 * a help dialog while no device is connected.
 */
abstract class BTDeviceActivity extends CommonBaseActivity {
    @Nullable protected BLEWrapper bleManager;
    @Nullable protected DialogFragment btDeviceHelpFragment;
    protected boolean isBatteryValuesRequested;
    private boolean isServiceBound;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleManager = ((RegulaBleService.LocalBinder) service).getService().getBleManager();
            if (bleManager != null)
                bleManager.addCallback(getBleManagerCallbacks());
            onBleServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleManager = null;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DocumentReader.Instance().getLocalizationCallback() != null)
            localizationCallback = DocumentReader.Instance().getLocalizationCallback().get();
        if (!isFinishCreationActivity && shouldUseBleDevice() && isBluetoothReadyForUse()) {
            isServiceBound = bindService(new Intent(this, RegulaBleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
        super.onDestroy();
    }

    /** Whether this screen reads through a BLE reader device. */
    protected boolean shouldUseBleDevice() {
        return false;
    }

    /** Bluetooth is present and switched on. */
    protected boolean isBluetoothReadyForUse() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    /** Called once the BLE service is bound; a connected device gets its callbacks again. */
    protected void onBleServiceConnected() {
        if (bleManager != null && bleManager.isConnected())
            isBatteryValuesRequested = true;
    }

    /** Stops using the BLE device when the screen closes. */
    protected void completeUsingBleDevice() {
        if (bleManager != null)
            bleManager.removeCallback(getBleManagerCallbacks());
    }

    protected abstract BleManagerCallback getBleManagerCallbacks();

    /** Shows how to connect the BLE reader device, once. */
    protected void showBTDeviceHelpDialog() {
        if (isFinishing() || (btDeviceHelpFragment != null && btDeviceHelpFragment.isVisible()))
            return;
        btDeviceHelpFragment = new BTDeviceHelpFragment();
        btDeviceHelpFragment.show(getSupportFragmentManager(), "btDeviceHelp");
    }

    /** Shows the device's battery level as the icon's level (0..100). */
    protected void updateBatteryLevel(int value, ImageView batteryView) {
        if (batteryView.getDrawable() != null)
            batteryView.getDrawable().setLevel(Math.max(0, Math.min(100, value)) * 100);
    }

    /** The back key closes the screen as a cancel. */
    @Override
    protected void onBackPressedAction() {
        completeUsingBleDevice();
        DocumentReader.Instance().notifyClientAndFinishActivity(this, 3, null);
    }

    /** The help_bt_device_fragment layout as a dialog. */
    public static class BTDeviceHelpFragment extends DialogFragment {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.help_bt_device_fragment, container, false);
        }
    }
}
