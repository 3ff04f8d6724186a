package com.sysabex.turacsdk.Database

import java.util.Date

/**
 * Each instance is a snapshot of one CsFields record, taken when the object is built. Every
 * property reads its value from data once, at construction. Later changes to the CsFields object
 * are not seen here, so build this object only after data is fully filled in.
 */
public class CsClickHouseClass(data: CsFields) {

    /**
     * The column name comes from a constant on json, not from the property name. Renaming a Kotlin
     * property does not change its column, but editing the json constant does.
     */
    @ClickHouseColumn(name = json.activeModemCount)
    private val activeModemCount: Int? = data.activeModemCount

    @ClickHouseColumn(name = json.altRawSimOperatorName)
    private val altRawSimOperatorName: String? = data.altRawSimOperatorName

    @ClickHouseColumn(name = json.altSimOperatorMccCode)
    private val altSimOperatorMccCode: String? = data.altSimOperatorMccCode

    @ClickHouseColumn(name = json.altSimOperatorMncCode)
    private val altSimOperatorMncCode: String? = data.altSimOperatorMncCode

    @ClickHouseColumn(name = json.altSimOperatorName)
    private val altSimOperatorName: String? = data.altSimOperatorName

    @ClickHouseColumn(name = json.arfcn)
    private val arfcn: Int? = data.arfcn

    @ClickHouseColumn(name = json.appVersion)
    private val appVersion: String? = data.appVersion

    /**
     * batteryLevel is a String, but batteryLevelMax beside it is an Int. Any ratio between them
     * has to parse the String first, and this class does neither.
     */
    @ClickHouseColumn(name = json.batteryLevel)
    private val batteryLevel: String? = data.batteryLevel

    @ClickHouseColumn(name = json.batteryLevelMax)
    private val batteryLevelMax: Int? = data.batteryLevelMax

    @ClickHouseColumn(name = json.batteryPlugged)
    private val batteryPlugged: String? = data.batteryPlugged

    @ClickHouseColumn(name = json.batteryPresent)
    private val batteryPresent: String? = data.batteryPresent

    @ClickHouseColumn(name = json.batteryStatus)
    private val batteryStatus: Int? = data.batteryStatus

    @ClickHouseColumn(name = json.batteryTechnology)
    private val batteryTechnology: String? = data.batteryTechnology

    /**
     * batteryTemperature is typed Number rather than Int or Double. Whatever numeric subtype
     * CsFields holds is kept unchanged, and toString prints it in that subtype's own format.
     */
    @ClickHouseColumn(name = json.batteryTemperature)
    private val batteryTemperature: Number? = data.batteryTemperature

    @ClickHouseColumn(name = json.batteryVoltage)
    private val batteryVoltage: Number? = data.batteryVoltage

    /**
     * batteryChargeMode is declared var, unlike most of its neighbours. Nothing in this class
     * reassigns it, so it still holds the value copied from data at construction.
     */
    @ClickHouseColumn(name = json.batteryChargeMode)
    private var batteryChargeMode: String? = data.batteryChargeMode

    /**
     * batteryHealth is a var copied once from data. No code in this class writes to it after
     * construction.
     */
    @ClickHouseColumn(name = json.batteryHealth)
    private var batteryHealth: String? = data.batteryHealth

    @ClickHouseColumn(name = json.cellBandwidth)
    private val cellBandwidth: Int? = data.cellBandwidth

    /**
     * cellBandwidths is a String, while cellBandwidth above it is an Int. Keep the two distinct
     * when mapping columns.
     */
    @ClickHouseColumn(name = json.cellBandwidths)
    private val cellBandwidths: String? = data.cellBandwidths

    /**
     * cellIdentifier is a Number, so it may hold a value wider than Int. Keep it as Number unless
     * CsFields narrows it as well.
     */
    @ClickHouseColumn(name = json.cellIdentifier)
    private val cellIdentifier: Number? = data.cellIdentifier

    @ClickHouseColumn(name = json.computedCellularGeneration)
    private val computedCellularGeneration: String? = data.computedCellularGeneration

    @ClickHouseColumn(name = json.connectionType)
    private val connectionType: Int? = data.connectionType

    @ClickHouseColumn(name = json.country)
    private val country: String? = data.country

    @ClickHouseColumn(name = json.cqi)
    private val cqi: Int? = data.cqi

    @ClickHouseColumn(name = json.dataActivity)
    private val dataActivity: Int? = data.dataActivity

    @ClickHouseColumn(name = json.dataState)
    private val dataState: Int? = data.dataState

    @ClickHouseColumn(name = json.deviceBrandRaw)
    private val deviceBrandRaw: String? = data.deviceBrandRaw

    @ClickHouseColumn(name = json.deviceIdleMode)
    private val deviceIdleMode: String? = data.deviceIdleMode

    @ClickHouseColumn(name = json.deviceLanguage)
    private val deviceLanguage: String? = data.deviceLanguage

    @ClickHouseColumn(name = json.deviceManufacturer)
    private val deviceManufacturer: String? = data.deviceManufacturer

    @ClickHouseColumn(name = json.deviceManufacturerRaw)
    private val deviceManufacturerRaw: String? = data.deviceManufacturerRaw

    @ClickHouseColumn(name = json.deviceModel)
    private val deviceModel: String? = data.deviceModel

    @ClickHouseColumn(name = json.deviceModelRaw)
    private val deviceModelRaw: String? = data.deviceModelRaw

    @ClickHouseColumn(name = json.displayState)
    private val displayState: Int? = data.displayState

    @ClickHouseColumn(name = json.downstreamBandwidthKbps)
    private val downstreamBandwidthKbps: Int? = data.downstreamBandwidthKbps

    @ClickHouseColumn(name = json.earFcn)
    private val earFcn: Int? = data.earFcn

    /**
     * The grant properties are Strings copied from data. Their format is whatever CsFields
     * produced, since this class neither checks nor interprets them.
     */
    @ClickHouseColumn(name = json.grantBackgroundLocation)
    private val grantBackgroundLocation: String? = data.grantBackgroundLocation

