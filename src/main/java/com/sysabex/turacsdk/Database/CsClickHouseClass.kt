package com.sysabex.turacsdk.Database

import java.util.Date

// Holds one record of device, SIM, network, cell, battery, location and Wi-Fi data.
public class CsClickHouseClass {

  /**
   * Nothing in this class assigns these read-only fields after they start as null. Any non-null
   * value has to be written from outside the class, for example by reflection, so renaming a field
   * can change what that outside code fills in.
   */
  private val altSimOperatorMccCode: String? = null
  private val altSimOperatorMncCode: String? = null
  private val altSimOperatorName: String? = null
  private val altRawSimOperatorName: String? = null
  private val cellIdentifier: Number? = null
  private val dataActivity: Int? = null
  private val dataState: Int? = null
  private val gsmRssi: Number? = null
  /**
   * Yes/no style fields here are kept as String? rather than Boolean, so callers get text back and
   * must do their own parsing. A null value means the value was never set, which is different from
   * a false one.
   */
  private val hasIccCard: String? = null
  private val isDataCapable: String? = null
  private val isDataEnabled: String? = null
  private val isDataRoamingEnabled: String? = null
  private val isNetworkRoaming: String? = null
  private val isWorldPhone: String? = null
  private val connectionType: Int? = null
  private val overrideNetworkType: Int? = null
  private val pci: Int? = null
  private val psc: Int? = null
  private val rawSimOperatorName: String? = null
  private val rncId: Int? = null
  private val rsrp: Int? = null
  private val simCount: String? = null
  private val simOperatorMccCode: String? = null
  private val simOperatorMncCode: String? = null
  private val simOperatorName: String? = null
  private val simState: String? = null
  /**
   * cstac is listed with the cellular fields but its getter sits at the end of the class. Any
   * getter added later for a field above should keep the same plain return-the-field form.
   */
  private val cstac: Int? = null

  /**
   * Permission and roaming fields share the String? convention, and only some of them have getters
   * below. grantBootCompleted, for one, cannot be read through this class.
   */
  private val hasBgLocationPermission: String? = null
  private val grantBackgroundLocation: String? = null
  private val grantCoarseLocation: String? = null
  private val grantFineLocation: String? = null
  private val grantInternet: String? = null
  private val grantNetworkState: String? = null
  private val grantPhoneState: String? = null
  private val grantWifiState: String? = null
  private val grantBootCompleted: String? = null
  private val isInternationalRoaming: String? = null
  private val isNrTelephonySourced: String? = null

