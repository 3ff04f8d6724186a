package com.sysabex.turacsdk.Database

import java.util.Date

/**
 * Holds one measurement row; every field is nullable, so null stands for "not measured" and takes
 * part in equality like any other value.
 */
class CsClickHouseClass(
    private val timingAdvance: Number?,
    private val nrTac: Int?,
    private val nrSsRsrp: Number?,
    private val nrCsiRsrq: Number?,
    private val nrCsiRsrp: Number?,
    private val earFcn: Int?,
    private val locationAge: Number?,
    private val locationSpeedMps: Number?,
    private val isAccessNetworkTechnologyNr: String?,
    private val lteBands: String?,
    private val nrArfcn: Int?,
    private val nrMnc: String?,
    private val nrMcc: String?,
    private val placeType: String?,
    private val arfcn: Int?,
    private val wifiChannel: Int?,
    private val wifiEnabled: String?,
    private val cstac: Int?,
) {
    /**
     * Fields declared here start as null; two instances agree on them as long as both still hold
     * null.
     */
    private val gsmRssi: Number? = null
    /**
     * A var, so it can change after construction; equality reads its current value, and two equal
     * instances stop being equal once one of them changes it.
     */
    private var gsmBitErrorRate: Int? = null
    private var gsmAsu: Int? = null
    private val gsmAdditionalPlmns: String? = null
    private val wcdmaEcno: Number? = null
    private val wcdmaAdditionalPlmns: String? = null
    private val lteAdditionalPlmns: String? = null
    private val simState: String? = null
    private val simCount: String? = null
    private val simOperatorMccCode: String? = null
    private val simOperatorMncCode: String? = null
    private val simOperatorName: String? = null
    private val altSimOperatorMccCode: String? = null
    private val altSimOperatorMncCode: String? = null
    private val altSimOperatorName: String? = null
    private val altRawSimOperatorName: String? = null
    private val networkOperatorMccCode: String? = null
    private val networkOperatorMncCode: String? = null
    private val networkOperatorName: String? = null
    private val activeModemCount: Int? = null
    private val supportedModemCount: Int? = null
    private val isDevice5gCapable: String? = null
    private val isNrAvailable: String? = null
    private val isNrTelephonySourced: String? = null
    private val overrideNetworkType: Int? = null
    /**
     * Compared with Date.equals, which matches on the exact millisecond instant, so two readings
     * one millisecond apart are unequal.
     */
    private val resultDate: Date? = null
    private val receivedDate: Date? = null
    private val osVersion: String? = null
    private val radio: String? = null
    private val deviceManufacturer: String? = null
    private val deviceBrandRaw: String? = null
    private val deviceManufacturerRaw: String? = null
    private val deviceModel: String? = null
    private val deviceModelRaw: String? = null
    private val dataActivity: Int? = null
    private val dataState: Int? = null
    private val connectionType: Int? = null
    private val isDataCapable: String? = null
    private val isDataConnectionAllowed: String? = null
    private val isDataEnabled: String? = null
    private val isUsingCarrierAggregation: String? = null
    private val nrState: Int? = null
    private val nrFrequencyRange: Int? = null
    private val nrLevel: Int? = null
    private val nrNci: Number? = null
    private val nrPci: Int? = null
    private val nrCsiSinr: Number? = null
    private val nrSsRsrq: Number? = null
    private val nrSsSinr: Number? = null
    private val nrAdditionalPlmns: String? = null
    private val nrAsu: Int? = null
    private val isDataRoamingEnabled: String? = null
    private val isNetworkRoaming: String? = null
    private val serviceState: String? = null
    private val isInternationalRoaming: String? = null
    private val hasCellularService: String? = null
    private val numberRegisteredNetworks: Int? = null
    private val numberUnregisteredNetworks: Int? = null
    private val rncId: Int? = null
    private val pci: Int? = null
    private val cellBandwidth: Int? = null
    private val uarFcn: Int? = null
    private var lteAsu: Int? = null
    private val cellBandwidths: String? = null
    private val psc: Int? = null
    private val isConcurrentVoiceDataSupported: String? = null
    private val hasIccCard: String? = null
    private val isMultiSimSupported: Int? = null
    private val hasBgLocationPermission: String? = null
    private val grantCoarseLocation: String? = null
    private val grantFineLocation: String? = null
    private val grantPhoneState: String? = null
    private val grantInternet: String? = null
    private val upstreamBandwidthKbps: Int? = null
    private val downstreamBandwidthKbps: Int? = null
    private val grantBootCompleted: String? = null
    private val grantNetworkState: String? = null
    private val isAirplaneMode: String? = null
    private val batteryStatus: Int? = null
    private val batteryTechnology: String? = null
    private var batteryHealth: String? = null
    private val batteryPlugged: String? = null
    private var batteryChargeMode: String? = null
    private val appVersion: String? = null
    private val batteryLevelMax: Int? = null
    private val batteryPresent: String? = null
    private val grantWifiState: String? = null
    private val grantBackgroundLocation: String? = null
    private val batteryVoltage: Number? = null
    private val wifiFrequency: Int? = null
    private val wifiMaxSupportedRxLinkSpeed: Number? = null
    private val wifiCarrierName: String? = null
    private val wifiChannelWidth: Int? = null
    private val wifiIs2_4GhzBandSupported: String? = null
    private val wifiIs6GhzBandSupported: String? = null
    private val wifiIs60GhzBandSupported: String? = null
    private val validDeviceCheck: String? = null
    private val locationCheck: String? = null
    private val batteryLevel: String? = null
    private val batteryTemperature: Number? = null
    private val cellIdentifier: Number? = null
    private val computedCellularGeneration: String? = null
    private val country: String? = null
    private val cqi: Int? = null
    private val deviceIdleMode: String? = null
    private val deviceLanguage: String? = null
    private val displayState: Int? = null
    private val isWorldPhone: String? = null
    private val locality: String? = null
    private val locationAccuracy: Number? = null
    private val locationType: Int? = null
    private val nrBands: String? = null
    private val postalCode: String? = null
    private val powerInteractive: String? = null
    private val powerSaveMode: String? = null
    private val rawSimOperatorName: String? = null
    private val receivedDateLocal: String? = null
    private val region: String? = null
    private val rsrp: Int? = null
    private val rsrq: Int? = null
    private val rssi: Number? = null
    private val rssnr: Int? = null
    private val subregion: String? = null
    private val timeZoneName: String? = null
    private val triggerName: String? = null
    private val verticalAccuracy: Number? = null
    private val wifiRssi: Number? = null
    /**
     * Field-by-field value equality. Every comparison goes through equals(), so null equals null
     * and null never equals a non-null value. Checks run in a fixed order and stop at the first
     * difference, so the result is the same whatever the order.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference needs no further checks. This shortcut also keeps an instance equal to
        // itself.
        if (this === other) return true
        // The class is final by default, so this accepts only CsClickHouseClass itself. Anything
        // else, including null, is unequal.
        if (other !is CsClickHouseClass) return false
        val cchc = other
        // For nullable Int, != unboxes nothing and calls equals, so 5 equals 5 and null equals
        // only null.
        if (activeModemCount != cchc.activeModemCount) return false
        if (altRawSimOperatorName != cchc.altRawSimOperatorName) return false
        if (altSimOperatorMccCode != cchc.altSimOperatorMccCode) return false
        if (altSimOperatorMncCode != cchc.altSimOperatorMncCode) return false
        if (altSimOperatorName != cchc.altSimOperatorName) return false
        if (arfcn != cchc.arfcn) return false
        if (appVersion != cchc.appVersion) return false
        // Stored as a String, so the comparison is textual: "50" and "50.0" are unequal even
        // though they describe the same level.
        if (batteryLevel != cchc.batteryLevel) return false
        if (batteryLevelMax != cchc.batteryLevelMax) return false
        if (batteryPlugged != cchc.batteryPlugged) return false
        if (batteryPresent != cchc.batteryPresent) return false
        if (batteryStatus != cchc.batteryStatus) return false
        if (batteryTechnology != cchc.batteryTechnology) return false
        // Number fields compare with the boxed type's equals, which also checks the runtime type.
        // An Int 20 and a Double 20.0 are unequal, and so are a Double 0.0 and -0.0. A Double NaN
        // equals another NaN here, unlike with ==.
        if (batteryTemperature != cchc.batteryTemperature) return false
        if (batteryVoltage != cchc.batteryVoltage) return false
        if (batteryChargeMode != cchc.batteryChargeMode) return false
        if (batteryHealth != cchc.batteryHealth) return false
        if (cellBandwidth != cchc.cellBandwidth) return false
        if (cellBandwidths != cchc.cellBandwidths) return false
        if (cellIdentifier != cchc.cellIdentifier) return false
        if (computedCellularGeneration != cchc.computedCellularGeneration) return false
        if (connectionType != cchc.connectionType) return false
        if (country != cchc.country) return false
        if (cqi != cchc.cqi) return false
        if (dataActivity != cchc.dataActivity) return false
        if (dataState != cchc.dataState) return false
        if (deviceBrandRaw != cchc.deviceBrandRaw) return false
        if (deviceIdleMode != cchc.deviceIdleMode) return false
        if (deviceLanguage != cchc.deviceLanguage) return false
        if (deviceManufacturer != cchc.deviceManufacturer) return false
        if (deviceManufacturerRaw != cchc.deviceManufacturerRaw) return false
        if (deviceModel != cchc.deviceModel) return false
        if (deviceModelRaw != cchc.deviceModelRaw) return false
        if (displayState != cchc.displayState) return false
        if (downstreamBandwidthKbps != cchc.downstreamBandwidthKbps) return false
        if (earFcn != cchc.earFcn) return false
        if (grantBackgroundLocation != cchc.grantBackgroundLocation) return false
        if (grantBootCompleted != cchc.grantBootCompleted) return false
        if (grantCoarseLocation != cchc.grantCoarseLocation) return false
        if (grantFineLocation != cchc.grantFineLocation) return false
        if (grantInternet != cchc.grantInternet) return false
        if (grantNetworkState != cchc.grantNetworkState) return false
        if (grantPhoneState != cchc.grantPhoneState) return false
        if (grantWifiState != cchc.grantWifiState) return false
        if (gsmAdditionalPlmns != cchc.gsmAdditionalPlmns) return false
        if (gsmRssi != cchc.gsmRssi) return false
        if (gsmAsu != cchc.gsmAsu) return false
        if (gsmBitErrorRate != cchc.gsmBitErrorRate) return false
        if (hasBgLocationPermission != cchc.hasBgLocationPermission) return false
        if (hasCellularService != cchc.hasCellularService) return false
        if (hasIccCard != cchc.hasIccCard) return false
        // Flags held as String compare case-sensitively, so "true" and "TRUE" count as different
        // values.
        if (isAccessNetworkTechnologyNr != cchc.isAccessNetworkTechnologyNr) return false
        if (isAirplaneMode != cchc.isAirplaneMode) return false
        if (isConcurrentVoiceDataSupported != cchc.isConcurrentVoiceDataSupported) return false
        if (isDataCapable != cchc.isDataCapable) return false
        if (isDataConnectionAllowed != cchc.isDataConnectionAllowed) return false
        if (isDataEnabled != cchc.isDataEnabled) return false
        if (isDataRoamingEnabled != cchc.isDataRoamingEnabled) return false
        if (isDevice5gCapable != cchc.isDevice5gCapable) return false
        if (isInternationalRoaming != cchc.isInternationalRoaming) return false
        if (isMultiSimSupported != cchc.isMultiSimSupported) return false
        if (isNetworkRoaming != cchc.isNetworkRoaming) return false
        if (isNrAvailable != cchc.isNrAvailable) return false
        if (isNrTelephonySourced != cchc.isNrTelephonySourced) return false
        if (isUsingCarrierAggregation != cchc.isUsingCarrierAggregation) return false
        if (isWorldPhone != cchc.isWorldPhone) return false
        if (locality != cchc.locality) return false
        // A location recomputed with a tiny floating-point difference, such as 5.0 against
        // 5.000001, makes the rows unequal, because no tolerance is applied.
        if (locationAccuracy != cchc.locationAccuracy) return false
        if (locationAge != cchc.locationAge) return false
        if (locationCheck != cchc.locationCheck) return false
        if (locationSpeedMps != cchc.locationSpeedMps) return false
        if (locationType != cchc.locationType) return false
        if (lteAdditionalPlmns != cchc.lteAdditionalPlmns) return false
        if (lteBands != cchc.lteBands) return false
        if (lteAsu != cchc.lteAsu) return false
        if (networkOperatorMccCode != cchc.networkOperatorMccCode) return false
        if (networkOperatorMncCode != cchc.networkOperatorMncCode) return false
        if (networkOperatorName != cchc.networkOperatorName) return false
        if (nrAdditionalPlmns != cchc.nrAdditionalPlmns) return false
        if (nrArfcn != cchc.nrArfcn) return false
        if (nrAsu != cchc.nrAsu) return false
        if (nrBands != cchc.nrBands) return false
        if (nrCsiRsrp != cchc.nrCsiRsrp) return false
        if (nrCsiRsrq != cchc.nrCsiRsrq) return false
        if (nrCsiSinr != cchc.nrCsiSinr) return false
        if (nrFrequencyRange != cchc.nrFrequencyRange) return false
        if (nrLevel != cchc.nrLevel) return false
        if (nrMcc != cchc.nrMcc) return false
        if (nrMnc != cchc.nrMnc) return false
        if (nrNci != cchc.nrNci) return false
        if (nrPci != cchc.nrPci) return false
        if (nrSsRsrp != cchc.nrSsRsrp) return false
        if (nrSsRsrq != cchc.nrSsRsrq) return false
        if (nrSsSinr != cchc.nrSsSinr) return false
        if (nrState != cchc.nrState) return false
        if (nrTac != cchc.nrTac) return false
        if (numberRegisteredNetworks != cchc.numberRegisteredNetworks) return false
        if (numberUnregisteredNetworks != cchc.numberUnregisteredNetworks) return false
        if (osVersion != cchc.osVersion) return false
        if (overrideNetworkType != cchc.overrideNetworkType) return false
        if (pci != cchc.pci) return false
        if (placeType != cchc.placeType) return false
        if (postalCode != cchc.postalCode) return false
        if (powerInteractive != cchc.powerInteractive) return false
        if (powerSaveMode != cchc.powerSaveMode) return false
        if (psc != cchc.psc) return false
        if (radio != cchc.radio) return false
        if (rawSimOperatorName != cchc.rawSimOperatorName) return false
        // Both dates must be present and identical, or both absent. The local-text form is
        // compared separately on the next check, so the two can disagree.
        if (receivedDate != cchc.receivedDate) return false
        if (receivedDateLocal != cchc.receivedDateLocal) return false
        if (region != cchc.region) return false
        if (resultDate != cchc.resultDate) return false
        if (rncId != cchc.rncId) return false
        if (rsrp != cchc.rsrp) return false
        if (rsrq != cchc.rsrq) return false
        if (rssi != cchc.rssi) return false
        if (rssnr != cchc.rssnr) return false
        if (serviceState != cchc.serviceState) return false
        if (simCount != cchc.simCount) return false
        if (simOperatorMccCode != cchc.simOperatorMccCode) return false
        if (simOperatorMncCode != cchc.simOperatorMncCode) return false
        if (simOperatorName != cchc.simOperatorName) return false
        if (simState != cchc.simState) return false
        if (subregion != cchc.subregion) return false
        if (supportedModemCount != cchc.supportedModemCount) return false
        // The constructor parameter here is cstac. nrTac is a separate value compared above, so a
        // row that sets only one of them differs from a row that sets only the other.
        if (cstac != cchc.cstac) return false
        if (timeZoneName != cchc.timeZoneName) return false
        if (timingAdvance != cchc.timingAdvance) return false
        if (triggerName != cchc.triggerName) return false
        if (uarFcn != cchc.uarFcn) return false
        if (upstreamBandwidthKbps != cchc.upstreamBandwidthKbps) return false
        if (validDeviceCheck != cchc.validDeviceCheck) return false
        if (verticalAccuracy != cchc.verticalAccuracy) return false
        if (wcdmaAdditionalPlmns != cchc.wcdmaAdditionalPlmns) return false
        if (wcdmaEcno != cchc.wcdmaEcno) return false
        if (wifiCarrierName != cchc.wifiCarrierName) return false
        if (wifiChannel != cchc.wifiChannel) return false
        if (wifiChannelWidth != cchc.wifiChannelWidth) return false
        if (wifiEnabled != cchc.wifiEnabled) return false
        if (wifiFrequency != cchc.wifiFrequency) return false
        if (wifiIs2_4GhzBandSupported != cchc.wifiIs2_4GhzBandSupported) return false
        if (wifiIs60GhzBandSupported != cchc.wifiIs60GhzBandSupported) return false
        if (wifiIs6GhzBandSupported != cchc.wifiIs6GhzBandSupported) return false
        if (wifiMaxSupportedRxLinkSpeed != cchc.wifiMaxSupportedRxLinkSpeed) return false
        if (wifiMaxSupportedTxLinkSpeed != cchc.wifiMaxSupportedTxLinkSpeed) return false
        if (wifiPasspointFqdn != cchc.wifiPasspointFqdn) return false
        if (wifiPasspointProviderName != cchc.wifiPasspointProviderName) return false
        if (wifiRssi != cchc.wifiRssi) return false
        if (wifiRxLinkSpeed != cchc.wifiRxLinkSpeed) return false
        if (wifiState != cchc.wifiState) return false
        if (wifiStandard != cchc.wifiStandard) return false
        if (gsmDbm != cchc.gsmDbm) return false
        if (gsmLevel != cchc.gsmLevel) return false
        if (gsmTimingAdvance != cchc.gsmTimingAdvance) return false
        if (gsmBsic != cchc.gsmBsic) return false
        if (gsmCid != cchc.gsmCid) return false
        if (gsmLac != cchc.gsmLac) return false
        if (wcdmaDbm != cchc.wcdmaDbm) return false
        if (wcdmaLevel != cchc.wcdmaLevel) return false
        if (wcdmaAsuLevel != cchc.wcdmaAsuLevel) return false
        if (wcdmaCid != cchc.wcdmaCid) return false
        if (wcdmaLac != cchc.wcdmaLac) return false
        if (wcdmaPsc != cchc.wcdmaPsc) return false
        if (wcdmaMcc != cchc.wcdmaMcc) return false
        if (wcdmaMnc != cchc.wcdmaMnc) return false
        if (lteCqi != cchc.lteCqi) return false
        if (lteDbm != cchc.lteDbm) return false
        if (lteLevel != cchc.lteLevel) return false
        if (lteRssi != cchc.lteRssi) return false
        if (lteBandwidth != cchc.lteBandwidth) return false
        if (lteCi != cchc.lteCi) return false
        if (lteTac != cchc.lteTac) return false
        if (lteMcc != cchc.lteMcc) return false
        if (lteMnc != cchc.lteMnc) return false
        if (lteNWOperator != cchc.lteNWOperator) return false
        if (nrCsiCqi != cchc.nrCsiCqi) return false
        if (nrCsiCqiTableIndex != cchc.nrCsiCqiTableIndex) return false
        if (nrDbm != cchc.nrDbm) return false
        if (nrTimingAdvance != cchc.nrTimingAdvance) return false
        if (wifiBssId != cchc.wifiBssId) return false
        if (wifiHiddenSSID != cchc.wifiHiddenSSID) return false
        if (wifiLinkSpeed != cchc.wifiLinkSpeed) return false
        if (wifiNetworkId != cchc.wifiNetworkId) return false
        if (wifiTxLinkSpeedMbps != cchc.wifiTxLinkSpeedMbps) return false
        if (wifiCurrentSecurityType != cchc.wifiCurrentSecurityType) return false
        if (batteryOptPermStatus != cchc.batteryOptPermStatus) return false
        if (fromData != cchc.fromData) return false
        if (exceptionMessage != cchc.exceptionMessage) return false
        if (appId != cchc.appId) return false
        if (sdkVersion != cchc.sdkVersion) return false
        if (cellConnectionStatus != cchc.cellConnectionStatus) return false
        if (wifiIpAddress != cchc.wifiIpAddress) return false
        if (wifiSupplicantState != cchc.wifiSupplicantState) return false
        if (wifiIs5ghzBandSupported != cchc.wifiIs5ghzBandSupported) return false
        if (esimIsEnabled != cchc.esimIsEnabled) return false
        if (esimIsSimPortAvailable != cchc.esimIsSimPortAvailable) return false
        if (networkStatsDataUsageInByte != cchc.networkStatsDataUsageInByte) return false
        if (deviceHasNfc != cchc.deviceHasNfc) return false
        if (deviceFeatures != cchc.deviceFeatures) return false
        if (deviceTotalBytes != cchc.deviceTotalBytes) return false
        if (deviceAvailableBytes != cchc.deviceAvailableBytes) return false
        if (emergencyCallRouting != cchc.emergencyCallRouting) return false
        if (wifiAllowedChannels != cchc.wifiAllowedChannels) return false
        if (wifiMaxConcurrentTdlsSessions != cchc.wifiMaxConcurrentTdlsSessions) return false
        if (wifiUsableChannels != cchc.wifiUsableChannels) return false
        if (wifiIsAutoWakeupEnabled != cchc.wifiIsAutoWakeupEnabled) return false
        if (wifiIsBridgedApConcurrencySupported != cchc.wifiIsBridgedApConcurrencySupported) return false
        if (wifiIsDecoratedIdentitySupported != cchc.wifiIsDecoratedIdentitySupported) return false
        if (wifiIsDualBandSimultaneousSupported != cchc.wifiIsDualBandSimultaneousSupported) return false
        if (wifiIsEasyConnectDppAkmSupported != cchc.wifiIsEasyConnectDppAkmSupported) return false
        if (wifiIsEasyConnectEnrolleeResponderModeSupported !=
            cchc.wifiIsEasyConnectEnrolleeResponderModeSupported
        ) return false
        if (wifiIsEasyConnectSupported != cchc.wifiIsEasyConnectSupported) return false
        if (wifiIsEnhancedOpenSupported != cchc.wifiIsEnhancedOpenSupported) return false
        if (wifiIsEnhancedPowerReportingSupported != cchc.wifiIsEnhancedPowerReportingSupported) return false
        if (wifiIsMakeBeforeBreakSwitchingSupported != cchc.wifiIsMakeBeforeBreakSwitchingSupported) return false
        if (wifiisP2pSupported != cchc.wifiisP2pSupported) return false
        if (wifiIsPasspointTermsAndConditionsSupported != cchc.wifiIsPasspointTermsAndConditionsSupported) return false
        if (wifiIsPreferredNetworkOffloadSupported != cchc.wifiIsPreferredNetworkOffloadSupported) return false
        if (wifiIsScanThrottleEnabled != cchc.wifiIsScanThrottleEnabled) return false
        if (wifiIsStaApConcurrencySupported != cchc.wifiIsStaApConcurrencySupported) return false
        if (wifiIsStaBridgedApConcurrencySupported != cchc.wifiIsStaBridgedApConcurrencySupported) return false
        if (wifiIsStaConcurrencyForLocalOnlyConnectionsSupported !=
            cchc.wifiIsStaConcurrencyForLocalOnlyConnectionsSupported
        ) return false
        if (wifiIsPasspointEnabled != cchc.wifiIsPasspointEnabled) return false
        // Reached only when every listed field matched.
        return true
    }

}