    @ClickHouseColumn(name = json.grantBootCompleted)
    private val grantBootCompleted: String? = data.grantBootCompleted

    @ClickHouseColumn(name = json.grantCoarseLocation)
    private val grantCoarseLocation: String? = data.grantCoarseLocation

    @ClickHouseColumn(name = json.grantFineLocation)
    private val grantFineLocation: String? = data.grantFineLocation

    @ClickHouseColumn(name = json.grantInternet)
    private val grantInternet: String? = data.grantInternet

    @ClickHouseColumn(name = json.grantNetworkState)
    private val grantNetworkState: String? = data.grantNetworkState

    @ClickHouseColumn(name = json.grantPhoneState)
    private val grantPhoneState: String? = data.grantPhoneState

    @ClickHouseColumn(name = json.grantWifiState)
    private val grantWifiState: String? = data.grantWifiState

    /**
     * gsmAdditionalPlmns, lteAdditionalPlmns, nrAdditionalPlmns and wcdmaAdditionalPlmns are
     * Strings, each copied from its own CsFields property.
     */
    @ClickHouseColumn(name = json.gsmAdditionalPlmns)
    private val gsmAdditionalPlmns: String? = data.gsmAdditionalPlmns

    @ClickHouseColumn(name = json.gsmRssi)
    private val gsmRssi: Number? = data.gsmRssi

    /**
     * gsmAsu is declared var and set only by its initializer in this class.
     */
    @ClickHouseColumn(name = json.gsmAsu)
    private var gsmAsu: Int? = data.gsmAsu

    /**
     * gsmBitErrorRate is declared var and set only by its initializer in this class.
     */
    @ClickHouseColumn(name = json.gsmBitErrorRate)
    private var gsmBitErrorRate: Int? = data.gsmBitErrorRate

    /**
     * hasBgLocationPermission sits alongside grantBackgroundLocation as a separate column. Both
     * are copied independently, and this class does not reconcile them.
     */
    @ClickHouseColumn(name = json.hasBgLocationPermission)
    private val hasBgLocationPermission: String? = data.hasBgLocationPermission

    @ClickHouseColumn(name = json.hasCellularService)
    private val hasCellularService: String? = data.hasCellularService

    @ClickHouseColumn(name = json.hasIccCard)
    private val hasIccCard: String? = data.hasIccCard

    @ClickHouseColumn(name = json.isAccessNetworkTechnologyNr)
    private val isAccessNetworkTechnologyNr: String? = data.isAccessNetworkTechnologyNr

    @ClickHouseColumn(name = json.isAirplaneMode)
    private val isAirplaneMode: String? = data.isAirplaneMode

    @ClickHouseColumn(name = json.isConcurrentVoiceDataSupported)
    private val isConcurrentVoiceDataSupported: String? = data.isConcurrentVoiceDataSupported

    @ClickHouseColumn(name = json.isDataCapable)
    private val isDataCapable: String? = data.isDataCapable

    @ClickHouseColumn(name = json.isDataConnectionAllowed)
    private val isDataConnectionAllowed: String? = data.isDataConnectionAllowed

    @ClickHouseColumn(name = json.isDataEnabled)
    private val isDataEnabled: String? = data.isDataEnabled

    @ClickHouseColumn(name = json.isDataRoamingEnabled)
    private val isDataRoamingEnabled: String? = data.isDataRoamingEnabled

    @ClickHouseColumn(name = json.isDevice5gCapable)
    private val isDevice5gCapable: String? = data.isDevice5gCapable

    @ClickHouseColumn(name = json.isInternationalRoaming)
    private val isInternationalRoaming: String? = data.isInternationalRoaming

    /**
     * isMultiSimSupported is an Int, while most other is-prefixed flags in this class are Strings.
     * Code that reads these flags must not assume a single type for them.
     */
    @ClickHouseColumn(name = json.isMultiSimSupported)
    private val isMultiSimSupported: Int? = data.isMultiSimSupported

    @ClickHouseColumn(name = json.isNetworkRoaming)
    private val isNetworkRoaming: String? = data.isNetworkRoaming

    @ClickHouseColumn(name = json.isNrAvailable)
    private val isNrAvailable: String? = data.isNrAvailable

    @ClickHouseColumn(name = json.isNrTelephonySourced)
    private val isNrTelephonySourced: String? = data.isNrTelephonySourced

    @ClickHouseColumn(name = json.isUsingCarrierAggregation)
    private val isUsingCarrierAggregation: String? = data.isUsingCarrierAggregation

    @ClickHouseColumn(name = json.isWorldPhone)
    private val isWorldPhone: String? = data.isWorldPhone

    @ClickHouseColumn(name = json.locality)
    private val locality: String? = data.locality

    /**
     * locationAccuracy, locationAge and locationSpeedMps are Numbers, kept in their stored
     * subtype.
     */
    @ClickHouseColumn(name = json.locationAccuracy)
    private val locationAccuracy: Number? = data.locationAccuracy

    @ClickHouseColumn(name = json.locationAge)
    private val locationAge: Number? = data.locationAge

    @ClickHouseColumn(name = json.locationCheck)
    private val locationCheck: String? = data.locationCheck

    @ClickHouseColumn(name = json.locationSpeedMps)
    private val locationSpeedMps: Number? = data.locationSpeedMps

    /**
     * locationType is an Int, while locationCheck above it is a String.
     */
    @ClickHouseColumn(name = json.locationType)
    private val locationType: Int? = data.locationType

    @ClickHouseColumn(name = json.lteAdditionalPlmns)
    private val lteAdditionalPlmns: String? = data.lteAdditionalPlmns

    /**
     * lteBands is a String holding whatever band text CsFields built.
     */
    @ClickHouseColumn(name = json.lteBands)
    private val lteBands: String? = data.lteBands

    /**
     * lteAsu is declared var and set only by its initializer in this class.
     */
    @ClickHouseColumn(name = json.lteAsu)
    private var lteAsu: Int? = data.lteAsu

    @ClickHouseColumn(name = json.networkOperatorMccCode)
    private val networkOperatorMccCode: String? = data.networkOperatorMccCode