  private val activeModemCount: Int? = null
  private val arfcn: Int? = null
  private val appVersion: String? = null
  private val batteryLevel: String? = null
  private val batteryLevelMax: Int? = null
  private val batteryPlugged: String? = null
  private val batteryPresent: String? = null
  private val batteryStatus: Int? = null
  private val batteryTechnology: String? = null
  private val batteryTemperature: Number? = null
  private val batteryVoltage: Number? = null
  /**
   * These mutable fields have no getter in this class and can only change through code that
   * reaches private members.
   */
  private var batteryChargeMode: String? = null
  private var batteryHealth: String? = null
  private val cellBandwidth: Int? = null
  private val cellBandwidths: String? = null
  private val computedCellularGeneration: String? = null
  private val country: String? = null
  private val cqi: Int? = null
  private val deviceBrandRaw: String? = null
  private val deviceIdleMode: String? = null
  private val deviceLanguage: String? = null
  private val deviceManufacturer: String? = null
  private val deviceManufacturerRaw: String? = null
  private val deviceModel: String? = null
  private val deviceModelRaw: String? = null
  private val displayState: Int? = null
  private val downstreamBandwidthKbps: Int? = null
  private val earFcn: Int? = null
  private val gsmAdditionalPlmns: String? = null
  private var gsmAsu: Int? = null
  private var gsmBitErrorRate: Int? = null
  private val hasCellularService: String? = null
  private val isAccessNetworkTechnologyNr: String? = null
  private val isAirplaneMode: String? = null
  private val isConcurrentVoiceDataSupported: String? = null
  private val isDataConnectionAllowed: String? = null
  private val isDevice5gCapable: String? = null
  private val isMultiSimSupported: Int? = null
  private val isNrAvailable: String? = null
  private val isUsingCarrierAggregation: String? = null
  private val locality: String? = null
  private val locationAccuracy: Number? = null
  private val locationAge: Number? = null
  private val locationCheck: String? = null
  private val locationSpeedMps: Number? = null
  private val locationType: Int? = null
  private val lteAdditionalPlmns: String? = null
  private val lteBands: String? = null
  private var lteAsu: Int? = null
  private val networkOperatorMccCode: String? = null
  private val networkOperatorMncCode: String? = null
  private val networkOperatorName: String? = null
  private val nrAdditionalPlmns: String? = null
  private val nrArfcn: Int? = null
  private val nrAsu: Int? = null
  private val nrBands: String? = null
  private val nrCsiRsrp: Number? = null
  private val nrCsiRsrq: Number? = null
  private val nrCsiSinr: Number? = null
  private val nrFrequencyRange: Int? = null
  private val nrLevel: Int? = null
  private val nrMcc: String? = null
  private val nrMnc: String? = null
  private val nrNci: Number? = null
  private val nrPci: Int? = null
  private val nrSsRsrp: Number? = null
  private val nrSsRsrq: Number? = null
  private val nrSsSinr: Number? = null
  private val nrState: Int? = null
  private val nrTac: Int? = null
  private val numberRegisteredNetworks: Int? = null
  private val numberUnregisteredNetworks: Int? = null
  private val osVersion: String? = null
  private val placeType: String? = null
  private val postalCode: String? = null
  private val powerInteractive: String? = null
  private val powerSaveMode: String? = null
  private val radio: String? = null
  /**
   * Both timestamps are java.util.Date, which is mutable, and a getter would hand the same
   * instance to its caller. receivedDateLocal is a separate String field, so nothing here keeps it
   * in step with receivedDate.
   */
  private val receivedDate: Date? = null
  private val receivedDateLocal: String? = null
  private val region: String? = null
  private val resultDate: Date? = null
  private val rsrq: Int? = null
  private val rssi: Number? = null
  private val rssnr: Int? = null
  private val serviceState: String? = null
  private val subregion: String? = null
  private val supportedModemCount: Int? = null
  private val timeZoneName: String? = null
  private val timingAdvance: Number? = null
  private val triggerName: String? = null
  private val uarFcn: Int? = null
  private val upstreamBandwidthKbps: Int? = null
  private val validDeviceCheck: String? = null
  private val verticalAccuracy: Number? = null
  private val wcdmaAdditionalPlmns: String? = null
  private val wcdmaEcno: Number? = null
  private val wifiCarrierName: String? = null
  private val wifiChannel: Int? = null
  private val wifiChannelWidth: Int? = null
  private val wifiEnabled: String? = null
  private val wifiFrequency: Int? = null
  private val wifiIs2_4GhzBandSupported: String? = null
  private val wifiIs60GhzBandSupported: String? = null
  private val wifiIs6GhzBandSupported: String? = null
  private val wifiMaxSupportedRxLinkSpeed: Number? = null
  private val wifiMaxSupportedTxLinkSpeed: Number? = null
  private val wifiPasspointFqdn: String? = null
  private val wifiPasspointProviderName: String? = null
  private val wifiRssi: Number? = null
  private val wifiRxLinkSpeed: Number? = null
  private val wifiState: Int? = null
  private val wifiStandard: Int? = null
  private val gsmDbm: Number? = null
  private val gsmLevel: Number? = null
  private val gsmTimingAdvance: Number? = null
  private val gsmBsic: Number? = null
  private val gsmCid: Number? = null
  private val gsmLac: Number? = null
  private val wcdmaDbm: Number? = null
  private val wcdmaLevel: Number? = null
  private val wcdmaAsuLevel: Number? = null
  private val wcdmaCid: Number? = null
  private val wcdmaLac: Number? = null
  private val wcdmaPsc: Number? = null
  private val wcdmaMcc: String? = null
  private val wcdmaMnc: String? = null
  private val lteCqi: Number? = null
  private val lteDbm: Number? = null
  private val lteLevel: Number? = null
  private val lteRssi: Number? = null
  private val lteBandwidth: Number? = null
  private val lteCi: Number? = null
  private val lteTac: Number? = null
  private val lteMcc: String? = null
  private val lteMnc: String? = null
  private val lteNWOperator: String? = null
  private val nrCsiCqi: String? = null
  private val nrCsiCqiTableIndex: Number? = null
  private val nrDbm: Number? = null
  private val nrTimingAdvance: Number? = null
  private val wifiBssId: String? = null
  private val wifiHiddenSSID: String? = null
  private val wifiLinkSpeed: Number? = null
  private val wifiNetworkId: Number? = null
  private val wifiTxLinkSpeedMbps: Number? = null
  private val wifiCurrentSecurityType: Number? = null
  private val batteryOptPermStatus: String? = null
  private val fromData: String? = null
  private val exceptionMessage: String? = null
  private val appId: Int? = null
  private val sdkVersion: String? = null
  private val cellConnectionStatus: String? = null
  private var wifiIpAddress: String? = null
  private var wifiSupplicantState: String? = null
  private var wifiIs5ghzBandSupported: String? = null
  private var esimIsEnabled: String? = null
  private var esimIsSimPortAvailable: String? = null
  /**
   * The byte counts use Long? because storage and traffic totals can pass the Int limit of about
   * 2.1 billion, roughly 2 GB.
   */
  private var networkStatsDataUsageInByte: Long? = null
  private var deviceHasNfc: String? = null
  private var deviceFeatures: String? = null
  private var deviceTotalBytes: Long? = null
  private var deviceAvailableBytes: Long? = null
  private var emergencyCallRouting: String? = null
  private var wifiAllowedChannels: String? = null
  private var wifiMaxConcurrentTdlsSessions: Int? = null
  private var wifiUsableChannels: String? = null
  private var wifiIsAutoWakeupEnabled: String? = null
  private var wifiIsBridgedApConcurrencySupported: String? = null
  private var wifiIsDecoratedIdentitySupported: String? = null
  private var wifiIsDualBandSimultaneousSupported: String? = null
  private var wifiIsEasyConnectDppAkmSupported: String? = null
  private var wifiIsEasyConnectEnrolleeResponderModeSupported: String? = null
  private var wifiIsEasyConnectSupported: String? = null
  private var wifiIsEnhancedOpenSupported: String? = null
  private var wifiIsEnhancedPowerReportingSupported: String? = null
  private var wifiIsMakeBeforeBreakSwitchingSupported: String? = null
  private var wifiisP2pSupported: String? = null
  private var wifiIsPasspointTermsAndConditionsSupported: String? = null
  private var wifiIsPreferredNetworkOffloadSupported: String? = null
  private var wifiIsScanThrottleEnabled: String? = null
  private var wifiIsStaApConcurrencySupported: String? = null
  private var wifiIsStaBridgedApConcurrencySupported: String? = null
  private var wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String? = null
  private var wifiIsPasspointEnabled: String? = null

