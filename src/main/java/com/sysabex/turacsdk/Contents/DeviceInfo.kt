/*
 * Builds crowd-data samples from a shared application context. getDeviceInfo stamps a CsClickHouse
 * record with time, app and build data, then passes it through helpers for permissions, power,
 * battery, telephony and Wi-Fi. It then pairs that record with a CsOracle record that carries the
 * app id and location. Each helper fills its fields in place and returns early when its system
 * service, sticky intent or connection info is missing, leaving the rest unset. getDeviceDetails
 * separately assembles a Device from the same build identifiers.
 */
package com.sysabex.turacsdk.Contents

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.StatFs
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.sysabex.turacsdk.Constants.PermissionStatus
import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData
import com.sysabex.turacsdk.Data.Model.CrowdData.CsClickHouse
import com.sysabex.turacsdk.Data.Model.CrowdData.CsOracle
import com.sysabex.turacsdk.Data.Model.Device.Device
import com.sysabex.turacsdk.helper.PrefHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the device, SIM, network, Wi-Fi, battery, permission and location state into one crowd-data
 * sample. A reading the platform does not give (or that needs a permission not held) stays at its
 * empty default.
 */
object DeviceInfo {

    /**
     * Reads ANDROID_ID through the shared ContextInfo.context; a null value becomes an empty
     * string. The id is read again for every crowd sample.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(ContextInfo.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Copies the build provider's identifiers into a new Device. sdkVersion is the provider's
     * versionCode, and osVersion is the release string, or empty if it is null.
     */
    fun getDeviceDetails(context: Context): Device = Device().apply {
        deviceId = getDeviceId()
        sdkVersion = DeviceBuildInfoProvider.versionCode
        osVersion = Build.VERSION.RELEASE ?: ""
        manufacturer = DeviceBuildInfoProvider.manufacturer
        brand = DeviceBuildInfoProvider.brand
        model = DeviceBuildInfoProvider.model
        radioVersion = DeviceBuildInfoProvider.radioVersion
    }