    @ClickHouseColumn(name = json.networkOperatorMncCode)
    private val networkOperatorMncCode: String? = data.networkOperatorMncCode

    @ClickHouseColumn(name = json.networkOperatorName)
    private val networkOperatorName: String? = data.networkOperatorName

    @ClickHouseColumn(name = json.nrAdditionalPlmns)
    private val nrAdditionalPlmns: String? = data.nrAdditionalPlmns

    @ClickHouseColumn(name = json.nrArfcn)
    private val nrArfcn: Int? = data.nrArfcn

    @ClickHouseColumn(name = json.nrAsu)
    private val nrAsu: Int? = data.nrAsu

    /**
     * nrBands is a String, in the same form as lteBands.
     */
    @ClickHouseColumn(name = json.nrBands)
    private val nrBands: String? = data.nrBands

    @ClickHouseColumn(name = json.nrCsiRsrp)
    private val nrCsiRsrp: Number? = data.nrCsiRsrp

    @ClickHouseColumn(name = json.nrCsiRsrq)
    private val nrCsiRsrq: Number? = data.nrCsiRsrq

    @ClickHouseColumn(name = json.nrCsiSinr)
    private val nrCsiSinr: Number? = data.nrCsiSinr

    @ClickHouseColumn(name = json.nrFrequencyRange)
    private val nrFrequencyRange: Int? = data.nrFrequencyRange

    @ClickHouseColumn(name = json.nrLevel)
    private val nrLevel: Int? = data.nrLevel

    @ClickHouseColumn(name = json.nrMcc)
    private val nrMcc: String? = data.nrMcc

    @ClickHouseColumn(name = json.nrMnc)
    private val nrMnc: String? = data.nrMnc

    /**
     * nrNci is a Number, so a value outside Int range passes through without truncation.
     */
    @ClickHouseColumn(name = json.nrNci)
    private val nrNci: Number? = data.nrNci

    @ClickHouseColumn(name = json.nrPci)
    private val nrPci: Int? = data.nrPci

    @ClickHouseColumn(name = json.nrSsRsrp)
    private val nrSsRsrp: Number? = data.nrSsRsrp

    @ClickHouseColumn(name = json.nrSsRsrq)
    private val nrSsRsrq: Number? = data.nrSsRsrq

    @ClickHouseColumn(name = json.nrSsSinr)
    private val nrSsSinr: Number? = data.nrSsSinr

    @ClickHouseColumn(name = json.nrState)
    private val nrState: Int? = data.nrState

    @ClickHouseColumn(name = json.nrTac)
    private val nrTac: Int? = data.nrTac

    @ClickHouseColumn(name = json.numberRegisteredNetworks)
    private val numberRegisteredNetworks: Int? = data.numberRegisteredNetworks

    @ClickHouseColumn(name = json.numberUnregisteredNetworks)
    private val numberUnregisteredNetworks: Int? = data.numberUnregisteredNetworks

    @ClickHouseColumn(name = json.osVersion)
    private val osVersion: String? = data.osVersion

    @ClickHouseColumn(name = json.overrideNetworkType)
    private val overrideNetworkType: Int? = data.overrideNetworkType

    @ClickHouseColumn(name = json.pci)
    private val pci: Int? = data.pci

    @ClickHouseColumn(name = json.placeType)
    private val placeType: String? = data.placeType

    @ClickHouseColumn(name = json.postalCode)
    private val postalCode: String? = data.postalCode

    @ClickHouseColumn(name = json.powerInteractive)
    private val powerInteractive: String? = data.powerInteractive

    @ClickHouseColumn(name = json.powerSaveMode)
    private val powerSaveMode: String? = data.powerSaveMode

    @ClickHouseColumn(name = json.psc)
    private val psc: Int? = data.psc

    @ClickHouseColumn(name = json.radio)
    private val radio: String? = data.radio

    @ClickHouseColumn(name = json.rawSimOperatorName)
    private val rawSimOperatorName: String? = data.rawSimOperatorName

    /**
     * receivedDate holds a java.util.Date object, while receivedDateLocal next to it is a String.
     * The two are copied separately, and neither is derived from the other in this class.
     */
    @ClickHouseColumn(name = json.receivedDate)
    private val receivedDate: Date? = data.receivedDate

    /**
     * receivedDateLocal is taken as an already formatted String. No time zone handling happens
     * here.
     */
    @ClickHouseColumn(name = json.receivedDateLocal)
    private val receivedDateLocal: String? = data.receivedDateLocal

    @ClickHouseColumn(name = json.region)
    private val region: String? = data.region

    /**
     * resultDate is a java.util.Date copied by reference from data. If the same Date instance is
     * mutated elsewhere, the change shows up here as well.
     */
    @ClickHouseColumn(name = json.resultDate)
    private val resultDate: Date? = data.resultDate

    @ClickHouseColumn(name = json.rncId)
    private val rncId: Int? = data.rncId

    /**
     * rsrp and rsrq are Ints, while the nr signal values are Numbers. Mixed arithmetic across them
     * needs explicit conversion.
     */
    @ClickHouseColumn(name = json.rsrp)
    private val rsrp: Int? = data.rsrp

    @ClickHouseColumn(name = json.rsrq)
    private val rsrq: Int? = data.rsrq

    /**
     * rssi is a Number, while rssnr right below it is an Int.
     */
    @ClickHouseColumn(name = json.rssi)
    private val rssi: Number? = data.rssi

    @ClickHouseColumn(name = json.rssnr)
    private val rssnr: Int? = data.rssnr

    @ClickHouseColumn(name = json.serviceState)
    private val serviceState: String? = data.serviceState

    /**
     * simCount is a String, not a number, even though the other count properties here are Ints.
     */
    @ClickHouseColumn(name = json.simCount)
    private val simCount: String? = data.simCount

    @ClickHouseColumn(name = json.simOperatorMccCode)
    private val simOperatorMccCode: String? = data.simOperatorMccCode