  /**
   * Each getter returns its field unchanged and does no null handling or defaulting, so a field
   * that was never filled comes back as null.
   */
  public fun getAltSimOperatorMccCode(): String? {
    return altSimOperatorMccCode
  }

  public fun getAltSimOperatorMncCode(): String? {
    return altSimOperatorMncCode
  }
  public fun getAltSimOperatorName(): String? {
    return altSimOperatorName
  }
  public fun getAltRawSimOperatorName(): String? {
    return altRawSimOperatorName
  }
  public fun getCellIdentifier(): Number? {
    return cellIdentifier
  }

  public fun getDataActivity(): Int? {
    return dataActivity
  }
  public fun getDataState(): Int? {
    return dataState
  }
  public fun getGsmRssi(): Number? {
    return gsmRssi
  }
  public fun getHasIccCard(): String? {
    return hasIccCard
  }
  public fun getIsDataCapable(): String? {
    return isDataCapable
  }
  public fun getIsDataEnabled(): String? {
    return isDataEnabled
  }
  public fun getIsDataRoamingEnabled(): String? {
    return isDataRoamingEnabled
  }
  public fun getIsNetworkRoaming(): String? {
    return isNetworkRoaming
  }
  public fun getIsWorldPhone(): String? {
    return isWorldPhone
  }
  /**
   * The getter name is spelled getConnectionTYpe and differs from the field name connectionType.
   * Callers depend on this exact name, so correcting the spelling means updating every call site.
   */
  public fun getConnectionTYpe(): Int? {
    return connectionType
  }
  public fun getOverrideNetworkType(): Int? {
    return overrideNetworkType
  }
  public fun getPci(): Int? {
    return pci
  }
  public fun getPsc(): Int? {
    return psc
  }
  public fun getRawSimOperatorName(): String? {
    return rawSimOperatorName
  }
  public fun getRncId(): Int? {
    return rncId
  }
  public fun getRsrp(): Int? {
    return rsrp
  }
  public fun getSimCount(): String? {
    return simCount
  }
  public fun getSimOperatorMccCode(): String? {
    return simOperatorMccCode
  }
  public fun getSimOperatorMncCode(): String? {
    return simOperatorMncCode
  }
  public fun getSimOperatorName(): String? {
    return simOperatorName
  }
  public fun getSimState(): String? {
    return simState
  }

  /**
   * Permission getters return the stored text as-is and do no live permission check against the
   * platform.
   */
  public fun getGrantBackgroundLocation(): String? {
    return grantBackgroundLocation
  }
  public fun getGrantCoarseLocation(): String? {
    return grantCoarseLocation
  }
  public fun getGrantFineLocation(): String? {
    return grantFineLocation
  }
  public fun getGrantInternet(): String? {
    return grantInternet
  }
  public fun getGrantNetworkState(): String? {
    return grantNetworkState
  }
  public fun getGrantPhoneState(): String? {
    return grantPhoneState
  }
  public fun getGrantWifiState(): String? {
    return grantWifiState
  }

  /**
   * hasBgLocationPermission and grantBackgroundLocation are separate fields. Nothing in this class
   * keeps them consistent with each other.
   */
  public fun getHasBgLocationPermission(): String? {
    return hasBgLocationPermission
  }
  /**
   * This getter name reads getIsInterationalRoaming, not the field name isInternationalRoaming.
   * Callers use this exact spelling, so renaming it breaks them.
   */
  public fun getIsInterationalRoaming(): String? {
    return isInternationalRoaming
  }
  public fun getIsNrTelephonySourced(): String? {
    return isNrTelephonySourced
  }

  public fun getCstac(): Int? {
    return cstac
  }

}