    /**
     * One Date fills receivedDate, resultDate, receivedDateLocal and creationDate, so all time
     * fields of a sample agree. appId is read once from preferences and written to both records.
     */
    fun getDeviceInfo(triggerName: String, location: Location?): CrowdData {
        val context = ContextInfo.context
        val now = Date()
        val appId = PrefHelper.getInt("appId")
        val csClickHouse = CsClickHouse().apply {
            this.triggerName = triggerName
            receivedDate = now
            resultDate = now
            // Formatted in the default time zone with a fixed US locale so the digits stay ASCII;
            // timeZoneName records which zone that is.
            receivedDateLocal = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now)
            timeZoneName = TimeZone.getDefault().id
            appVersion = PrefHelper.getString("appVersion") ?: ""
            this.appId = appId
            sdkVersion = DeviceBuildInfoProvider.versionCode
            osVersion = Build.VERSION.RELEASE ?: ""
            deviceManufacturer = DeviceBuildInfoProvider.manufacturer
            deviceManufacturerRaw = Build.MANUFACTURER
            deviceBrandRaw = DeviceBuildInfoProvider.brand
            deviceModel = DeviceBuildInfoProvider.model
            deviceModelRaw = Build.MODEL
            deviceLanguage = Locale.getDefault().language
            // The setting is read as an integer that defaults to 0 when unset; any nonzero value
            // is stored as the string "true".
            isAirplaneMode = (Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0).toString()
            deviceHasNfc = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC).toString()
            // Total and available bytes of the data partition.
            StatFs(Environment.getDataDirectory().path).let {
                deviceTotalBytes = it.totalBytes
                deviceAvailableBytes = it.availableBytes
            }
        }
        // Each helper writes its own set of fields, so their order does not change the result.
        readPermissions(context, csClickHouse)
        readPower(context, csClickHouse)
        readBattery(context, csClickHouse)
        readTelephony(context, csClickHouse)
        readWifi(context, csClickHouse)
        val csOracle = CsOracle(appId = appId, sdkVersion = DeviceBuildInfoProvider.versionCode)
        // Without a location, the Oracle coordinates keep their defaults and locationCheck stays
        // unset.
        if (location != null) {
            csOracle.clientLatitude = location.latitude
            csOracle.clientLongitude = location.longitude
            csOracle.altitude = location.altitude
            csClickHouse.locationAccuracy = location.accuracy
            csClickHouse.locationSpeedMps = location.speed
            // Age in whole seconds, truncated: a fix taken 4,500 ms ago gives 4.
            csClickHouse.locationAge = (System.currentTimeMillis() - location.time) / 1000
            csClickHouse.locationCheck = true.toString()
        }
        return CrowdData(deviceId = getDeviceId(), creationDate = now, csOracle = csOracle, csClickHouse = csClickHouse)
    }

    /**
     * Maps a runtime check onto the SDK's status strings: granted gives ONAY, and anything else
     * gives KAYIT_YOK.
     */
    private fun grant(context: Context, permission: String): String =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) PermissionStatus.ONAY.status
        else PermissionStatus.KAYIT_YOK.status

    private fun readPermissions(context: Context, data: CsClickHouse) = data.apply {
        grantFineLocation = grant(context, Manifest.permission.ACCESS_FINE_LOCATION)
        grantCoarseLocation = grant(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        grantBackgroundLocation = grant(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        grantPhoneState = grant(context, Manifest.permission.READ_PHONE_STATE)
        grantInternet = grant(context, Manifest.permission.INTERNET)
        grantNetworkState = grant(context, Manifest.permission.ACCESS_NETWORK_STATE)
        grantWifiState = grant(context, Manifest.permission.ACCESS_WIFI_STATE)
        grantBootCompleted = grant(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)
        // Derived from the background-location status string rather than checked a second time.
        hasBgLocationPermission = (grantBackgroundLocation == PermissionStatus.ONAY.status).toString()
    }

    private fun readPower(context: Context, data: CsClickHouse) {
        // Returns without touching the power fields when the service is missing.
        // batteryOptPermStatus records whether this package is exempt from battery optimizations.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        data.powerInteractive = powerManager.isInteractive.toString()
        data.powerSaveMode = powerManager.isPowerSaveMode.toString()
        data.deviceIdleMode = powerManager.isDeviceIdleMode.toString()
        data.batteryOptPermStatus = powerManager.isIgnoringBatteryOptimizations(context.packageName).toString()
    }

    private fun readBattery(context: Context, data: CsClickHouse) {
        // registerReceiver with a null receiver only returns the last sticky
        // ACTION_BATTERY_CHANGED intent and leaves nothing registered. Missing extras fall back to
        // -1, 0 or false.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        data.batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toString()
        data.batteryLevelMax = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        data.batteryPlugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0).toString()
        data.batteryPresent = battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false).toString()
        data.batteryStatus = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        data.batteryTechnology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""
        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
        data.batteryTemperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
        data.batteryVoltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        data.batteryHealth = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0).toString()
    }

    @SuppressLint("MissingPermission")
    private fun readTelephony(context: Context, data: CsClickHouse) {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
        data.simOperatorName = telephony.simOperatorName ?: ""
        // The first three characters become the MCC and the rest the MNC; for example, "12345"
        // gives "123" and "45". A null value, or one of three characters or fewer, leaves both
        // fields unset.
        telephony.simOperator?.takeIf { it.length > 3 }?.let {
            data.simOperatorMccCode = it.substring(0, 3)
            data.simOperatorMncCode = it.substring(3)
        }
        data.networkOperatorName = telephony.networkOperatorName ?: ""
        telephony.networkOperator?.takeIf { it.length > 3 }?.let {
            data.networkOperatorMccCode = it.substring(0, 3)
            data.networkOperatorMncCode = it.substring(3)
        }
        data.country = telephony.networkCountryIso ?: ""
        data.simState = telephony.simState.toString()
        data.hasIccCard = telephony.hasIccCard().toString()
        data.isNetworkRoaming = telephony.isNetworkRoaming.toString()
        data.dataState = telephony.dataState
        data.dataActivity = telephony.dataActivity
        data.isWorldPhone = telephony.isWorldPhone.toString()
        data.activeModemCount = telephony.activeModemCount
        data.supportedModemCount = telephony.supportedModemCount
        data.isDataCapable = telephony.isDataCapable.toString()
        // These reads need READ_PHONE_STATE, so they are taken only when it is granted; otherwise
        // the fields keep their defaults.
        if (grant(context, Manifest.permission.READ_PHONE_STATE) == PermissionStatus.ONAY.status) {
            data.isDataEnabled = telephony.isDataEnabled.toString()
            data.isDataRoamingEnabled = telephony.isDataRoamingEnabled.toString()
            data.connectionType = telephony.dataNetworkType
        }
    }

    @Suppress("DEPRECATION")
    private fun readWifi(context: Context, data: CsClickHouse) {
        // The service is obtained from the application context.
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return
        data.wifiEnabled = wifi.isWifiEnabled.toString()
        data.wifiState = wifi.wifiState
        data.wifiIs5ghzBandSupported = wifi.is5GHzBandSupported.toString()
        data.wifiIs6GhzBandSupported = wifi.is6GHzBandSupported.toString()
        // Without current connection info the link fields keep their defaults, while enabled
        // state, state and band support are already filled.
        val info = wifi.connectionInfo ?: return
        data.wifiRssi = info.rssi
        data.wifiFrequency = info.frequency
        data.wifiLinkSpeed = info.linkSpeed
        data.wifiNetworkId = info.networkId
        data.wifiSupplicantState = info.supplicantState?.toString() ?: ""
        data.wifiHiddenSSID = info.hiddenSSID.toString()
    }
}