    @ClickHouseColumn(name = json.simOperatorMncCode)
    private val simOperatorMncCode: String? = data.simOperatorMncCode

    @ClickHouseColumn(name = json.simOperatorName)
    private val simOperatorName: String? = data.simOperatorName

    @ClickHouseColumn(name = json.simState)
    private val simState: String? = data.simState

    @ClickHouseColumn(name = json.subregion)
    private val subregion: String? = data.subregion

    @ClickHouseColumn(name = json.supportedModemCount)
    private val supportedModemCount: Int? = data.supportedModemCount

    /**
     * cstac maps to json.cstac. Keep the property name and the constant in step when editing.
     */
    @ClickHouseColumn(name = json.cstac)
    private val cstac: Int? = data.cstac

    @ClickHouseColumn(name = json.timeZoneName)
    private val timeZoneName: String? = data.timeZoneName

    /**
     * timingAdvance is a Number, separate from gsmTimingAdvance and nrTimingAdvance.
     */
    @ClickHouseColumn(name = json.timingAdvance)
    private val timingAdvance: Number? = data.timingAdvance

    @ClickHouseColumn(name = json.triggerName)
    private val triggerName: String? = data.triggerName

    @ClickHouseColumn(name = json.uarFcn)
    private val uarFcn: Int? = data.uarFcn

    @ClickHouseColumn(name = json.upstreamBandwidthKbps)
    private val upstreamBandwidthKbps: Int? = data.upstreamBandwidthKbps

    @ClickHouseColumn(name = json.validDeviceCheck)
    private val validDeviceCheck: String? = data.validDeviceCheck

    /**
     * verticalAccuracy is a Number, separate from locationAccuracy.
     */
    @ClickHouseColumn(name = json.verticalAccuracy)
    private val verticalAccuracy: Number? = data.verticalAccuracy

    @ClickHouseColumn(name = json.wcdmaAdditionalPlmns)
    private val wcdmaAdditionalPlmns: String? = data.wcdmaAdditionalPlmns

    @ClickHouseColumn(name = json.wcdmaEcno)
    private val wcdmaEcno: Number? = data.wcdmaEcno

    @ClickHouseColumn(name = json.wifiCarrierName)
    private val wifiCarrierName: String? = data.wifiCarrierName

    @ClickHouseColumn(name = json.wifiChannel)
    private val wifiChannel: Int? = data.wifiChannel

    @ClickHouseColumn(name = json.wifiChannelWidth)
    private val wifiChannelWidth: Int? = data.wifiChannelWidth

    @ClickHouseColumn(name = json.wifiEnabled)
    private val wifiEnabled: String? = data.wifiEnabled

    @ClickHouseColumn(name = json.wifiFrequency)
    private val wifiFrequency: Int? = data.wifiFrequency

    /**
     * The property name wifiIs2_4GhzBandSupported contains an underscore. The column name comes
     * from json.wifiIs2_4GhzBandSupported, not from this spelling.
     */
    @ClickHouseColumn(name = json.wifiIs2_4GhzBandSupported)
    private val wifiIs2_4GhzBandSupported: String? = data.wifiIs2_4GhzBandSupported

    @ClickHouseColumn(name = json.wifiIs60GhzBandSupported)
    private val wifiIs60GhzBandSupported: String? = data.wifiIs60GhzBandSupported

    @ClickHouseColumn(name = json.wifiIs6GhzBandSupported)
    private val wifiIs6GhzBandSupported: String? = data.wifiIs6GhzBandSupported

    @ClickHouseColumn(name = json.wifiMaxSupportedRxLinkSpeed)
    private val wifiMaxSupportedRxLinkSpeed: Number? = data.wifiMaxSupportedRxLinkSpeed

    @ClickHouseColumn(name = json.wifiMaxSupportedTxLinkSpeed)
    private val wifiMaxSupportedTxLinkSpeed: Number? = data.wifiMaxSupportedTxLinkSpeed

    @ClickHouseColumn(name = json.wifiPasspointFqdn)
    private val wifiPasspointFqdn: String? = data.wifiPasspointFqdn

    @ClickHouseColumn(name = json.wifiPasspointProviderName)
    private val wifiPasspointProviderName: String? = data.wifiPasspointProviderName

    @ClickHouseColumn(name = json.wifiRssi)
    private val wifiRssi: Number? = data.wifiRssi

    @ClickHouseColumn(name = json.wifiRxLinkSpeed)
    private val wifiRxLinkSpeed: Number? = data.wifiRxLinkSpeed

    @ClickHouseColumn(name = json.wifiState)
    private val wifiState: Int? = data.wifiState

    @ClickHouseColumn(name = json.wifiStandard)
    private val wifiStandard: Int? = data.wifiStandard

    @ClickHouseColumn(name = json.gsmDbm)
    private val gsmDbm: Number? = data.gsmDbm

    @ClickHouseColumn(name = json.gsmLevel)
    private val gsmLevel: Number? = data.gsmLevel

    @ClickHouseColumn(name = json.gsmTimingAdvance)
    private val gsmTimingAdvance: Number? = data.gsmTimingAdvance

    @ClickHouseColumn(name = json.gsmBsic)
    private val gsmBsic: Number? = data.gsmBsic

    @ClickHouseColumn(name = json.gsmCid)
    private val gsmCid: Number? = data.gsmCid

    @ClickHouseColumn(name = json.gsmLac)
    private val gsmLac: Number? = data.gsmLac

    @ClickHouseColumn(name = json.wcdmaDbm)
    private val wcdmaDbm: Number? = data.wcdmaDbm

    @ClickHouseColumn(name = json.wcdmaLevel)
    private val wcdmaLevel: Number? = data.wcdmaLevel

    @ClickHouseColumn(name = json.wcdmaAsuLevel)
    private val wcdmaAsuLevel: Number? = data.wcdmaAsuLevel

    @ClickHouseColumn(name = json.wcdmaCid)
    private val wcdmaCid: Number? = data.wcdmaCid

    @ClickHouseColumn(name = json.wcdmaLac)
    private val wcdmaLac: Number? = data.wcdmaLac

