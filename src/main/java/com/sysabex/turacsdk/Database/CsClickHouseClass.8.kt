package com.sysabex.turacsdk.Database

import java.util.Date

// Part 8 of 11 of CsClickHouseClass. It holds the class's battery, cell, grant,
// GSM, LTE, NR, SIM, device and Wi-Fi data fields, plus accessors for the Wi-Fi,
// WCDMA and vertical accuracy values declared in other parts.
// Members declared in other parts and used here:
//   private val verticalAccuracy: Number?
//   private val wcdmaAdditionalPlmns: String?
//   private val wcdmaEcno: Number?
//   private val wifiCarrierName: String?
//   private val wifiChannel: Int?
//   private val wifiChannelWidth: Int?
//   private val wifiEnabled: String?
//   private val wifiFrequency: Int?
//   private val wifiIs2_4GhzBandSupported: String?
//   private val wifiIs60GhzBandSupported: String?
//   private val wifiIs6GhzBandSupported: String?
//   private val wcdmaDbm: Number?
//   private val wcdmaLevel: Number?
//   private val wcdmaAsuLevel: Number?
//   private val wcdmaCid: Number?
//   private val wcdmaLac: Number?
//   private val wcdmaPsc: Number?
//   private val wcdmaMcc: String?
//   private val wcdmaMnc: String?
//   private val wifiBssId: String?
//   private val wifiHiddenSSID: String?
//   private val wifiCurrentSecurityType: Number?
//   private var wifiIpAddress: String?
//   private var wifiIs5ghzBandSupported: String?
//   private var wifiAllowedChannels: String?
//   private var wifiIsAutoWakeupEnabled: String?
//   private var wifiIsBridgedApConcurrencySupported: String?
//   private var wifiIsDecoratedIdentitySupported: String?
//   private var wifiIsDualBandSimultaneousSupported: String?
//   private var wifiIsEasyConnectDppAkmSupported: String?
class CsClickHouseClass(

    val country: String?,

    val region: String?,

    val batteryLevel: String?,

    val locationType: Int?,

    val locationAccuracy: Number?,

    val triggerName: String?,

    val locality: String?,

    val simState: String?,

    val postalCode: String?,

    val batteryPresent: String?,

    val computedCellularGeneration: String?,

    val resultDate: Date?,

    val radio: String?,

    val receivedDate: Date?,

    val networkOperatorName: String?,

    val powerInteractive: String?,

    val placeType: String?,

    val serviceState: String?,

    val locationSpeedMps: Number?,

    val lteCi: Number?,

    val batteryPlugged: String?,


    val simOperatorMncCode: String?,

    val batteryLevelMax: Int?,

    val deviceBrandRaw: String?,

    val connectionType: Int?,

    val batteryTechnology: String?,

    val simOperatorMccCode: String?,

    val rawSimOperatorName: String?,

    val networkOperatorMncCode: String?,

    val nrPci: Int?,

    val locationCheck: String?,

    val deviceModelRaw: String?,

    val psc: Int?,

    val timingAdvance: Number?,

    val hasCellularService: String?,

    val nrSsRsrp: Number?,

    val nrMcc: String?,

    val timeZoneName: String?,

    val nrArfcn: Int?,

    val locationAge: Number?,

    val nrCsiRsrp: Number?,

    val hasIccCard: String?,

    val osVersion: String?,

    val altSimOperatorMncCode: String?,

    val deviceManufacturer: String?,

    val dataState: Int?,

    val batteryTemperature: Number?,

    val rsrq: Int?,

    val activeModemCount: Int?,

    val deviceIdleMode: String?,

    val nrSsSinr: Number?,

    private var batteryChargeMode: String?,

    val nrFrequencyRange: Int?,

    val dataActivity: Int?,

    val nrCsiRsrq: Number?,

    val gsmTimingAdvance: Number?,

    val simCount: String?,

    val altSimOperatorName: String?,

    val nrSsRsrq: Number?,

    val deviceManufacturerRaw: String?,

    val uarFcn: Int?,

    val nrLevel: Int?,

    val arfcn: Int?,

    val validDeviceCheck: String?,

    val nrTac: Int?,

    val pci: Int?,

    val cellIdentifier: Number?,

    val nrState: Int?,

    val nrDbm: Number?,

    val altRawSimOperatorName: String?,

    val nrCsiCqiTableIndex: Number?,

    val rsrp: Int?,

    val nrNci: Number?,

    val cellBandwidth: Int?,

    val earFcn: Int?,

    val lteTac: Number?,

    val altSimOperatorMccCode: String?,

    val rncId: Int?,

    val nrMnc: String?,

    private var batteryHealth: String?,

    val simOperatorName: String?,

    val supportedModemCount: Int?,

    val cstac: Int?,

    val lteMcc: String?,

    val subregion: String?,

    val numberUnregisteredNetworks: Int?,

    val lteDbm: Number?,

    val batteryVoltage: Number?,

    val cellBandwidths: String?,

    val nrAsu: Int?,

    val deviceModel: String?,

    val gsmRssi: Number?,

    val lteLevel: Number?,

    val numberRegisteredNetworks: Int?,

    val gsmCid: Number?,

    val batteryStatus: Int?,

    val nrCsiCqi: String?,

    val gsmLac: Number?,

    val lteRssi: Number?,

    val appVersion: String?,

    val cqi: Int?,

    val deviceLanguage: String?,

    val displayState: Int?,

    val downstreamBandwidthKbps: Int?,

    val grantBackgroundLocation: String?,

    val grantBootCompleted: String?,

    val grantCoarseLocation: String?,

    val grantFineLocation: String?,

    val grantInternet: String?,

    val grantNetworkState: String?,

    val grantPhoneState: String?,

    val grantWifiState: String?,

    val gsmAdditionalPlmns: String?,

    val hasBgLocationPermission: String?,

    val lteAdditionalPlmns: String?,

    val lteBands: String?,

    val networkOperatorMccCode: String?,

    val nrAdditionalPlmns: String?,

    val nrBands: String?,

    val nrCsiSinr: Number?,

    val overrideNetworkType: Int?,

    val powerSaveMode: String?,

    val receivedDateLocal: String?,

    val rssi: Number?,

    val rssnr: Int?,

    val upstreamBandwidthKbps: Int?,

    val gsmDbm: Number?,

    val gsmLevel: Number?,

    val gsmBsic: Number?,

    val lteCqi: Number?,

    val lteBandwidth: Number?,

    val lteMnc: String?,

    val lteNWOperator: String?,

    val nrTimingAdvance: Number?,

    val batteryOptPermStatus: String?,


    ) {
    // Starts as null, and only code inside this class can assign it, so callers see a read-only
    // value. Null means no figure was recorded, which is different from zero bytes.
    var networkStatsDataUsageInByte: Long? = null
        private set


    var deviceHasNfc: String? = null
        private set

    var deviceFeatures: String? = null
        private set

    // Byte counts are held as Long rather than Int. A storage size above about 2 GiB would
    // overflow an Int.
    var deviceTotalBytes: Long? = null
        private set

    var deviceAvailableBytes: Long? = null
        private set

    var emergencyCallRouting: String? = null
        private set

    // These three ASU values are not constructor parameters. They stay null unless code inside the
    // class assigns them, and they are read only through the getters below.
    private var lteAsu: Int? = null

    private var gsmAsu: Int? = null

    private var gsmBitErrorRate: Int? = null

    // batteryChargeMode is a private constructor var, so Kotlin generates no getter for it.
    // Declaring getBatteryChargeMode here does not clash with any generated JVM method, and
    // callers can read the value but never reassign it.
    fun getBatteryChargeMode(): String? = batteryChargeMode

    fun getBatteryHealth(): String? = batteryHealth

    // verticalAccuracy is declared private in another part of the class, so this function is the
    // only way to read it from outside. It returns null whenever no value was supplied.
    fun getVerticalAccuracy(): Number? = verticalAccuracy

    fun getWcdmaAdditionalPlmns(): String? = wcdmaAdditionalPlmns

    fun getWcdmaAsuLevel(): Number? = wcdmaAsuLevel

    fun getWcdmaCid(): Number? = wcdmaCid

    fun getWcdmaDbm(): Number? = wcdmaDbm

    fun getWcdmaEcno(): Number? = wcdmaEcno

    fun getWcdmaLac(): Number? = wcdmaLac

    fun getWcdmaLevel(): Number? = wcdmaLevel

    fun getWcdmaMcc(): String? = wcdmaMcc

    fun getWcdmaMnc(): String? = wcdmaMnc

    fun getWcdmaPsc(): Number? = wcdmaPsc

    fun getWifiBssId(): String? = wifiBssId

    fun getWifiCarrierName(): String? = wifiCarrierName

    fun getWifiChannel(): Int? = wifiChannel

    fun getWifiChannelWidth(): Int? = wifiChannelWidth

    fun getWifiCurrentSecurityType(): Number? = wifiCurrentSecurityType

    fun getWifiEnabled(): String? = wifiEnabled

    fun getWifiFrequency(): Int? = wifiFrequency

    fun getWifiHiddenSSID(): String? = wifiHiddenSSID

    fun getWifiIs2_4GhzBandSupported(): String? = wifiIs2_4GhzBandSupported

    fun getWifiIs60GhzBandSupported(): String? = wifiIs60GhzBandSupported

    fun getWifiIs6GhzBandSupported(): String? = wifiIs6GhzBandSupported

    // wifiIpAddress is a private var, so this function gives outside code read-only access. Later
    // assignments made inside the class are visible through it, because it reads the field each
    // time rather than a copy taken at construction.
    fun getWifiIpAddress(): String? = wifiIpAddress

    fun getWifiIs5ghzBandSupported(): String? = wifiIs5ghzBandSupported

    fun getWifiAllowedChannels(): String? = wifiAllowedChannels

    fun getWifiIsAutoWakeupEnabled(): String? = wifiIsAutoWakeupEnabled

    fun getWifiIsBridgedApConcurrencySupported(): String? =
        wifiIsBridgedApConcurrencySupported

    fun getWifiIsDecoratedIdentitySupported(): String? = wifiIsDecoratedIdentitySupported

    fun getWifiIsDualBandSimultaneousSupported(): String? =
        wifiIsDualBandSimultaneousSupported

    fun getWifiIsEasyConnectDppAkmSupported(): String? = wifiIsEasyConnectDppAkmSupported

    // The block-bodied getters below behave the same as the expression-bodied ones above. Each
    // returns the private field as it stands, including null.
    fun getLteAsu(): Int? {
        return lteAsu
    }

    fun getGsmAsu(): Int? {
        return gsmAsu;
    }

    fun getGsmBitErrorRate(): Int? {
        return gsmBitErrorRate;
    }

    // Initialised to null with no setter, so no value can be assigned to it after construction.
    val cellConnectionStatus: String? = null

    val fromData: String? = null;

    val exceptionMessage: String? = null;

    //ESIM
    var esimIsEnabled: String? = null
        // The eSIM flags follow the same rule as the fields above. They start as null, can only be
        // assigned inside the class, and are readable from anywhere.
        private set

    var esimIsSimPortAvailable: String? = null
        private set

    // appId and sdkVersion are vals with no constructor parameter. Whatever is set here is fixed
    // for the lifetime of the instance.
    val appId: Int? = null;

    val sdkVersion: String? = null;

}
