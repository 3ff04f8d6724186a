package com.sysabex.turacsdk.Database

import java.util.Date

// Record of the collected cellular, battery, device, permission and Wi-Fi readings.
class CsClickHouseClass(
    activeModemCount: Int?,
    altRawSimOperatorName: String,
    altSimOperatorMccCode: String,
    altSimOperatorMncCode: String,
    altSimOperatorName: String,
    arfcn: Int?,
    appVersion: String,
    batteryLevel: String,
    batteryLevelMax: Int?,
    batteryPlugged: String,
    batteryPresent: String,
    batteryStatus: Int?,
    batteryTechnology: String,
    batteryTemperature: Number?,
    batteryVoltage: Number?,
    batteryChargeMode: String,
    batteryHealth: String,
    cellBandwidth: Int?,
    cellBandwidths: String,
    cellIdentifier: Number?,
    computedCellularGeneration: String,
    connectionType: Int?,
    country: String,
    cqi: Int?,
    dataActivity: Int?,
    dataState: Int?,
    deviceBrandRaw: String,
    deviceIdleMode: String,
    deviceLanguage: String,
    deviceManufacturer: String,
    deviceManufacturerRaw: String,
    deviceModel: String,
    deviceModelRaw: String,
    displayState: Int?,
    downstreamBandwidthKbps: Int?,
    earFcn: Int?,
    grantBackgroundLocation: String,
    grantBootCompleted: String,
    grantCoarseLocation: String,
    grantFineLocation: String,
    grantInternet: String,
    grantNetworkState: String,
    grantPhoneState: String,
    grantWifiState: String,
    gsmAdditionalPlmns: String,
    gsmRssi: Number?,
    gsmAsu: Int?,
    gsmBitErrorRate: Int?,
    hasBgLocationPermission: String,
    hasCellularService: String,
    hasIccCard: String,
    isAccessNetworkTechnologyNr: String,
    isAirplaneMode: String,
    isConcurrentVoiceDataSupported: String,
    isDataCapable: String,
    isDataConnectionAllowed: String,
    isDataEnabled: String,
    isDataRoamingEnabled: String,
    isDevice5gCapable: String,
    isInternationalRoaming: String,
    isMultiSimSupported: Int?,
    isNetworkRoaming: String,
    isNrAvailable: String,
    isNrTelephonySourced: String,
    isUsingCarrierAggregation: String,
    isWorldPhone: String,
    locality: String,
    locationAccuracy: Number?,
    locationAge: Number?,
    locationCheck: String,
    locationSpeedMps: Number?,
    locationType: Int?,
    lteAdditionalPlmns: String,
    lteBands: String,
    lteAsu: Int?,
    networkOperatorMccCode: String,
    networkOperatorMncCode: String,
    networkOperatorName: String,
    nrAdditionalPlmns: String,
    nrArfcn: Int?,
    nrAsu: Int?,
    nrBands: String,
    nrCsiRsrp: Number?,
    nrCsiRsrq: Number?,
    nrCsiSinr: Number?,
    nrFrequencyRange: Int?,
    nrLevel: Int?,
    nrMcc: String,
    nrMnc: String,
    nrNci: Number?,
    nrPci: Int?,
    nrSsRsrp: Number?,
    nrSsRsrq: Number?,
    nrSsSinr: Number?,
    nrState: Int?,
    nrTac: Int?,
    numberRegisteredNetworks: Int?,
    numberUnregisteredNetworks: Int?,
    osVersion: String,
    overrideNetworkType: Int?,
    pci: Int?,
    placeType: String,
    postalCode: String,
    powerInteractive: String,
    powerSaveMode: String,
    psc: Int?,
    radio: String,
    rawSimOperatorName: String,
    receivedDate: Date,
    receivedDateLocal: String,
    region: String,
    resultDate: Date,
    rncId: Int?,
    rsrp: Int?,
    rsrq: Int?,
    rssi: Number?,
    rssnr: Int?,
    serviceState: String,
    simCount: String,
    simOperatorMccCode: String,
    simOperatorMncCode: String,
    simOperatorName: String,
    simState: String,
    subregion: String,
    supportedModemCount: Int?,
    cstac: Int?,
    timeZoneName: String,
    timingAdvance: Number?,
    triggerName: String,
    uarFcn: Int?,
    upstreamBandwidthKbps: Int?,
    validDeviceCheck: String,
    verticalAccuracy: Number?,
    wcdmaAdditionalPlmns: String,
    wcdmaEcno: Number?,
    wifiCarrierName: String,
    wifiChannel: Int?,
    wifiChannelWidth: Int?,
    wifiEnabled: String,
    wifiFrequency: Int?,
    wifiIs2_4GhzBandSupported: String,
    wifiIs60GhzBandSupported: String,
    wifiIs6GhzBandSupported: String,
    wifiMaxSupportedRxLinkSpeed: Number?,
    wifiMaxSupportedTxLinkSpeed: Number?,
    wifiPasspointFqdn: String,
    wifiPasspointProviderName: String,
    wifiRssi: Number?,
    wifiRxLinkSpeed: Number?,
    wifiState: Int?,
    wifiStandard: Int?,
    gsmDbm: Number?,
    gsmLevel: Number?,
    gsmTimingAdvance: Number?,
    gsmBsic: Number?,
    gsmCid: Number?,
    gsmLac: Number?,
    wcdmaDbm: Number?,
    wcdmaLevel: Number?,
    wcdmaAsuLevel: Number?,
    wcdmaCid: Number?,
    wcdmaLac: Number?,
    wcdmaPsc: Number?,
    wcdmaMcc: String,
    wcdmaMnc: String,
    lteCqi: Number?,
    lteDbm: Number?,
    lteLevel: Number?,
    lteRssi: Number?,
    lteBandwidth: Number?,
    lteCi: Number?,
    lteTac: Number?,
    lteMcc: String,
    lteMnc: String,
    lteNWOperator: String,
    nrCsiCqi: String,
    nrCsiCqiTableIndex: Number?,
    nrDbm: Number?,
    nrTimingAdvance: Number?,
    wifiBssId: String,
    wifiHiddenSSID: String,
    wifiLinkSpeed: Number?,
    wifiNetworkId: Number?,
    wifiTxLinkSpeedMbps: Number?,
    wifiCurrentSecurityType: Number?,
    val batteryOptPermStatus: String?,
    val fromData: String?,
    val exceptionMessage: String?,
    appId: Int?,
    sdkVersion: String?,
    cellConnectionStatus: String,

    wifiIpAddress: String,
    wifiSupplicantState: String,
    wifiIs5ghzBandSupported: String,
    esimIsEnabled: String,
    esimIsSimPortAvailable: String,

    networkStatsDataUsageInByte: Long?,
    deviceHasNfc: String,
    deviceFeatures: String,
    deviceTotalBytes: Long?,
    deviceAvailableBytes: Long?,

    emergencyCallRouting: String,

    wifiAllowedChannels: String,
    wifiMaxConcurrentTdlsSessions: Int?,
    wifiUsableChannels: String,
    wifiIsAutoWakeupEnabled: String,
    wifiIsBridgedApConcurrencySupported: String,
    wifiIsDecoratedIdentitySupported: String,
    wifiIsDualBandSimultaneousSupported: String,
    wifiIsEasyConnectDppAkmSupported: String,
    wifiIsEasyConnectEnrolleeResponderModeSupported: String,
    wifiIsEasyConnectSupported: String,
    wifiIsEnhancedOpenSupported: String,
    wifiIsEnhancedPowerReportingSupported: String,
    wifiIsMakeBeforeBreakSwitchingSupported: String,
    wifiisP2pSupported: String,
    wifiIsPasspointTermsAndConditionsSupported: String,
    wifiIsPreferredNetworkOffloadSupported: String,
    wifiIsScanThrottleEnabled: String,
    wifiIsStaApConcurrencySupported: String,
    wifiIsStaBridgedApConcurrencySupported: String,
    wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String,
    wifiIsPasspointEnabled: String,

    ) {
    // Every constructor argument is copied one-for-one into a field of the same name. Most fields
    // are private with no accessor here, so outside this class they are only reachable through
    // reflection-based serialisation. Adding a reading means adding both the parameter and the
    // matching field.
    private val activeModemCount: Int? = activeModemCount
    private val altRawSimOperatorName: String = altRawSimOperatorName
    private val altSimOperatorMccCode: String = altSimOperatorMccCode
    private val altSimOperatorMncCode: String = altSimOperatorMncCode
    private val altSimOperatorName: String = altSimOperatorName
    private val arfcn: Int? = arfcn
    private val appVersion: String = appVersion
    private val batteryLevel: String = batteryLevel
    private val batteryLevelMax: Int? = batteryLevelMax
    private val batteryPlugged: String = batteryPlugged
    private val batteryPresent: String = batteryPresent
    private val batteryStatus: Int? = batteryStatus
    private val batteryTechnology: String = batteryTechnology
    // Number? accepts any boxed numeric type (Int, Long, Float, Double). The runtime type depends
    // on what the caller passed, so any consumer has to handle every numeric subclass.
    private val batteryTemperature: Number? = batteryTemperature
    private val batteryVoltage: Number? = batteryVoltage
    // This is a var, but nothing in this class reassigns it, so its value is always the one passed
    // to the constructor.
    private var batteryChargeMode: String = batteryChargeMode
    // This is a var, but nothing in this class reassigns it, so its value is always the one passed
    // to the constructor.
    private var batteryHealth: String = batteryHealth
    private val cellBandwidth: Int? = cellBandwidth
    private val cellBandwidths: String = cellBandwidths
    private val cellIdentifier: Number? = cellIdentifier
    private val computedCellularGeneration: String = computedCellularGeneration
    private val connectionType: Int? = connectionType
    private val country: String = country
    private val cqi: Int? = cqi
    private val dataActivity: Int? = dataActivity
    private val dataState: Int? = dataState
    private val deviceBrandRaw: String = deviceBrandRaw
    private val deviceIdleMode: String = deviceIdleMode
    private val deviceLanguage: String = deviceLanguage
    private val deviceManufacturer: String = deviceManufacturer
    private val deviceManufacturerRaw: String = deviceManufacturerRaw
    private val deviceModel: String = deviceModel
    private val deviceModelRaw: String = deviceModelRaw
    private val displayState: Int? = displayState
    private val downstreamBandwidthKbps: Int? = downstreamBandwidthKbps
    private val earFcn: Int? = earFcn
    private val grantBackgroundLocation: String = grantBackgroundLocation
    private val grantBootCompleted: String = grantBootCompleted
    private val grantCoarseLocation: String = grantCoarseLocation
    private val grantFineLocation: String = grantFineLocation
    private val grantInternet: String = grantInternet
    private val grantNetworkState: String = grantNetworkState
    private val grantPhoneState: String = grantPhoneState
    private val grantWifiState: String = grantWifiState
    private val gsmAdditionalPlmns: String = gsmAdditionalPlmns
    private val gsmRssi: Number? = gsmRssi
    // This is a var like the other ASU and error-rate fields. Its type is Int? while the gsmDbm
    // and gsmLevel readings are Number?, so the GSM values do not share one numeric type.
    private var gsmAsu: Int? = gsmAsu
    // This is a var, but nothing in this class reassigns it.
    private var gsmBitErrorRate: Int? = gsmBitErrorRate
    private val hasBgLocationPermission: String = hasBgLocationPermission
    private val hasCellularService: String = hasCellularService
    private val hasIccCard: String = hasIccCard
    private val isAccessNetworkTechnologyNr: String = isAccessNetworkTechnologyNr
    // Flags such as this one are held as String rather than Boolean, so the exact text the caller
    // passes in (for example "true", "false" or an empty string) is what gets stored.
    private val isAirplaneMode: String = isAirplaneMode
    private val isConcurrentVoiceDataSupported: String = isConcurrentVoiceDataSupported
    private val isDataCapable: String = isDataCapable
    private val isDataConnectionAllowed: String = isDataConnectionAllowed
    private val isDataEnabled: String = isDataEnabled
    private val isDataRoamingEnabled: String = isDataRoamingEnabled
    private val isDevice5gCapable: String = isDevice5gCapable
    private val isInternationalRoaming: String = isInternationalRoaming
    private val isMultiSimSupported: Int? = isMultiSimSupported
    private val isNetworkRoaming: String = isNetworkRoaming
    private val isNrAvailable: String = isNrAvailable
    private val isNrTelephonySourced: String = isNrTelephonySourced
    private val isUsingCarrierAggregation: String = isUsingCarrierAggregation
    private val isWorldPhone: String = isWorldPhone
    private val locality: String = locality
    private val locationAccuracy: Number? = locationAccuracy
    private val locationAge: Number? = locationAge
    private val locationCheck: String = locationCheck
    private val locationSpeedMps: Number? = locationSpeedMps
    private val locationType: Int? = locationType
    private val lteAdditionalPlmns: String = lteAdditionalPlmns
    private val lteBands: String = lteBands
    // This is a var, but nothing in this class reassigns it.
    private var lteAsu: Int? = lteAsu
    private val networkOperatorMccCode: String = networkOperatorMccCode
    private val networkOperatorMncCode: String = networkOperatorMncCode
    private val networkOperatorName: String = networkOperatorName
    private val nrAdditionalPlmns: String = nrAdditionalPlmns
    private val nrArfcn: Int? = nrArfcn
    private val nrAsu: Int? = nrAsu
    private val nrBands: String = nrBands
    private val nrCsiRsrp: Number? = nrCsiRsrp
    private val nrCsiRsrq: Number? = nrCsiRsrq
    private val nrCsiSinr: Number? = nrCsiSinr
    private val nrFrequencyRange: Int? = nrFrequencyRange
    private val nrLevel: Int? = nrLevel
    private val nrMcc: String = nrMcc
    private val nrMnc: String = nrMnc
    private val nrNci: Number? = nrNci
    private val nrPci: Int? = nrPci
    private val nrSsRsrp: Number? = nrSsRsrp
    private val nrSsRsrq: Number? = nrSsRsrq
    private val nrSsSinr: Number? = nrSsSinr
    private val nrState: Int? = nrState
    private val nrTac: Int? = nrTac
    private val numberRegisteredNetworks: Int? = numberRegisteredNetworks
    private val numberUnregisteredNetworks: Int? = numberUnregisteredNetworks
    private val osVersion: String = osVersion
    private val overrideNetworkType: Int? = overrideNetworkType
    private val pci: Int? = pci
    private val placeType: String = placeType
    private val postalCode: String = postalCode
    private val powerInteractive: String = powerInteractive
    private val powerSaveMode: String = powerSaveMode
    private val psc: Int? = psc
    private val radio: String = radio
    private val rawSimOperatorName: String = rawSimOperatorName
    // The Date reference is stored as given, with no copy. If the caller later mutates the same
    // java.util.Date instance, the change also shows here.
    private val receivedDate: Date = receivedDate
    // This keeps a separate preformatted text form next to receivedDate. Nothing in this class
    // derives one from the other, so the two can disagree if the caller passes mismatched values.
    private val receivedDateLocal: String = receivedDateLocal
    private val region: String = region
    // This is held the same way as receivedDate: the caller's Date instance itself, not a copy.
    private val resultDate: Date = resultDate
    private val rncId: Int? = rncId
    private val rsrp: Int? = rsrp
    private val rsrq: Int? = rsrq
    private val rssi: Number? = rssi
    private val rssnr: Int? = rssnr
    private val serviceState: String = serviceState
    // The SIM count is held as String, whereas activeModemCount and supportedModemCount are Int?.
    private val simCount: String = simCount
    private val simOperatorMccCode: String = simOperatorMccCode
    private val simOperatorMncCode: String = simOperatorMncCode
    private val simOperatorName: String = simOperatorName
    private val simState: String = simState
    private val subregion: String = subregion
    private val supportedModemCount: Int? = supportedModemCount
    // This field keeps the cstac name exactly as the constructor parameter spells it.
    private val cstac: Int? = cstac
    private val timeZoneName: String = timeZoneName
    private val timingAdvance: Number? = timingAdvance
    private val triggerName: String = triggerName
    private val uarFcn: Int? = uarFcn
    private val upstreamBandwidthKbps: Int? = upstreamBandwidthKbps
    private val validDeviceCheck: String = validDeviceCheck
    private val verticalAccuracy: Number? = verticalAccuracy
    private val wcdmaAdditionalPlmns: String = wcdmaAdditionalPlmns
    private val wcdmaEcno: Number? = wcdmaEcno
    private val wifiCarrierName: String = wifiCarrierName
    private val wifiChannel: Int? = wifiChannel
    private val wifiChannelWidth: Int? = wifiChannelWidth
    private val wifiEnabled: String = wifiEnabled
    private val wifiFrequency: Int? = wifiFrequency
    private val wifiIs2_4GhzBandSupported: String = wifiIs2_4GhzBandSupported
    private val wifiIs60GhzBandSupported: String = wifiIs60GhzBandSupported
    private val wifiIs6GhzBandSupported: String = wifiIs6GhzBandSupported
    private val wifiMaxSupportedRxLinkSpeed: Number? = wifiMaxSupportedRxLinkSpeed
    private val wifiMaxSupportedTxLinkSpeed: Number? = wifiMaxSupportedTxLinkSpeed
    private val wifiPasspointFqdn: String = wifiPasspointFqdn
    private val wifiPasspointProviderName: String = wifiPasspointProviderName
    private val wifiRssi: Number? = wifiRssi
    private val wifiRxLinkSpeed: Number? = wifiRxLinkSpeed
    private val wifiState: Int? = wifiState
    private val wifiStandard: Int? = wifiStandard
    private val gsmDbm: Number? = gsmDbm
    private val gsmLevel: Number? = gsmLevel
    private val gsmTimingAdvance: Number? = gsmTimingAdvance
    private val gsmBsic: Number? = gsmBsic
    private val gsmCid: Number? = gsmCid
    private val gsmLac: Number? = gsmLac
    private val wcdmaDbm: Number? = wcdmaDbm
    private val wcdmaLevel: Number? = wcdmaLevel
    private val wcdmaAsuLevel: Number? = wcdmaAsuLevel
    private val wcdmaCid: Number? = wcdmaCid
    private val wcdmaLac: Number? = wcdmaLac
    private val wcdmaPsc: Number? = wcdmaPsc

    private val wcdmaMcc: String = wcdmaMcc
    private val wcdmaMnc: String = wcdmaMnc
    private val lteCqi: Number? = lteCqi
    private val lteDbm: Number? = lteDbm
    private val lteLevel: Number? = lteLevel
    private val lteRssi: Number? = lteRssi
    private val lteBandwidth: Number? = lteBandwidth
    private val lteCi: Number? = lteCi
    private val lteTac: Number? = lteTac
    private val lteMcc: String = lteMcc
    private val lteMnc: String = lteMnc
    private val lteNWOperator: String = lteNWOperator
    private val nrCsiCqi: String = nrCsiCqi
    private val nrCsiCqiTableIndex: Number? = nrCsiCqiTableIndex
    private val nrDbm: Number? = nrDbm
    private val nrTimingAdvance: Number? = nrTimingAdvance
    private val wifiBssId: String = wifiBssId
    private val wifiHiddenSSID: String = wifiHiddenSSID
    private val wifiLinkSpeed: Number? = wifiLinkSpeed
    private val wifiNetworkId: Number? = wifiNetworkId
    private val wifiTxLinkSpeedMbps: Number? = wifiTxLinkSpeedMbps
    private val wifiCurrentSecurityType: Number? = wifiCurrentSecurityType
    // appId is one of the few public fields; most others are private. The val parameters
    // batteryOptPermStatus, fromData and exceptionMessage also become public properties directly
    // through the constructor.
    val appId: Int? = appId
    // Like appId, this is public and nullable. It is the only nullable String among the fields set
    // in the class body, apart from wifiIsPasspointEnabled.
    val sdkVersion: String? = sdkVersion
    private val cellConnectionStatus: String = cellConnectionStatus

    private val wifiIpAddress: String = wifiIpAddress
    private val wifiSupplicantState: String = wifiSupplicantState
    private val wifiIs5ghzBandSupported: String = wifiIs5ghzBandSupported
    private val esimIsEnabled: String = esimIsEnabled
    private val esimIsSimPortAvailable: String = esimIsSimPortAvailable

    // Byte counts use Long? because they can exceed the Int range. A single gigabyte count such as
    // 3_000_000_000 would not fit in an Int.
    private val networkStatsDataUsageInByte: Long? = networkStatsDataUsageInByte
    private val deviceHasNfc: String = deviceHasNfc
    private val deviceFeatures: String = deviceFeatures
    // This is Long? for the same reason as the data-usage count: storage totals in bytes pass
    // Int.MAX_VALUE (about 2.1 GB) on most devices.
    private val deviceTotalBytes: Long? = deviceTotalBytes
    // The available byte count is taken as given. Nothing in this class checks that it is no
    // larger than deviceTotalBytes.
    private val deviceAvailableBytes: Long? = deviceAvailableBytes

    private val emergencyCallRouting: String = emergencyCallRouting
    private val wifiAllowedChannels: String = wifiAllowedChannels
    private val wifiMaxConcurrentTdlsSessions: Int? = wifiMaxConcurrentTdlsSessions
    private val wifiUsableChannels: String = wifiUsableChannels
    private val wifiIsAutoWakeupEnabled: String = wifiIsAutoWakeupEnabled
    private val wifiIsBridgedApConcurrencySupported: String = wifiIsBridgedApConcurrencySupported
    private val wifiIsDecoratedIdentitySupported: String = wifiIsDecoratedIdentitySupported
    private val wifiIsDualBandSimultaneousSupported: String = wifiIsDualBandSimultaneousSupported
    private val wifiIsEasyConnectDppAkmSupported: String = wifiIsEasyConnectDppAkmSupported

    private val wifiIsEasyConnectEnrolleeResponderModeSupported: String = wifiIsEasyConnectEnrolleeResponderModeSupported
    private val wifiIsEasyConnectSupported: String = wifiIsEasyConnectSupported
    private val wifiIsEnhancedOpenSupported: String = wifiIsEnhancedOpenSupported
    private val wifiIsEnhancedPowerReportingSupported: String = wifiIsEnhancedPowerReportingSupported
    private val wifiIsMakeBeforeBreakSwitchingSupported: String = wifiIsMakeBeforeBreakSwitchingSupported
    // The lower-case "is" in this name matches the constructor parameter and has to stay identical
    // to it.
    private val wifiisP2pSupported: String = wifiisP2pSupported
    private val wifiIsPasspointTermsAndConditionsSupported: String = wifiIsPasspointTermsAndConditionsSupported
    private val wifiIsPreferredNetworkOffloadSupported: String = wifiIsPreferredNetworkOffloadSupported
    private val wifiIsScanThrottleEnabled: String = wifiIsScanThrottleEnabled
    private val wifiIsStaApConcurrencySupported: String = wifiIsStaApConcurrencySupported
    private val wifiIsStaBridgedApConcurrencySupported: String = wifiIsStaBridgedApConcurrencySupported
    private val wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String = wifiIsStaConcurrencyForLocalOnlyConnectionsSupported
    // This field is declared String? although its constructor parameter is a non-null String. A
    // null can therefore never arrive through the constructor, but code reading the field's type
    // must still treat it as nullable.
    private val wifiIsPasspointEnabled: String? = wifiIsPasspointEnabled


}