    @ClickHouseColumn(name = json.wcdmaPsc)
    private val wcdmaPsc: Number? = data.wcdmaPsc

    @ClickHouseColumn(name = json.wcdmaMcc)
    private val wcdmaMcc: String? = data.wcdmaMcc

    @ClickHouseColumn(name = json.wcdmaMnc)
    private val wcdmaMnc: String? = data.wcdmaMnc

    @ClickHouseColumn(name = json.lteCqi)
    private val lteCqi: Number? = data.lteCqi

    @ClickHouseColumn(name = json.lteDbm)
    private val lteDbm: Number? = data.lteDbm

    @ClickHouseColumn(name = json.lteLevel)
    private val lteLevel: Number? = data.lteLevel

    @ClickHouseColumn(name = json.lteRssi)
    private val lteRssi: Number? = data.lteRssi

    @ClickHouseColumn(name = json.lteBandwidth)
    private val lteBandwidth: Number? = data.lteBandwidth

    @ClickHouseColumn(name = json.lteCi)
    private val lteCi: Number? = data.lteCi

    @ClickHouseColumn(name = json.lteTac)
    private val lteTac: Number? = data.lteTac

    @ClickHouseColumn(name = json.lteMcc)
    private val lteMcc: String? = data.lteMcc

    @ClickHouseColumn(name = json.lteMnc)
    private val lteMnc: String? = data.lteMnc

    @ClickHouseColumn(name = json.lteNWOperator)
    private val lteNWOperator: String? = data.lteNWOperator

    /**
     * nrCsiCqi is a String, while nrCsiCqiTableIndex below it is a Number.
     */
    @ClickHouseColumn(name = json.nrCsiCqi)
    private val nrCsiCqi: String? = data.nrCsiCqi

    @ClickHouseColumn(name = json.nrCsiCqiTableIndex)
    private val nrCsiCqiTableIndex: Number? = data.nrCsiCqiTableIndex

    @ClickHouseColumn(name = json.nrDbm)
    private val nrDbm: Number? = data.nrDbm

    @ClickHouseColumn(name = json.nrTimingAdvance)
    private val nrTimingAdvance: Number? = data.nrTimingAdvance

    /**
     * wifiBssId also appears in toString output.
     */
    @ClickHouseColumn(name = json.wifiBssId)
    private val wifiBssId: String? = data.wifiBssId

    @ClickHouseColumn(name = json.wifiHiddenSSID)
    private val wifiHiddenSSID: String? = data.wifiHiddenSSID

    @ClickHouseColumn(name = json.wifiLinkSpeed)
    private val wifiLinkSpeed: Number? = data.wifiLinkSpeed

    @ClickHouseColumn(name = json.wifiNetworkId)
    private val wifiNetworkId: Number? = data.wifiNetworkId

    @ClickHouseColumn(name = json.wifiTxLinkSpeedMbps)
    private val wifiTxLinkSpeedMbps: Number? = data.wifiTxLinkSpeedMbps

    /**
     * wifiCurrentSecurityType is a Number copied as is. No mapping to a name happens here.
     */
    @ClickHouseColumn(name = json.wifiCurrentSecurityType)
    private val wifiCurrentSecurityType: Number? = data.wifiCurrentSecurityType

    /**
     * batteryOptPermStatus is a String copied unchanged from data.
     */
    @ClickHouseColumn(name = json.batteryOptPermStatus)
    private val batteryOptPermStatus: String? = data.batteryOptPermStatus

    /**
     * fromData is a String copied unchanged from data.
     */
    @ClickHouseColumn(name = json.fromData)
    private val fromData: String? = data.fromData

    /**
     * exceptionMessage is stored like any other column. Whatever text CsFields put there,
     * including null, is written and printed unchanged.
     */
    @ClickHouseColumn(name = json.exceptionMessage)
    private val exceptionMessage: String? = data.exceptionMessage

    /**
     * appId carries ClickOnly as well as ClickHouseColumn. Only this property and
     * cellConnectionStatus have that extra marker, so any code that filters on ClickOnly will
     * treat these two differently from the rest.
     */
    @ClickOnly
    @ClickHouseColumn(name = json.appId)
    private val appId: Int? = data.appId

    /**
     * sdkVersion has no ClickOnly marker, unlike appId directly above it.
     */
    @ClickHouseColumn(name = json.sdkVersion)
    private val sdkVersion: String? = data.sdkVersion

    /**
     * This is the second of the two properties tagged ClickOnly. If you add or remove the marker
     * here, also check appId, since the two are the only ones marked.
     */
    @ClickOnly
    @ClickHouseColumn(name = json.cellConnectionStatus)
    private val cellConnectionStatus: String? = data.cellConnectionStatus

    /**
     * wifiIpAddress is copied as a String and also appears in toString. Any log of this object
     * therefore contains it.
     */
    @ClickHouseColumn(name = json.wifiIpAddress)
    private val wifiIpAddress: String? = data.wifiIpAddress

    @ClickHouseColumn(name = json.wifiSupplicantState)
    private val wifiSupplicantState: String? = data.wifiSupplicantState

    @ClickHouseColumn(name = json.wifiIs5ghzBandSupported)
    private val wifiIs5ghzBandSupported: String? = data.wifiIs5ghzBandSupported

    /**
     * esimIsEnabled and esimIsSimPortAvailable are Strings copied as is. No eSIM state is read
     * here.
     */
    @ClickHouseColumn(name = json.esimIsEnabled)
    private val esimIsEnabled: String? = data.esimIsEnabled

    @ClickHouseColumn(name = json.esimIsSimPortAvailable)
    private val esimIsSimPortAvailable: String? = data.esimIsSimPortAvailable

    /**
     * networkStatsDataUsageInByte is typed Long so that byte counts above Int range fit. For
     * example, 3 GiB is 3221225472, which is larger than Int.MAX_VALUE (2147483647).
     */
    @ClickHouseColumn(name = json.networkStatsDataUsageInByte)
    private val networkStatsDataUsageInByte: Long? = data.networkStatsDataUsageInByte

