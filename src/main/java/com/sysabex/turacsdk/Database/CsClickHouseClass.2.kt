package com.sysabex.turacsdk.Database

import java.util.Date

/**
 * Row of device, radio, Wi-Fi, battery, location and permission readings; only resultDate and
 * receivedDate are required, and every other field defaults to null. The first five properties are
 * var, so changing one after the object is placed in a HashSet or used as a HashMap key changes
 * its hash, and the entry can no longer be found.
 */
data class CsClickHouseClass(
    var gsmAsu : Int? = null,
    var gsmBitErrorRate : Int? = null,
    var lteAsu : Int? = null,
    var batteryHealth : String? = null,
    var batteryChargeMode : String? = null,
    val downstreamBandwidthKbps : Int? = null,
    val upstreamBandwidthKbps : Int? = null,
    val arfcn : Int? = null,
    val earFcn : Int? = null,
    val uarFcn : Int? = null,

    val postalCode : String? = null,
    val region : String? = null,
    val country : String? = null,
    val locality : String? = null,
    val subregion : String? = null,
    val deviceModel : String? = null,

    val simOperatorName : String? = null,
    val altSimOperatorName : String? = null,
    val rawSimOperatorName : String? = null,
    val altRawSimOperatorName : String? = null,
    val altSimOperatorMncCode : String? = null,
    val simOperatorMncCode : String? = null,
    val simOperatorMccCode : String? = null,
    val altSimOperatorMccCode : String? = null,
    val networkOperatorName : String? = null,

    val activeModemCount : Int? = null,
    val validDeviceCheck : String? = null,
    val computedCellularGeneration : String? = null,
    val isInternationalRoaming : String? = null,
    val isDataConnectionAllowed : String? = null,

    val resultDate : Date,
    val receivedDate : Date,
    val receivedDateLocal : String? = null,
    val osVersion : String? = null,
    val appVersion : String? = null,
    val deviceModelRaw : String? = null,
    val deviceBrandRaw : String? = null,
    val deviceManufacturer : String? = null,
    val deviceManufacturerRaw : String? = null,
    val nrPci : Int? = null,
    val rssi : Number? = null,
    val cqi : Int? = null,
    val pci : Int? = null,
    val psc : Int? = null,
    val rssnr : Int? = null,
    val isDevice5gCapable : String? = null,
    val rsrq : Int? = null,
    val rsrp: Int? = null,
    val timingAdvance : Number? = null,
    val connectionType : Int? = null,
    val cellIdentifier : Number? = null,
    val rncId : Int? = null,
    val dataState : Int? = null,
    val dataActivity : Int? = null,
    val displayState : Int? = null,
    val deviceLanguage : String? = null,
    val timeZoneName: String? = null,
    val isAccessNetworkTechnologyNr : String? = null,
    val nrNci : Number? = null,
    val nrMnc : String? = null,
    val nrMcc : String? = null,
    val nrFrequencyRange : Int? = null,
    val nrLevel : Int? = null,
    val nrArfcn : Int? = null,
    val serviceState : String? = null,
    val nrAsu : Int? = null,
    val isUsingCarrierAggregation : String? = null,
    val simState : String? = null,
    val isNetworkRoaming : String? = null,
    val hasIccCard : String? = null,
    val isDataRoamingEnabled : String? = null,
    val networkOperatorMccCode : String? = null,
    val networkOperatorMncCode : String? = null,
    val hasCellularService : String? = null,
    val isMultiSimSupported : Int? = null,
    val isConcurrentVoiceDataSupported : String? = null,
    val deviceIdleMode : String? = null,
    val powerSaveMode : String? = null,
    val powerInteractive : String? = null,
    val isAirplaneMode : String? = null,
    val isDataCapable : String? = null,
    val isDataEnabled : String? = null,
    val batteryVoltage : Number? = null,
    val batteryTemperature : Number? = null,
    val batteryLevelMax : Int? = null,
    val batteryStatus : Int? = null,
    val batteryPlugged : String? = null,
    val batteryLevel : String? = null,
    val batteryTechnology : String? = null,
    val isWorldPhone : String? = null,
    val batteryPresent : String? = null,
    val numberRegisteredNetworks : Int? = null,
    val triggerName : String? = null,
    val locationSpeedMps : Number? = null,
    val locationAccuracy : Number? = null,
    val verticalAccuracy : Number? = null,
    val locationAge : Number? = null,
    val locationType : Int? = null,
    val locationCheck : String? = null,
    val placeType : String? = null,
    val cstac : Int? = null,
    val isNrAvailable : String? = null,
    val radio : String? = null,

    val cellBandwidth: Int? = null,
    val cellBandwidths: String? =  null,
    val gsmAdditionalPlmns: String? =  null,
    val gsmRssi: Number? =  null,
    val hasBgLocationPermission: String? =  null,
    val isNrTelephonySourced: String? =  null,
    val lteAdditionalPlmns: String? =  null,
    val lteBands: String? =  null,
    val nrAdditionalPlmns: String? =  null,
    val nrBands: String? =  null,
    val nrCsiRsrp: Number? =  null,
    val nrCsiRsrq: Number? =  null,
    val nrCsiSinr: Number? =  null,
    val nrSsRsrp: Number? =  null,
    val nrSsRsrq: Number? =  null,
    val nrSsSinr: Number? =  null,
    val nrState: Int? =  null,
    val nrTac: Int? =  null,
    val numberUnregisteredNetworks: Int? =  null,
    val overrideNetworkType: Int? =  null,
    val simCount: String? =  null,
    val supportedModemCount: Int? =  null,
    val wcdmaAdditionalPlmns: String? =  null,
    val wcdmaEcno: Number? =  null,
    val wifiCarrierName: String? =  null,
    val wifiChannel: Int? =  null,
    val wifiChannelWidth: Int? =  null,
    val wifiEnabled: String? =  null,
    val wifiFrequency: Int? =  null,
    val wifiIs2_4GhzBandSupported: String? =  null,
    val wifiIs60GhzBandSupported: String? =  null,
    val wifiIs6GhzBandSupported: String? =  null,
    val wifiMaxSupportedRxLinkSpeed: Number? =  null,
    val wifiMaxSupportedTxLinkSpeed: Number? =  null,
    val wifiPasspointFqdn: String? =  null,
    val wifiPasspointProviderName: String? = null,
    val wifiRssi: Number? =  null,
    val wifiRxLinkSpeed: Number? =  null,
    val wifiState: Int? =  null,
    val wifiStandard: Int? =  null,

    val grantFineLocation: String? =  null,        // Kesin Konum
    val grantCoarseLocation: String? =  null,      // Yaklaşık Konum
    val grantBackgroundLocation: String? =  null,  // Arka Plan Konumu
    val grantInternet: String? =  null,            // Genel İnternet İzni
    val grantNetworkState: String? =  null,        // Ağ Durumu İzni
    val grantWifiState: String? =  null,           // Wi-Fi Durumu İzni
    val grantPhoneState: String? =  null,          // Telefon Durumu İzni
    val grantBootCompleted: String? =  null,        // Sistem Açılışında Otomatik Başlatma İzni

    val deviceAvailableBytes: Long? =  null,
    val deviceTotalBytes: Long? =  null,

    val networkStatsDataUsageInByte: Long? =  null,
    val cellConnectionStatus: String? =  null,
    // Wi-Fi IP Ağı Bilgileri
    val wifiIpAddress: String? =  null,
    val wifiSupplicantState: String? =  null,
    val wifiIs5ghzBandSupported: String? =  null,
    val esimIsEnabled: String? =  null,
    val esimIsSimPortAvailable: String? =  null,
    val deviceHasNfc: String? =  null,
    val deviceFeatures: String? =  null,
    val emergencyCallRouting: String? =  null,
    val wifiAllowedChannels: String? =  null,
    val wifiMaxConcurrentTdlsSessions: Int? =  null,
    val wifiUsableChannels: String? =  null,
    val wifiIsAutoWakeupEnabled: String? =  null,
    val wifiIsBridgedApConcurrencySupported: String? =  null,
    val wifiIsDecoratedIdentitySupported: String? =  null,
    val wifiIsDualBandSimultaneousSupported: String? =  null,
    val wifiIsEasyConnectDppAkmSupported: String? =  null,
    val wifiIsEasyConnectEnrolleeResponderModeSupported: String? =  null,
    val wifiIsEasyConnectSupported: String? =  null,
    val wifiIsEnhancedOpenSupported: String? =  null,
    val wifiIsEnhancedPowerReportingSupported: String? =  null,
    val wifiIsMakeBeforeBreakSwitchingSupported: String? =  null,
    val wifiisP2pSupported: String? =  null,
    val wifiIsPasspointTermsAndConditionsSupported: String? =  null,
    val wifiIsPreferredNetworkOffloadSupported: String? =  null,
    val wifiIsScanThrottleEnabled: String? =  null,
    val wifiIsStaApConcurrencySupported: String? =  null,
    val wifiIsStaBridgedApConcurrencySupported: String? =  null,
    val wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String? =  null,
    val wifiIsPasspointEnabled: String? =  null,
    val gsmDbm: Number? =  null,
    val gsmLevel: Number? =  null,
    val gsmTimingAdvance: Number? =  null,
    val gsmBsic: Number? =  null,
    val gsmCid: Number? =  null,
    val gsmLac: Number? =  null,
    val wcdmaDbm: Number? =  null,
    val wcdmaLevel: Number? =  null,
    val wcdmaAsuLevel: Number? =  null,
    val wcdmaCid: Number? =  null,
    val wcdmaLac: Number? =  null,
    val wcdmaPsc: Number? =  null,
    val wcdmaMcc: String? = null,
    val wcdmaMnc: String? = null,
    val lteCqi: Number? =  null,
    val lteDbm: Number? =  null,
    val lteLevel: Number? =  null,
    val lteRssi: Number? =  null,
    val lteBandwidth: Number? =  null,
    val lteCi: Number? =  null,
    val lteTac: Number? =  null,
    val lteMcc: String? = null,
    val lteMnc: String? = null,
    val lteNWOperator: String? =  null,
    val nrCsiCqi: String? =  null,
    val nrCsiCqiTableIndex: Number? =  null,
    val nrDbm: Number? =  null,
    val nrTimingAdvance: Number? =  null,
    val wifiBssId: String? =  null,
    val wifiHiddenSSID: String? =  null,
    val wifiLinkSpeed: Number? =  null,
    val wifiNetworkId: Number? =  null,
    val wifiTxLinkSpeedMbps: Number? =  null,
    val wifiCurrentSecurityType: Number? =  null,
    val batteryOptPermStatus: String? =  null,
    val fromData: String? =  null,
    val exceptionMessage: String? =  null,
    val appId: Int? =  null,
    val sdkVersion: String? =  null


) {
    // Hand-written hash that folds every property into one Int with the usual 31-multiplier
    // scheme. Equal instances always get equal hashes because only property values feed the
    // result. Changing the order of the lines changes every hash value, so any hashes kept
    // elsewhere would stop matching.
    override fun hashCode(): Int {
        // A null Int? counts as 0, so a missing activeModemCount and an explicit 0 hash the same.
        // The data-class equals still tells them apart, which the hash contract allows.
        var result = activeModemCount ?: 0
        // For a String? receiver, hashCode() is the Kotlin extension that returns 0 on null
        // instead of throwing. For example, activeModemCount = 2 with altRawSimOperatorName = null
        // gives 31 * 2 + 0 = 62 at this step.
        result = 31 * result + altRawSimOperatorName.hashCode()
        result = 31 * result + altSimOperatorMccCode.hashCode()
        result = 31 * result + altSimOperatorMncCode.hashCode()
        result = 31 * result + altSimOperatorName.hashCode()
        // Int? fields add their own value directly, since an Int's hash is the Int itself. An
        // arfcn of 100 therefore adds exactly 100 after the multiply.
        result = 31 * result + (arfcn ?: 0)
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + batteryLevel.hashCode()
        result = 31 * result + (batteryLevelMax ?: 0)
        result = 31 * result + batteryPlugged.hashCode()
        result = 31 * result + batteryPresent.hashCode()
        result = 31 * result + (batteryStatus ?: 0)
        result = 31 * result + batteryTechnology.hashCode()
        // Number? fields use safe-call plus ?: 0 because a Number has no null-tolerant hashCode.
        // The result depends on the runtime type: an Int 5 and a Long 5 both hash to 5, but a
        // Double 5.0 hashes differently. Equality also compares the boxed type, so an Int 5 and a
        // Double 5.0 never count as equal.
        result = 31 * result + (batteryTemperature?.hashCode() ?: 0)
        result = 31 * result + (batteryVoltage?.hashCode() ?: 0)
        result = 31 * result + batteryChargeMode.hashCode()
        result = 31 * result + batteryHealth.hashCode()
        result = 31 * result + (cellBandwidth ?: 0)
        result = 31 * result + cellBandwidths.hashCode()
        result = 31 * result + (cellIdentifier?.hashCode() ?: 0)
        result = 31 * result + computedCellularGeneration.hashCode()
        result = 31 * result + (connectionType ?: 0)
        result = 31 * result + country.hashCode()
        result = 31 * result + (cqi ?: 0)
        result = 31 * result + (dataActivity ?: 0)
        result = 31 * result + (dataState ?: 0)
        result = 31 * result + deviceBrandRaw.hashCode()
        result = 31 * result + deviceIdleMode.hashCode()
        result = 31 * result + deviceLanguage.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + deviceManufacturerRaw.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + deviceModelRaw.hashCode()
        result = 31 * result + (displayState ?: 0)
        result = 31 * result + (downstreamBandwidthKbps ?: 0)
        result = 31 * result + (earFcn ?: 0)
        result = 31 * result + grantBackgroundLocation.hashCode()
        result = 31 * result + grantBootCompleted.hashCode()
        result = 31 * result + grantCoarseLocation.hashCode()
        result = 31 * result + grantFineLocation.hashCode()
        result = 31 * result + grantInternet.hashCode()
        result = 31 * result + grantNetworkState.hashCode()
        result = 31 * result + grantPhoneState.hashCode()
        result = 31 * result + grantWifiState.hashCode()
        result = 31 * result + gsmAdditionalPlmns.hashCode()
        result = 31 * result + (gsmRssi?.hashCode() ?: 0)
        result = 31 * result + (gsmAsu ?: 0)
        result = 31 * result + (gsmBitErrorRate ?: 0)
        result = 31 * result + hasBgLocationPermission.hashCode()
        result = 31 * result + hasCellularService.hashCode()
        result = 31 * result + hasIccCard.hashCode()
        result = 31 * result + isAccessNetworkTechnologyNr.hashCode()
        result = 31 * result + isAirplaneMode.hashCode()
        result = 31 * result + isConcurrentVoiceDataSupported.hashCode()
        result = 31 * result + isDataCapable.hashCode()
        result = 31 * result + isDataConnectionAllowed.hashCode()
        result = 31 * result + isDataEnabled.hashCode()
        result = 31 * result + isDataRoamingEnabled.hashCode()
        result = 31 * result + isDevice5gCapable.hashCode()
        result = 31 * result + isInternationalRoaming.hashCode()
        result = 31 * result + (isMultiSimSupported ?: 0)
        result = 31 * result + isNetworkRoaming.hashCode()
        result = 31 * result + isNrAvailable.hashCode()
        result = 31 * result + isNrTelephonySourced.hashCode()
        result = 31 * result + isUsingCarrierAggregation.hashCode()
        result = 31 * result + isWorldPhone.hashCode()
        result = 31 * result + locality.hashCode()
        result = 31 * result + (locationAccuracy?.hashCode() ?: 0)
        result = 31 * result + (locationAge?.hashCode() ?: 0)
        result = 31 * result + locationCheck.hashCode()
        result = 31 * result + (locationSpeedMps?.hashCode() ?: 0)
        result = 31 * result + (locationType ?: 0)
        result = 31 * result + lteAdditionalPlmns.hashCode()
        result = 31 * result + lteBands.hashCode()
        result = 31 * result + (lteAsu ?: 0)
        result = 31 * result + networkOperatorMccCode.hashCode()
        result = 31 * result + networkOperatorMncCode.hashCode()
        result = 31 * result + networkOperatorName.hashCode()
        result = 31 * result + nrAdditionalPlmns.hashCode()
        result = 31 * result + (nrArfcn ?: 0)
        result = 31 * result + (nrAsu ?: 0)
        result = 31 * result + nrBands.hashCode()
        result = 31 * result + (nrCsiRsrp?.hashCode() ?: 0)
        result = 31 * result + (nrCsiRsrq?.hashCode() ?: 0)
        result = 31 * result + (nrCsiSinr?.hashCode() ?: 0)
        result = 31 * result + (nrFrequencyRange ?: 0)
        result = 31 * result + (nrLevel ?: 0)
        result = 31 * result + nrMcc.hashCode()
        result = 31 * result + nrMnc.hashCode()
        result = 31 * result + (nrNci?.hashCode() ?: 0)
        result = 31 * result + (nrPci ?: 0)
        result = 31 * result + (nrSsRsrp?.hashCode() ?: 0)
        result = 31 * result + (nrSsRsrq?.hashCode() ?: 0)
        result = 31 * result + (nrSsSinr?.hashCode() ?: 0)
        result = 31 * result + (nrState ?: 0)
        result = 31 * result + (nrTac ?: 0)
        result = 31 * result + (numberRegisteredNetworks ?: 0)
        result = 31 * result + (numberUnregisteredNetworks ?: 0)
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + (overrideNetworkType ?: 0)
        result = 31 * result + (pci ?: 0)
        result = 31 * result + placeType.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + powerInteractive.hashCode()
        result = 31 * result + powerSaveMode.hashCode()
        result = 31 * result + (psc ?: 0)
        result = 31 * result + radio.hashCode()
        result = 31 * result + rawSimOperatorName.hashCode()
        // receivedDate and resultDate are non-null, so hashCode() is called on them directly. A
        // Date hash is derived from its millisecond time, so two Dates at the same instant hash
        // alike.
        result = 31 * result + receivedDate.hashCode()
        result = 31 * result + receivedDateLocal.hashCode()
        result = 31 * result + region.hashCode()
        // Int multiplication here overflows and wraps silently, which is expected. The result is
        // only a bucket hint and may be negative.
        result = 31 * result + resultDate.hashCode()
        result = 31 * result + (rncId ?: 0)
        result = 31 * result + (rsrp ?: 0)
        result = 31 * result + (rsrq ?: 0)
        result = 31 * result + (rssi?.hashCode() ?: 0)
        result = 31 * result + (rssnr ?: 0)
        result = 31 * result + serviceState.hashCode()
        result = 31 * result + simCount.hashCode()
        result = 31 * result + simOperatorMccCode.hashCode()
        result = 31 * result + simOperatorMncCode.hashCode()
        result = 31 * result + simOperatorName.hashCode()
        result = 31 * result + simState.hashCode()
        result = 31 * result + subregion.hashCode()
        result = 31 * result + (supportedModemCount ?: 0)
        result = 31 * result + (cstac ?: 0)
        result = 31 * result + timeZoneName.hashCode()
        result = 31 * result + (timingAdvance?.hashCode() ?: 0)
        result = 31 * result + triggerName.hashCode()
        result = 31 * result + (uarFcn ?: 0)
        result = 31 * result + (upstreamBandwidthKbps ?: 0)
        result = 31 * result + validDeviceCheck.hashCode()
        result = 31 * result + (verticalAccuracy?.hashCode() ?: 0)
        result = 31 * result + wcdmaAdditionalPlmns.hashCode()
        result = 31 * result + (wcdmaEcno?.hashCode() ?: 0)
        result = 31 * result + wifiCarrierName.hashCode()
        result = 31 * result + (wifiChannel ?: 0)
        result = 31 * result + (wifiChannelWidth ?: 0)
        result = 31 * result + wifiEnabled.hashCode()
        result = 31 * result + (wifiFrequency ?: 0)
        result = 31 * result + wifiIs2_4GhzBandSupported.hashCode()
        result = 31 * result + wifiIs60GhzBandSupported.hashCode()
        result = 31 * result + wifiIs6GhzBandSupported.hashCode()
        result = 31 * result + (wifiMaxSupportedRxLinkSpeed?.hashCode() ?: 0)
        result = 31 * result + (wifiMaxSupportedTxLinkSpeed?.hashCode() ?: 0)
        result = 31 * result + wifiPasspointFqdn.hashCode()
        result = 31 * result + wifiPasspointProviderName.hashCode()
        result = 31 * result + (wifiRssi?.hashCode() ?: 0)
        result = 31 * result + (wifiRxLinkSpeed?.hashCode() ?: 0)
        result = 31 * result + (wifiState ?: 0)
        result = 31 * result + (wifiStandard ?: 0)
        result = 31 * result + (gsmDbm?.hashCode() ?: 0)
        result = 31 * result + (gsmLevel?.hashCode() ?: 0)
        result = 31 * result + (gsmTimingAdvance?.hashCode() ?: 0)
        result = 31 * result + (gsmBsic?.hashCode() ?: 0)
        result = 31 * result + (gsmCid?.hashCode() ?: 0)
        result = 31 * result + (gsmLac?.hashCode() ?: 0)
        result = 31 * result + (wcdmaDbm?.hashCode() ?: 0)
        result = 31 * result + (wcdmaLevel?.hashCode() ?: 0)
        result = 31 * result + (wcdmaAsuLevel?.hashCode() ?: 0)
        result = 31 * result + (wcdmaCid?.hashCode() ?: 0)
        result = 31 * result + (wcdmaLac?.hashCode() ?: 0)
        result = 31 * result + (wcdmaPsc?.hashCode() ?: 0)
        result = 31 * result + wcdmaMcc.hashCode()
        result = 31 * result + wcdmaMnc.hashCode()
        result = 31 * result + (lteCqi?.hashCode() ?: 0)
        result = 31 * result + (lteDbm?.hashCode() ?: 0)
        result = 31 * result + (lteLevel?.hashCode() ?: 0)
        result = 31 * result + (lteRssi?.hashCode() ?: 0)
        result = 31 * result + (lteBandwidth?.hashCode() ?: 0)
        result = 31 * result + (lteCi?.hashCode() ?: 0)
        result = 31 * result + (lteTac?.hashCode() ?: 0)
        result = 31 * result + lteMcc.hashCode()
        result = 31 * result + lteMnc.hashCode()
        result = 31 * result + lteNWOperator.hashCode()
        result = 31 * result + nrCsiCqi.hashCode()
        result = 31 * result + (nrCsiCqiTableIndex?.hashCode() ?: 0)
        result = 31 * result + (nrDbm?.hashCode() ?: 0)
        result = 31 * result + (nrTimingAdvance?.hashCode() ?: 0)
        result = 31 * result + wifiBssId.hashCode()
        result = 31 * result + wifiHiddenSSID.hashCode()
        result = 31 * result + (wifiLinkSpeed?.hashCode() ?: 0)
        result = 31 * result + (wifiNetworkId?.hashCode() ?: 0)
        result = 31 * result + (wifiTxLinkSpeedMbps?.hashCode() ?: 0)
        result = 31 * result + (wifiCurrentSecurityType?.hashCode() ?: 0)
        result = 31 * result + batteryOptPermStatus.hashCode()
        result = 31 * result + fromData.hashCode()
        result = 31 * result + exceptionMessage.hashCode()
        result = 31 * result + (appId ?: 0)
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + cellConnectionStatus.hashCode()
        result = 31 * result + wifiIpAddress.hashCode()
        result = 31 * result + wifiSupplicantState.hashCode()
        result = 31 * result + wifiIs5ghzBandSupported.hashCode()
        result = 31 * result + esimIsEnabled.hashCode()
        result = 31 * result + esimIsSimPortAvailable.hashCode()
        // Long? values hash to the xor of their upper and lower 32 bits, so sizes in bytes above
        // 2^31 still contribute without throwing.
        result = 31 * result + (networkStatsDataUsageInByte?.hashCode() ?: 0)
        result = 31 * result + deviceHasNfc.hashCode()
        result = 31 * result + deviceFeatures.hashCode()
        result = 31 * result + (deviceTotalBytes?.hashCode() ?: 0)
        result = 31 * result + (deviceAvailableBytes?.hashCode() ?: 0)
        result = 31 * result + emergencyCallRouting.hashCode()
        result = 31 * result + wifiAllowedChannels.hashCode()
        result = 31 * result + (wifiMaxConcurrentTdlsSessions ?: 0)
        result = 31 * result + wifiUsableChannels.hashCode()
        result = 31 * result + wifiIsAutoWakeupEnabled.hashCode()
        result = 31 * result + wifiIsBridgedApConcurrencySupported.hashCode()
        result = 31 * result + wifiIsDecoratedIdentitySupported.hashCode()
        result = 31 * result + wifiIsDualBandSimultaneousSupported.hashCode()
        result = 31 * result + wifiIsEasyConnectDppAkmSupported.hashCode()
        result = 31 * result + wifiIsEasyConnectEnrolleeResponderModeSupported.hashCode()
        result = 31 * result + wifiIsEasyConnectSupported.hashCode()
        result = 31 * result + wifiIsEnhancedOpenSupported.hashCode()
        result = 31 * result + wifiIsEnhancedPowerReportingSupported.hashCode()
        result = 31 * result + wifiIsMakeBeforeBreakSwitchingSupported.hashCode()
        result = 31 * result + wifiisP2pSupported.hashCode()
        result = 31 * result + wifiIsPasspointTermsAndConditionsSupported.hashCode()
        result = 31 * result + wifiIsPreferredNetworkOffloadSupported.hashCode()
        result = 31 * result + wifiIsScanThrottleEnabled.hashCode()
        result = 31 * result + wifiIsStaApConcurrencySupported.hashCode()
        result = 31 * result + wifiIsStaBridgedApConcurrencySupported.hashCode()
        result = 31 * result + wifiIsStaConcurrencyForLocalOnlyConnectionsSupported.hashCode()
        result = 31 * result + wifiIsPasspointEnabled.hashCode()
        // Every property declared in the constructor appears once above. A newly added property
        // should also be folded in here, or instances that differ only in that property will
        // collide more often. Equality stays correct either way.
        return result
    }

}
