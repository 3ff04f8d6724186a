/*
 * Holds one flat measurement sample as an immutable data class of radio, Wi-Fi, battery, device,
 * permission, location and time fields, and turns it into a mutable CsClickHouse model through
 * toCsClickHouse. The conversion is a straight field-by-field copy: it creates an empty
 * CsClickHouse, assigns each constructor property of this class to a target property, and returns
 * the filled object. No state is shared between calls and no call order is needed. All properties
 * here are val, so the record never changes. Nullable numeric fields and the few nullable strings
 * are passed on as null rather than replaced by defaults.
 */
package com.sysabex.turacsdk.Database

import com.sysabex.turacsdk.Data.Model.CrowdData.CsClickHouse
import java.util.Date

// Flat record of one collected measurement sample: the embedded part of crowdData_table
// (column names and nullability as in AppDatabase_Impl), with its conversion back to CsClickHouse.
data class CsClickHouseClass(
    val activeModemCount: Int?,
    val altRawSimOperatorName: String,
    val altSimOperatorMccCode: String,
    val altSimOperatorMncCode: String,
    val altSimOperatorName: String,
    val arfcn: Int?,
    val appVersion: String,
    val batteryLevel: String,
    val batteryLevelMax: Int?,
    val batteryPlugged: String,
    val batteryPresent: String,
    val batteryStatus: Int?,
    val batteryTechnology: String,
    val batteryTemperature: Number?,
    val batteryVoltage: Number?,
    val batteryChargeMode: String,
    val batteryHealth: String,
    val cellBandwidth: Int?,
    val cellBandwidths: String,
    val cellIdentifier: Number?,
    val computedCellularGeneration: String,
    val connectionType: Int?,
    val country: String,
    val cqi: Int?,
    val dataActivity: Int?,
    val dataState: Int?,
    val deviceBrandRaw: String,
    val deviceIdleMode: String,
    val deviceLanguage: String,
    val deviceManufacturer: String,
    val deviceManufacturerRaw: String,
    val deviceModel: String,
    val deviceModelRaw: String,
    val displayState: Int?,
    val downstreamBandwidthKbps: Int?,
    val earFcn: Int?,
    val grantBackgroundLocation: String,
    val grantBootCompleted: String,
    val grantCoarseLocation: String,
    val grantFineLocation: String,
    val grantInternet: String,
    val grantNetworkState: String,
    val grantPhoneState: String,
    val grantWifiState: String,
    val gsmAdditionalPlmns: String,
    val gsmRssi: Number?,
    val gsmAsu: Int?,
    val gsmBitErrorRate: Int?,
    val hasBgLocationPermission: String,
    val hasCellularService: String,
    val hasIccCard: String,
    val isAccessNetworkTechnologyNr: String,
    val isAirplaneMode: String,
    val isConcurrentVoiceDataSupported: String,
    val isDataCapable: String,
    val isDataConnectionAllowed: String,
    val isDataEnabled: String,
    val isDataRoamingEnabled: String,
    val isDevice5gCapable: String,
    val isInternationalRoaming: String,
    val isMultiSimSupported: Int?,
    val isNetworkRoaming: String,
    val isNrAvailable: String,
    val isNrTelephonySourced: String,
    val isUsingCarrierAggregation: String,
    val isWorldPhone: String,
    val locality: String,
    val locationAccuracy: Number?,
    val locationAge: Number?,
    val locationCheck: String,
    val locationSpeedMps: Number?,
    val locationType: Int?,
    val lteAdditionalPlmns: String,
    val lteBands: String,
    val lteAsu: Int?,
    val networkOperatorMccCode: String,
    val networkOperatorMncCode: String,
    val networkOperatorName: String,
    val nrAdditionalPlmns: String,
    val nrArfcn: Int?,
    val nrAsu: Int?,
    val nrBands: String,
    val nrCsiRsrp: Number?,
    val nrCsiRsrq: Number?,
    val nrCsiSinr: Number?,
    val nrFrequencyRange: Int?,
    val nrLevel: Int?,
    val nrMcc: String,
    val nrMnc: String,
    val nrNci: Number?,
    val nrPci: Int?,
    val nrSsRsrp: Number?,
    val nrSsRsrq: Number?,
    val nrSsSinr: Number?,
    val nrState: Int?,
    val nrTac: Int?,
    val numberRegisteredNetworks: Int?,
    val numberUnregisteredNetworks: Int?,
    val osVersion: String,
    val overrideNetworkType: Int?,
    val pci: Int?,
    val placeType: String,
    val postalCode: String,
    val powerInteractive: String,
    val powerSaveMode: String,
    val psc: Int?,
    val radio: String,
    val rawSimOperatorName: String,
    val receivedDate: Date,
    val receivedDateLocal: String,
    val region: String,
    val resultDate: Date,
    val rncId: Int?,
    val rsrp: Int?,
    val rsrq: Int?,
    val rssi: Number?,
    val rssnr: Int?,
    val serviceState: String,
    val simCount: String,
    val simOperatorMccCode: String,
    val simOperatorMncCode: String,
    val simOperatorName: String,
    val simState: String,
    val subregion: String,
    val supportedModemCount: Int?,
    val cstac: Int?,
    val timeZoneName: String,
    val timingAdvance: Number?,
    val triggerName: String,
    val uarFcn: Int?,
    val upstreamBandwidthKbps: Int?,
    val validDeviceCheck: String,
    val verticalAccuracy: Number?,
    val wcdmaAdditionalPlmns: String,
    val wcdmaEcno: Number?,
    val wifiCarrierName: String,
    val wifiChannel: Int?,
    val wifiChannelWidth: Int?,
    val wifiEnabled: String,
    val wifiFrequency: Int?,
    val wifiIs2_4GhzBandSupported: String,
    val wifiIs60GhzBandSupported: String,
    val wifiIs6GhzBandSupported: String,
    val wifiMaxSupportedRxLinkSpeed: Number?,
    val wifiMaxSupportedTxLinkSpeed: Number?,
    val wifiPasspointFqdn: String,
    val wifiPasspointProviderName: String,
    val wifiRssi: Number?,
    val wifiRxLinkSpeed: Number?,
    val wifiState: Int?,
    val wifiStandard: Int?,
    val gsmDbm: Number?,
    val gsmLevel: Number?,
    val gsmTimingAdvance: Number?,
    val gsmBsic: Number?,
    val gsmCid: Number?,
    val gsmLac: Number?,
    val wcdmaDbm: Number?,
    val wcdmaLevel: Number?,
    val wcdmaAsuLevel: Number?,
    val wcdmaCid: Number?,
    val wcdmaLac: Number?,
    val wcdmaPsc: Number?,
    val wcdmaMcc: String,
    val wcdmaMnc: String,
    val lteCqi: Number?,
    val lteDbm: Number?,
    val lteLevel: Number?,
    val lteRssi: Number?,
    val lteBandwidth: Number?,
    val lteCi: Number?,
    val lteTac: Number?,
    val lteMcc: String,
    val lteMnc: String,
    val lteNWOperator: String,
    val nrCsiCqi: String,
    val nrCsiCqiTableIndex: Number?,
    val nrDbm: Number?,
    val nrTimingAdvance: Number?,
    val wifiBssId: String,
    val wifiHiddenSSID: String,
    val wifiLinkSpeed: Number?,
    val wifiNetworkId: Number?,
    val wifiTxLinkSpeedMbps: Number?,
    val wifiCurrentSecurityType: Number?,
    val batteryOptPermStatus: String?,
    val fromData: String?,
    val exceptionMessage: String?,
    val appId: Int?,
    val sdkVersion: String?,
    val cellConnectionStatus: String,
    val wifiIpAddress: String,
    val wifiSupplicantState: String,
    val wifiIs5ghzBandSupported: String,
    val esimIsEnabled: String,
    val esimIsSimPortAvailable: String,
    val networkStatsDataUsageInByte: Long?,
    val deviceHasNfc: String,
    val deviceFeatures: String,
    val deviceTotalBytes: Long?,
    val deviceAvailableBytes: Long?,
    val emergencyCallRouting: String,
    val wifiAllowedChannels: String,
    val wifiMaxConcurrentTdlsSessions: Int?,
    val wifiUsableChannels: String,
    val wifiIsAutoWakeupEnabled: String,
    val wifiIsBridgedApConcurrencySupported: String,
    val wifiIsDecoratedIdentitySupported: String,
    val wifiIsDualBandSimultaneousSupported: String,
    val wifiIsEasyConnectDppAkmSupported: String,
    val wifiIsEasyConnectEnrolleeResponderModeSupported: String,
    val wifiIsEasyConnectSupported: String,
    val wifiIsEnhancedOpenSupported: String,
    val wifiIsEnhancedPowerReportingSupported: String,
    val wifiIsMakeBeforeBreakSwitchingSupported: String,
    val wifiisP2pSupported: String,
    val wifiIsPasspointTermsAndConditionsSupported: String,
    val wifiIsPreferredNetworkOffloadSupported: String,
    val wifiIsScanThrottleEnabled: String,
    val wifiIsStaApConcurrencySupported: String,
    val wifiIsStaBridgedApConcurrencySupported: String,
    val wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String,
    val wifiIsPasspointEnabled: String
){

      // Builds the result with the no-arg CsClickHouse constructor and then assigns the target
      // properties one at a time, in the same order as the constructor parameters above. Because
      // the order matches, a missing or extra mapping is easiest to spot by reading both lists
      // side by side. Each call returns a distinct CsClickHouse instance. No value is validated,
      // trimmed, rounded or converted on the way.
      fun toCsClickHouse(): CsClickHouse {
          // Any CsClickHouse property with no assignment below keeps whatever its no-arg
          // constructor gives it. A mapping left out here therefore does not fail to compile; the
          // target just holds that starting value.
          val csClickHouse = CsClickHouse()
          // Int? is passed as it is. Null stays null and is not turned into 0, so a missing count
          // and a count of 0 stay different values in the target.
          csClickHouse.activeModemCount=activeModemCount
          csClickHouse.altRawSimOperatorName=altRawSimOperatorName
          csClickHouse.altSimOperatorMccCode=altSimOperatorMccCode
          csClickHouse.altSimOperatorMncCode=altSimOperatorMncCode
          csClickHouse.altSimOperatorName=altSimOperatorName
          csClickHouse.arfcn=arfcn
          // appVersion and the other non-null String properties never hand null to the target from
          // this method. An empty string, if the record holds one, is copied unchanged.
          csClickHouse.appVersion=appVersion
          // batteryLevel is a String while batteryLevelMax is Int?. Both are copied as they are,
          // and no level-to-maximum arithmetic happens in this method.
          csClickHouse.batteryLevel=batteryLevel
          csClickHouse.batteryLevelMax=batteryLevelMax
          csClickHouse.batteryPlugged=batteryPlugged
          csClickHouse.batteryPresent=batteryPresent
          csClickHouse.batteryStatus=batteryStatus
          csClickHouse.batteryTechnology=batteryTechnology
          // batteryTemperature and batteryVoltage are typed Number?. Whichever Number subtype the
          // record holds, for example an Int 31 or a Double 31.5, reaches the target with no
          // rounding or cast here.
          csClickHouse.batteryTemperature=batteryTemperature
          csClickHouse.batteryVoltage=batteryVoltage
          csClickHouse.batteryChargeMode=batteryChargeMode
          csClickHouse.batteryHealth=batteryHealth
          // cellBandwidth (Int?) and cellBandwidths (String) differ by one letter and by type.
          // Keep each paired with its same-named target when editing this block.
          csClickHouse.cellBandwidth = cellBandwidth
          csClickHouse.cellBandwidths = cellBandwidths
          csClickHouse.cellIdentifier = cellIdentifier

          // computedCellularGeneration follows cellIdentifier just as in the constructor list; the
          // blank line above does not mark a skipped field.
          csClickHouse.computedCellularGeneration=computedCellularGeneration
          csClickHouse.connectionType=connectionType
          csClickHouse.country=country
          csClickHouse.cqi=cqi
          csClickHouse.dataActivity=dataActivity
          csClickHouse.dataState=dataState
          csClickHouse.deviceBrandRaw=deviceBrandRaw
          csClickHouse.deviceIdleMode=deviceIdleMode
          csClickHouse.deviceLanguage=deviceLanguage
          csClickHouse.deviceManufacturer=deviceManufacturer
          csClickHouse.deviceManufacturerRaw=deviceManufacturerRaw
          csClickHouse.deviceModel=deviceModel
          csClickHouse.deviceModelRaw=deviceModelRaw
          csClickHouse.displayState=displayState
          csClickHouse.downstreamBandwidthKbps=downstreamBandwidthKbps
          csClickHouse.earFcn=earFcn
          // The eight grant flags, like the has* flags further down, are Strings rather than
          // Booleans in this class. They are copied as text, so whatever wording the record holds
          // reaches the target unchanged.
          csClickHouse.grantBackgroundLocation=grantBackgroundLocation
          csClickHouse.grantBootCompleted=grantBootCompleted
          csClickHouse.grantCoarseLocation=grantCoarseLocation
          csClickHouse.grantFineLocation=grantFineLocation
          csClickHouse.grantInternet=grantInternet
          csClickHouse.grantNetworkState=grantNetworkState
          csClickHouse.grantPhoneState=grantPhoneState
          csClickHouse.grantWifiState=grantWifiState
          csClickHouse.gsmAdditionalPlmns=gsmAdditionalPlmns
          // gsmRssi is Number? while gsmAsu and gsmBitErrorRate are Int?. Each keeps its own
          // nullability, so a null RSSI leaves the other two values as they are.
          csClickHouse.gsmRssi=gsmRssi
          csClickHouse.gsmAsu=gsmAsu
          csClickHouse.gsmBitErrorRate=gsmBitErrorRate
          csClickHouse.hasBgLocationPermission=hasBgLocationPermission
          csClickHouse.hasCellularService=hasCellularService
          csClickHouse.hasIccCard=hasIccCard
          // From here to isWorldPhone, each "is" property maps to the target property of the same
          // name. Keep these pairs aligned when renaming either side.
          csClickHouse.isAccessNetworkTechnologyNr=isAccessNetworkTechnologyNr
          csClickHouse.isAirplaneMode=isAirplaneMode
          csClickHouse.isConcurrentVoiceDataSupported=isConcurrentVoiceDataSupported
          csClickHouse.isDataCapable=isDataCapable
          csClickHouse.isDataConnectionAllowed=isDataConnectionAllowed
          csClickHouse.isDataEnabled=isDataEnabled
          csClickHouse.isDataRoamingEnabled=isDataRoamingEnabled
          csClickHouse.isDevice5gCapable=isDevice5gCapable
          csClickHouse.isInternationalRoaming=isInternationalRoaming
          // isMultiSimSupported is the only property in this "is" run typed Int? rather than
          // String. It carries a number, or null, instead of text.
          csClickHouse.isMultiSimSupported=isMultiSimSupported
          csClickHouse.isNetworkRoaming=isNetworkRoaming
          csClickHouse.isNrAvailable=isNrAvailable
          csClickHouse.isNrTelephonySourced=isNrTelephonySourced
          csClickHouse.isUsingCarrierAggregation=isUsingCarrierAggregation
          csClickHouse.isWorldPhone=isWorldPhone
          csClickHouse.locality=locality
          // locationAccuracy, locationAge and locationSpeedMps are Number?, locationType is Int?
          // and locationCheck is a String. Each is copied with its declared type.
          csClickHouse.locationAccuracy=locationAccuracy
          csClickHouse.locationAge=locationAge
          csClickHouse.locationCheck=locationCheck
          csClickHouse.locationSpeedMps=locationSpeedMps
          csClickHouse.locationType=locationType
          csClickHouse.lteAdditionalPlmns=lteAdditionalPlmns
          csClickHouse.lteBands=lteBands
          csClickHouse.lteAsu=lteAsu
          // The operator MCC and MNC codes are Strings, so a code with a leading zero such as "01"
          // keeps that zero. Held as a number, it would become 1.
          csClickHouse.networkOperatorMccCode=networkOperatorMccCode
          csClickHouse.networkOperatorMncCode=networkOperatorMncCode
          csClickHouse.networkOperatorName=networkOperatorName
          csClickHouse.nrAdditionalPlmns=nrAdditionalPlmns
          csClickHouse.nrArfcn=nrArfcn
          csClickHouse.nrAsu=nrAsu
          csClickHouse.nrBands=nrBands
          // The NR CSI and SS signal values from here on are Number? and pass without conversion.
          // nrMcc and nrMnc stay Strings, like the other operator codes.
          csClickHouse.nrCsiRsrp=nrCsiRsrp
          csClickHouse.nrCsiRsrq=nrCsiRsrq
          csClickHouse.nrCsiSinr=nrCsiSinr
          csClickHouse.nrFrequencyRange=nrFrequencyRange
          csClickHouse.nrLevel=nrLevel
          csClickHouse.nrMcc=nrMcc
          csClickHouse.nrMnc=nrMnc
          csClickHouse.nrNci=nrNci
          csClickHouse.nrPci=nrPci
          csClickHouse.nrSsRsrp=nrSsRsrp
          csClickHouse.nrSsRsrq=nrSsRsrq
          csClickHouse.nrSsSinr=nrSsSinr
          csClickHouse.nrState=nrState
          csClickHouse.nrTac=nrTac
          // numberRegisteredNetworks and numberUnregisteredNetworks are separate Int? counts. A
          // null in either leaves the target's same-named property null.
          csClickHouse.numberRegisteredNetworks=numberRegisteredNetworks
          csClickHouse.numberUnregisteredNetworks=numberUnregisteredNetworks
          csClickHouse.osVersion=osVersion
          csClickHouse.overrideNetworkType=overrideNetworkType
          csClickHouse.pci=pci
          csClickHouse.placeType=placeType
          csClickHouse.postalCode=postalCode
          csClickHouse.powerInteractive=powerInteractive
          csClickHouse.powerSaveMode=powerSaveMode
          csClickHouse.psc=psc
          csClickHouse.radio=radio
          csClickHouse.rawSimOperatorName=rawSimOperatorName
          // receivedDate and resultDate are the only Date properties and are non-null, so this
          // method always gives the target a Date for both. receivedDateLocal is a separate String
          // and is not derived from receivedDate in this code.
          csClickHouse.receivedDate=receivedDate
          csClickHouse.receivedDateLocal=receivedDateLocal
          csClickHouse.region=region
          csClickHouse.resultDate=resultDate
          csClickHouse.rncId=rncId
          csClickHouse.rsrp=rsrp
          csClickHouse.rsrq=rsrq
          csClickHouse.rssi=rssi
          csClickHouse.rssnr=rssnr
          csClickHouse.serviceState=serviceState
          // simCount is held as a String, unlike supportedModemCount and activeModemCount, which
          // are Int?.
          csClickHouse.simCount=simCount
          csClickHouse.simOperatorMccCode=simOperatorMccCode
          csClickHouse.simOperatorMncCode=simOperatorMncCode
          csClickHouse.simOperatorName=simOperatorName
          csClickHouse.simState=simState
          csClickHouse.subregion=subregion
          csClickHouse.supportedModemCount=supportedModemCount
          // This is the one pair whose names differ: the record's cstac feeds the target's tac. A
          // sample with cstac = 4321 yields csClickHouse.tac = 4321. Renaming cstac in the
          // constructor must be mirrored on this line. It is separate from nrTac and lteTac, which
          // map to their own same-named targets.
          csClickHouse.tac=cstac
          csClickHouse.timeZoneName=timeZoneName
          csClickHouse.timingAdvance=timingAdvance
          csClickHouse.triggerName=triggerName
          csClickHouse.uarFcn=uarFcn
          csClickHouse.upstreamBandwidthKbps=upstreamBandwidthKbps
          csClickHouse.validDeviceCheck=validDeviceCheck
          csClickHouse.verticalAccuracy=verticalAccuracy
          // wcdmaAdditionalPlmns, like the GSM, LTE and NR additional PLMN fields, is a single
          // String. It is copied without splitting or parsing.
          csClickHouse.wcdmaAdditionalPlmns=wcdmaAdditionalPlmns
          csClickHouse.wcdmaEcno=wcdmaEcno
          csClickHouse.wifiCarrierName=wifiCarrierName
          csClickHouse.wifiChannel=wifiChannel
          csClickHouse.wifiChannelWidth=wifiChannelWidth
          csClickHouse.wifiEnabled=wifiEnabled
          csClickHouse.wifiFrequency=wifiFrequency
          // The property name wifiIs2_4GhzBandSupported contains an underscore, and the target is
          // spelled the same way. If it is renamed, both sides must change together.
          csClickHouse.wifiIs2_4GhzBandSupported=wifiIs2_4GhzBandSupported
          csClickHouse.wifiIs60GhzBandSupported=wifiIs60GhzBandSupported
          csClickHouse.wifiIs6GhzBandSupported=wifiIs6GhzBandSupported
          csClickHouse.wifiMaxSupportedRxLinkSpeed=wifiMaxSupportedRxLinkSpeed
          csClickHouse.wifiMaxSupportedTxLinkSpeed=wifiMaxSupportedTxLinkSpeed
          csClickHouse.wifiPasspointFqdn=wifiPasspointFqdn
          csClickHouse.wifiPasspointProviderName=wifiPasspointProviderName
          csClickHouse.wifiRssi=wifiRssi
          csClickHouse.wifiRxLinkSpeed=wifiRxLinkSpeed
          csClickHouse.wifiState=wifiState
          csClickHouse.wifiStandard=wifiStandard
          // From here to nrTimingAdvance the GSM, WCDMA, LTE and NR detail values are Number?.
          // Only the Mcc, Mnc, lteNWOperator and nrCsiCqi fields in this stretch are Strings.
          csClickHouse.gsmDbm=gsmDbm
          csClickHouse.gsmLevel=gsmLevel
          csClickHouse.gsmTimingAdvance=gsmTimingAdvance
          csClickHouse.gsmBsic=gsmBsic
          csClickHouse.gsmCid=gsmCid
          csClickHouse.gsmLac=gsmLac
          csClickHouse.wcdmaDbm=wcdmaDbm
          csClickHouse.wcdmaLevel=wcdmaLevel
          csClickHouse.wcdmaAsuLevel=wcdmaAsuLevel
          csClickHouse.wcdmaCid=wcdmaCid
          csClickHouse.wcdmaLac=wcdmaLac
          csClickHouse.wcdmaPsc=wcdmaPsc
          csClickHouse.wcdmaMcc=wcdmaMcc
          csClickHouse.wcdmaMnc=wcdmaMnc
          csClickHouse.lteCqi=lteCqi
          csClickHouse.lteDbm=lteDbm
          csClickHouse.lteLevel=lteLevel
          csClickHouse.lteRssi=lteRssi
          csClickHouse.lteBandwidth=lteBandwidth
          csClickHouse.lteCi=lteCi
          csClickHouse.lteTac=lteTac
          csClickHouse.lteMcc=lteMcc
          csClickHouse.lteMnc=lteMnc
          csClickHouse.lteNWOperator=lteNWOperator
          // nrCsiCqi is a String while its neighbour nrCsiCqiTableIndex is Number?. The two are
          // copied independently and are not checked against each other.
          csClickHouse.nrCsiCqi=nrCsiCqi
          csClickHouse.nrCsiCqiTableIndex=nrCsiCqiTableIndex
          csClickHouse.nrDbm=nrDbm
          csClickHouse.nrTimingAdvance=nrTimingAdvance
          // wifiBssId and wifiHiddenSSID are non-null Strings. The link speed, network id and
          // security type values after them are Number?.
          csClickHouse.wifiBssId=wifiBssId
          csClickHouse.wifiHiddenSSID=wifiHiddenSSID
          csClickHouse.wifiLinkSpeed=wifiLinkSpeed
          csClickHouse.wifiNetworkId=wifiNetworkId
          csClickHouse.wifiTxLinkSpeedMbps=wifiTxLinkSpeedMbps
          csClickHouse.wifiCurrentSecurityType=wifiCurrentSecurityType
          // batteryOptPermStatus, fromData, exceptionMessage and sdkVersion are the only nullable
          // Strings in this class. Unlike the other String fields, they may pass null to the
          // target.
          csClickHouse.batteryOptPermStatus=batteryOptPermStatus
          csClickHouse.fromData=fromData
          csClickHouse.exceptionMessage=exceptionMessage
          // appId is Int?, so a record without an app id passes null on rather than a default
          // number.
          csClickHouse.appId=appId
          csClickHouse.sdkVersion=sdkVersion
          csClickHouse.cellConnectionStatus=cellConnectionStatus
          csClickHouse.wifiIpAddress=wifiIpAddress
          csClickHouse.wifiSupplicantState=wifiSupplicantState
          csClickHouse.wifiIs5ghzBandSupported=wifiIs5ghzBandSupported
          csClickHouse.esimIsEnabled=esimIsEnabled
          csClickHouse.esimIsSimPortAvailable=esimIsSimPortAvailable
          // networkStatsDataUsageInByte, deviceTotalBytes and deviceAvailableBytes are Long?. Byte
          // counts above Int.MAX_VALUE, such as 3,000,000,000, are not narrowed to Int in this
          // method.
          csClickHouse.networkStatsDataUsageInByte=networkStatsDataUsageInByte
          csClickHouse.deviceHasNfc = deviceHasNfc
          csClickHouse.deviceFeatures = deviceFeatures
          csClickHouse.deviceTotalBytes = deviceTotalBytes
          csClickHouse.deviceAvailableBytes = deviceAvailableBytes
          // emergencyCallRouting, wifiAllowedChannels and wifiUsableChannels are non-null Strings
          // and are copied as single text values.
          csClickHouse.emergencyCallRouting = emergencyCallRouting
          csClickHouse.wifiAllowedChannels = wifiAllowedChannels
          // wifiMaxConcurrentTdlsSessions is the only Int? in the final block of Wi-Fi fields. The
          // rest, through wifiIsPasspointEnabled, are Strings.
          csClickHouse.wifiMaxConcurrentTdlsSessions = wifiMaxConcurrentTdlsSessions
          csClickHouse.wifiUsableChannels = wifiUsableChannels
          csClickHouse.wifiIsAutoWakeupEnabled = wifiIsAutoWakeupEnabled
          csClickHouse.wifiIsBridgedApConcurrencySupported = wifiIsBridgedApConcurrencySupported
          csClickHouse.wifiIsDecoratedIdentitySupported = wifiIsDecoratedIdentitySupported
          csClickHouse.wifiIsDualBandSimultaneousSupported = wifiIsDualBandSimultaneousSupported
          csClickHouse.wifiIsEasyConnectDppAkmSupported = wifiIsEasyConnectDppAkmSupported
          csClickHouse.wifiIsEasyConnectEnrolleeResponderModeSupported = wifiIsEasyConnectEnrolleeResponderModeSupported
          csClickHouse.wifiIsEasyConnectSupported = wifiIsEasyConnectSupported
          csClickHouse.wifiIsEnhancedOpenSupported = wifiIsEnhancedOpenSupported
          csClickHouse.wifiIsEnhancedPowerReportingSupported = wifiIsEnhancedPowerReportingSupported
          csClickHouse.wifiIsMakeBeforeBreakSwitchingSupported = wifiIsMakeBeforeBreakSwitchingSupported
          // wifiisP2pSupported is spelled with a lowercase "is" on both sides. Changing the case
          // on only one side would break this assignment.
          csClickHouse.wifiisP2pSupported = wifiisP2pSupported
          csClickHouse.wifiIsPasspointTermsAndConditionsSupported = wifiIsPasspointTermsAndConditionsSupported
          csClickHouse.wifiIsPreferredNetworkOffloadSupported = wifiIsPreferredNetworkOffloadSupported
          csClickHouse.wifiIsScanThrottleEnabled = wifiIsScanThrottleEnabled
          csClickHouse.wifiIsStaApConcurrencySupported = wifiIsStaApConcurrencySupported
          csClickHouse.wifiIsStaBridgedApConcurrencySupported = wifiIsStaBridgedApConcurrencySupported
          csClickHouse.wifiIsStaConcurrencyForLocalOnlyConnectionsSupported = wifiIsStaConcurrencyForLocalOnlyConnectionsSupported
          // This is the last copy before the return. A property added to the constructor needs a
          // matching line in this list, or the target keeps its constructor value for it.
          csClickHouse.wifiIsPasspointEnabled = wifiIsPasspointEnabled
          // The filled object is returned directly, and this record is left as it was, since every
          // property read here is a val.
          return csClickHouse
      }
}