    /**
     * deviceHasNfc is a String, while deviceFeatures below it is a separate String. The two are
     * not cross-checked in this class.
     */
    @ClickHouseColumn(name = json.deviceHasNfc)
    private val deviceHasNfc: String? = data.deviceHasNfc

    @ClickHouseColumn(name = json.deviceFeatures)
    private val deviceFeatures: String? = data.deviceFeatures

    /**
     * deviceTotalBytes is a Long for the same reason: storage sizes in bytes exceed Int range on
     * most devices.
     */
    @ClickHouseColumn(name = json.deviceTotalBytes)
    private val deviceTotalBytes: Long? = data.deviceTotalBytes

    /**
     * deviceAvailableBytes is a Long matching deviceTotalBytes, so the two can be compared without
     * widening.
     */
    @ClickHouseColumn(name = json.deviceAvailableBytes)
    private val deviceAvailableBytes: Long? = data.deviceAvailableBytes

    @ClickHouseColumn(name = json.emergencyCallRouting)
    private val emergencyCallRouting: String? = data.emergencyCallRouting

    /**
     * wifiAllowedChannels is a single String. Any list structure has already been flattened by
     * CsFields, and this class keeps that text unchanged.
     */
    @ClickHouseColumn(name = json.wifiAllowedChannels)
    private val wifiAllowedChannels: String? = data.wifiAllowedChannels

    /**
     * wifiMaxConcurrentTdlsSessions is an Int, while the channel lists around it are Strings.
     */
    @ClickHouseColumn(name = json.wifiMaxConcurrentTdlsSessions)
    private val wifiMaxConcurrentTdlsSessions: Int? = data.wifiMaxConcurrentTdlsSessions

    /**
     * wifiUsableChannels is stored as a single String, the same way as wifiAllowedChannels.
     */
    @ClickHouseColumn(name = json.wifiUsableChannels)
    private val wifiUsableChannels: String? = data.wifiUsableChannels

    @ClickHouseColumn(name = json.wifiIsAutoWakeupEnabled)
    private val wifiIsAutoWakeupEnabled: String? = data.wifiIsAutoWakeupEnabled

    @ClickHouseColumn(name = json.wifiIsBridgedApConcurrencySupported)
    private val wifiIsBridgedApConcurrencySupported: String? = data.wifiIsBridgedApConcurrencySupported

    @ClickHouseColumn(name = json.wifiIsDecoratedIdentitySupported)
    private val wifiIsDecoratedIdentitySupported: String? = data.wifiIsDecoratedIdentitySupported

    @ClickHouseColumn(name = json.wifiIsDualBandSimultaneousSupported)
    private val wifiIsDualBandSimultaneousSupported: String? = data.wifiIsDualBandSimultaneousSupported

    @ClickHouseColumn(name = json.wifiIsEasyConnectDppAkmSupported)
    private val wifiIsEasyConnectDppAkmSupported: String? = data.wifiIsEasyConnectDppAkmSupported

    @ClickHouseColumn(name = json.wifiIsEasyConnectEnrolleeResponderModeSupported)
    private val wifiIsEasyConnectEnrolleeResponderModeSupported: String? = data.wifiIsEasyConnectEnrolleeResponderModeSupported

    @ClickHouseColumn(name = json.wifiIsEasyConnectSupported)
    private val wifiIsEasyConnectSupported: String? = data.wifiIsEasyConnectSupported

    @ClickHouseColumn(name = json.wifiIsEnhancedOpenSupported)
    private val wifiIsEnhancedOpenSupported: String? = data.wifiIsEnhancedOpenSupported

    @ClickHouseColumn(name = json.wifiIsEnhancedPowerReportingSupported)
    private val wifiIsEnhancedPowerReportingSupported: String? = data.wifiIsEnhancedPowerReportingSupported

    @ClickHouseColumn(name = json.wifiIsMakeBeforeBreakSwitchingSupported)
    private val wifiIsMakeBeforeBreakSwitchingSupported: String? = data.wifiIsMakeBeforeBreakSwitchingSupported

    /**
     * wifiisP2pSupported uses a lower-case "is", unlike its neighbours. The json constant has the
     * same spelling, so renaming one without the other breaks compilation.
     */
    @ClickHouseColumn(name = json.wifiisP2pSupported)
    private val wifiisP2pSupported: String? = data.wifiisP2pSupported

    @ClickHouseColumn(name = json.wifiIsPasspointTermsAndConditionsSupported)
    private val wifiIsPasspointTermsAndConditionsSupported: String? = data.wifiIsPasspointTermsAndConditionsSupported

    @ClickHouseColumn(name = json.wifiIsPreferredNetworkOffloadSupported)
    private val wifiIsPreferredNetworkOffloadSupported: String? = data.wifiIsPreferredNetworkOffloadSupported

    @ClickHouseColumn(name = json.wifiIsScanThrottleEnabled)
    private val wifiIsScanThrottleEnabled: String? = data.wifiIsScanThrottleEnabled

    @ClickHouseColumn(name = json.wifiIsStaApConcurrencySupported)
    private val wifiIsStaApConcurrencySupported: String? = data.wifiIsStaApConcurrencySupported

    @ClickHouseColumn(name = json.wifiIsStaBridgedApConcurrencySupported)
    private val wifiIsStaBridgedApConcurrencySupported: String? = data.wifiIsStaBridgedApConcurrencySupported

    @ClickHouseColumn(name = json.wifiIsStaConcurrencyForLocalOnlyConnectionsSupported)
    private val wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String? = data.wifiIsStaConcurrencyForLocalOnlyConnectionsSupported

    /**
     * wifiIsPasspointEnabled is the last declared property and the last entry in toString. Add new
     * properties after it in both places to keep the order aligned.
     */
    @ClickHouseColumn(name = json.wifiIsPasspointEnabled)
    private val wifiIsPasspointEnabled: String? = data.wifiIsPasspointEnabled

    /**
     * toString lists every property by hand, in declaration order. A newly added property must
     * also be appended here, or it will be missing from the output.
     */
    override fun toString(): String =
        "CsClickHouseClass(activeModemCount=$activeModemCount, altRawSimOperatorName=$altRawSimOperatorName" +
            ", altSimOperatorMccCode=$altSimOperatorMccCode, altSimOperatorMncCode=$altSimOperatorMncCode" +
            ", altSimOperatorName=$altSimOperatorName, arfcn=$arfcn, appVersion=$appVersion" +
            ", batteryLevel=$batteryLevel, batteryLevelMax=$batteryLevelMax, batteryPlugged=$batteryPlugged" +
            ", batteryPresent=$batteryPresent, batteryStatus=$batteryStatus, batteryTechnology=$batteryTechnology" +
            ", batteryTemperature=$batteryTemperature, batteryVoltage=$batteryVoltage" +
            ", batteryChargeMode=$batteryChargeMode, batteryHealth=$batteryHealth, cellBandwidth=$cellBandwidth" +
            ", cellBandwidths=$cellBandwidths, cellIdentifier=$cellIdentifier" +
            ", computedCellularGeneration=$computedCellularGeneration, connectionType=$connectionType" +
            ", country=$country, cqi=$cqi, dataActivity=$dataActivity, dataState=$dataState" +
            ", deviceBrandRaw=$deviceBrandRaw, deviceIdleMode=$deviceIdleMode, deviceLanguage=$deviceLanguage" +
            ", deviceManufacturer=$deviceManufacturer, deviceManufacturerRaw=$deviceManufacturerRaw" +
            ", deviceModel=$deviceModel, deviceModelRaw=$deviceModelRaw, displayState=$displayState" +
            ", downstreamBandwidthKbps=$downstreamBandwidthKbps, earFcn=$earFcn" +
            ", grantBackgroundLocation=$grantBackgroundLocation, grantBootCompleted=$grantBootCompleted" +
            ", grantCoarseLocation=$grantCoarseLocation, grantFineLocation=$grantFineLocation" +
            ", grantInternet=$grantInternet, grantNetworkState=$grantNetworkState" +
            ", grantPhoneState=$grantPhoneState, grantWifiState=$grantWifiState" +
            ", gsmAdditionalPlmns=$gsmAdditionalPlmns, gsmRssi=$gsmRssi, gsmAsu=$gsmAsu" +
            ", gsmBitErrorRate=$gsmBitErrorRate, hasBgLocationPermission=$hasBgLocationPermission" +
            ", hasCellularService=$hasCellularService, hasIccCard=$hasIccCard" +
            ", isAccessNetworkTechnologyNr=$isAccessNetworkTechnologyNr, isAirplaneMode=$isAirplaneMode" +
            ", isConcurrentVoiceDataSupported=$isConcurrentVoiceDataSupported, isDataCapable=$isDataCapable" +
            ", isDataConnectionAllowed=$isDataConnectionAllowed, isDataEnabled=$isDataEnabled" +
            ", isDataRoamingEnabled=$isDataRoamingEnabled, isDevice5gCapable=$isDevice5gCapable" +
            ", isInternationalRoaming=$isInternationalRoaming, isMultiSimSupported=$isMultiSimSupported" +
            ", isNetworkRoaming=$isNetworkRoaming, isNrAvailable=$isNrAvailable" +
            ", isNrTelephonySourced=$isNrTelephonySourced, isUsingCarrierAggregation=$isUsingCarrierAggregation" +
            ", isWorldPhone=$isWorldPhone, locality=$locality, locationAccuracy=$locationAccuracy" +
            ", locationAge=$locationAge, locationCheck=$locationCheck, locationSpeedMps=$locationSpeedMps" +
            ", locationType=$locationType, lteAdditionalPlmns=$lteAdditionalPlmns, lteBands=$lteBands" +
            ", lteAsu=$lteAsu, networkOperatorMccCode=$networkOperatorMccCode" +
            ", networkOperatorMncCode=$networkOperatorMncCode, networkOperatorName=$networkOperatorName" +
            ", nrAdditionalPlmns=$nrAdditionalPlmns, nrArfcn=$nrArfcn, nrAsu=$nrAsu, nrBands=$nrBands" +
            ", nrCsiRsrp=$nrCsiRsrp, nrCsiRsrq=$nrCsiRsrq, nrCsiSinr=$nrCsiSinr" +
            ", nrFrequencyRange=$nrFrequencyRange, nrLevel=$nrLevel, nrMcc=$nrMcc, nrMnc=$nrMnc" +
            ", nrNci=$nrNci, nrPci=$nrPci, nrSsRsrp=$nrSsRsrp, nrSsRsrq=$nrSsRsrq, nrSsSinr=$nrSsSinr" +
            ", nrState=$nrState, nrTac=$nrTac, numberRegisteredNetworks=$numberRegisteredNetworks" +
            ", numberUnregisteredNetworks=$numberUnregisteredNetworks, osVersion=$osVersion" +
            ", overrideNetworkType=$overrideNetworkType, pci=$pci, placeType=$placeType" +
            ", postalCode=$postalCode, powerInteractive=$powerInteractive, powerSaveMode=$powerSaveMode" +
            ", psc=$psc, radio=$radio, rawSimOperatorName=$rawSimOperatorName, receivedDate=$receivedDate" +
            ", receivedDateLocal=$receivedDateLocal, region=$region, resultDate=$resultDate, rncId=$rncId" +
            ", rsrp=$rsrp, rsrq=$rsrq, rssi=$rssi, rssnr=$rssnr, serviceState=$serviceState" +
            ", simCount=$simCount, simOperatorMccCode=$simOperatorMccCode" +
            ", simOperatorMncCode=$simOperatorMncCode, simOperatorName=$simOperatorName" +
            ", simState=$simState, subregion=$subregion, supportedModemCount=$supportedModemCount" +
            ", cstac=$cstac, timeZoneName=$timeZoneName, timingAdvance=$timingAdvance" +
            ", triggerName=$triggerName, uarFcn=$uarFcn, upstreamBandwidthKbps=$upstreamBandwidthKbps" +
            ", validDeviceCheck=$validDeviceCheck, verticalAccuracy=$verticalAccuracy" +
            ", wcdmaAdditionalPlmns=$wcdmaAdditionalPlmns, wcdmaEcno=$wcdmaEcno" +
            ", wifiCarrierName=$wifiCarrierName, wifiChannel=$wifiChannel, wifiChannelWidth=$wifiChannelWidth" +
            ", wifiEnabled=$wifiEnabled, wifiFrequency=$wifiFrequency" +
            ", wifiIs2_4GhzBandSupported=$wifiIs2_4GhzBandSupported" +
            ", wifiIs60GhzBandSupported=$wifiIs60GhzBandSupported" +
            ", wifiIs6GhzBandSupported=$wifiIs6GhzBandSupported" +
            ", wifiMaxSupportedRxLinkSpeed=$wifiMaxSupportedRxLinkSpeed" +
            ", wifiMaxSupportedTxLinkSpeed=$wifiMaxSupportedTxLinkSpeed" +
            ", wifiPasspointFqdn=$wifiPasspointFqdn, wifiPasspointProviderName=$wifiPasspointProviderName" +
            ", wifiRssi=$wifiRssi, wifiRxLinkSpeed=$wifiRxLinkSpeed, wifiState=$wifiState" +
            ", wifiStandard=$wifiStandard, gsmDbm=$gsmDbm, gsmLevel=$gsmLevel" +
            ", gsmTimingAdvance=$gsmTimingAdvance, gsmBsic=$gsmBsic, gsmCid=$gsmCid, gsmLac=$gsmLac" +
            ", wcdmaDbm=$wcdmaDbm, wcdmaLevel=$wcdmaLevel, wcdmaAsuLevel=$wcdmaAsuLevel" +
            ", wcdmaCid=$wcdmaCid, wcdmaLac=$wcdmaLac, wcdmaPsc=$wcdmaPsc, wcdmaMcc=$wcdmaMcc" +
            ", wcdmaMnc=$wcdmaMnc, lteCqi=$lteCqi, lteDbm=$lteDbm, lteLevel=$lteLevel, lteRssi=$lteRssi" +
            ", lteBandwidth=$lteBandwidth, lteCi=$lteCi, lteTac=$lteTac, lteMcc=$lteMcc, lteMnc=$lteMnc" +
            ", lteNWOperator=$lteNWOperator, nrCsiCqi=$nrCsiCqi, nrCsiCqiTableIndex=$nrCsiCqiTableIndex" +
            ", nrDbm=$nrDbm, nrTimingAdvance=$nrTimingAdvance, wifiBssId=$wifiBssId" +
            ", wifiHiddenSSID=$wifiHiddenSSID, wifiLinkSpeed=$wifiLinkSpeed, wifiNetworkId=$wifiNetworkId" +
            ", wifiTxLinkSpeedMbps=$wifiTxLinkSpeedMbps, wifiCurrentSecurityType=$wifiCurrentSecurityType" +
            ", batteryOptPermStatus=$batteryOptPermStatus, fromData=$fromData" +
            ", exceptionMessage=$exceptionMessage, appId=$appId, sdkVersion=$sdkVersion" +
            ", cellConnectionStatus=$cellConnectionStatus, wifiIpAddress=$wifiIpAddress" +
            ", wifiSupplicantState=$wifiSupplicantState, wifiIs5ghzBandSupported=$wifiIs5ghzBandSupported" +
            ", esimIsEnabled=$esimIsEnabled, esimIsSimPortAvailable=$esimIsSimPortAvailable" +
            ", networkStatsDataUsageInByte=$networkStatsDataUsageInByte, deviceHasNfc=$deviceHasNfc" +
            ", deviceFeatures=$deviceFeatures, deviceTotalBytes=$deviceTotalBytes" +
            ", deviceAvailableBytes=$deviceAvailableBytes, emergencyCallRouting=$emergencyCallRouting" +
            ", wifiAllowedChannels=$wifiAllowedChannels" +
            ", wifiMaxConcurrentTdlsSessions=$wifiMaxConcurrentTdlsSessions" +
            ", wifiUsableChannels=$wifiUsableChannels, wifiIsAutoWakeupEnabled=$wifiIsAutoWakeupEnabled" +
            ", wifiIsBridgedApConcurrencySupported=$wifiIsBridgedApConcurrencySupported" +
            ", wifiIsDecoratedIdentitySupported=$wifiIsDecoratedIdentitySupported" +
            ", wifiIsDualBandSimultaneousSupported=$wifiIsDualBandSimultaneousSupported" +
            ", wifiIsEasyConnectDppAkmSupported=$wifiIsEasyConnectDppAkmSupported" +
            ", wifiIsEasyConnectEnrolleeResponderModeSupported=$wifiIsEasyConnectEnrolleeResponderModeSupported" +
            ", wifiIsEasyConnectSupported=$wifiIsEasyConnectSupported" +
            ", wifiIsEnhancedOpenSupported=$wifiIsEnhancedOpenSupported" +
            ", wifiIsEnhancedPowerReportingSupported=$wifiIsEnhancedPowerReportingSupported" +
            ", wifiIsMakeBeforeBreakSwitchingSupported=$wifiIsMakeBeforeBreakSwitchingSupported" +
            ", wifiisP2pSupported=$wifiisP2pSupported" +
            ", wifiIsPasspointTermsAndConditionsSupported=$wifiIsPasspointTermsAndConditionsSupported" +
            ", wifiIsPreferredNetworkOffloadSupported=$wifiIsPreferredNetworkOffloadSupported" +
            ", wifiIsScanThrottleEnabled=$wifiIsScanThrottleEnabled" +
            ", wifiIsStaApConcurrencySupported=$wifiIsStaApConcurrencySupported" +
            ", wifiIsStaBridgedApConcurrencySupported=$wifiIsStaBridgedApConcurrencySupported" +
            ", wifiIsStaConcurrencyForLocalOnlyConnectionsSupported=$wifiIsStaConcurrencyForLocalOnlyConnectionsSupported" +
            ", wifiIsPasspointEnabled=$wifiIsPasspointEnabled)"
}
