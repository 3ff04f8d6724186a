/*
 * Holds one crowd measurement record as a flat set of mutable properties and converts it into the
 * database-layer CsClickHouseClass. The properties cover radio, cellular, Wi-Fi, battery,
 * location, permission and device readings. Callers create an instance, assign whichever readings
 * they have, and call toCsClickHouseClass once the record is filled. Any property left unassigned
 * reaches the conversion with its default: the empty string for most text and null for most
 * measured quantities, so an empty or null value marks a reading that was never set. The
 * conversion copies each property by name into a new object and leaves this instance unchanged and
 * still writable.
 */
package com.sysabex.turacsdk.Data.Model.CrowdData

import com.sysabex.turacsdk.Database.CsClickHouseClass
import java.util.Date

/**
 * There are no constructor parameters and no validation, so any mix of set and unset properties is
 * accepted. Keeping related readings consistent, such as an operator's MCC matching its MNC, is
 * left to whoever fills the object.
 */
class CsClickHouse {
    /**
     * Counts and enumerated codes are typed Int? so that null can mean the reading was not taken,
     * which keeps it distinct from a genuine zero.
     */
    var activeModemCount: Int? = null
    /**
     * The alt-prefixed SIM operator properties sit alongside the simOperator* properties further
     * down. Both sets are forwarded unchanged, and nothing here relates one to the other.
     */
    var altRawSimOperatorName: String = ""
    var altSimOperatorMccCode: String = ""
    var altSimOperatorMncCode: String = ""
    var altSimOperatorName: String = ""
    var appVersion: String = ""
    var arfcn: Int? = null
    /**
     * batteryLevel is text while batteryLevelMax is numeric, so a percentage can only be worked
     * out after parsing batteryLevel. An empty string there has to be treated as no reading.
     */
    var batteryLevel: String = ""
    var batteryLevelMax: Int? = null
    var batteryPlugged: String = ""
    var batteryPresent: String = ""
    var batteryStatus: Int? = null
    var batteryTechnology: String = ""
    var batteryTemperature: Number? = null
    var batteryVoltage: Number? = null
    var batteryChargeMode: String = ""
    var batteryHealth: String = ""
    var cacheCount: Int? = null
    var cellBandwidth: Int? = null
    /**
     * Multi-valued readings such as this set of bandwidths are held in a single string. Their
     * separator and layout are whatever the assigning code writes.
     */
    var cellBandwidths: String = ""
    /**
     * Number? rather than Int? leaves room for identifiers wider than 32 bits to be stored as
     * Long.
     */
    var cellIdentifier: Number? = null
    var computedCellularGeneration: String = ""
    /**
     * Stored as a raw integer code; no mapping to named states happens in this class.
     */
    var connectionType: Int? = null
    var country: String = ""
    var cqi: Int? = null
    var dataActivity: Int? = null
    var dataState: Int? = null
    var deviceBrandRaw: String = ""
    var deviceIdleMode: String = ""
    var deviceLanguage: String = ""
    var deviceManufacturer: String = ""
    var deviceManufacturerRaw: String = ""
    var deviceModel: String = ""
    var deviceModelRaw: String = ""
    var displayState: Int? = null
    var downstreamBandwidthKbps: Int? = null
    var earFcn: Int? = null
    /**
     * Permission grants and the is/has flags below are strings rather than Boolean. This lets the
     * empty default express an unknown state next to whatever true or false text a caller writes.
     */
    var grantBackgroundLocation: String = ""
    var grantBootCompleted: String = ""
    var grantCoarseLocation: String = ""
    var grantFineLocation: String = ""
    var grantInternet: String = ""
    var grantNetworkState: String = ""
    var grantPhoneState: String = ""
    var grantWifiState: String = ""
    var gsmAdditionalPlmns: String = ""
    /**
     * gsmRssi is Number? while its neighbours gsmAsu and gsmBitErrorRate are Int?, so only this
     * one may arrive as a non-integer type.
     */
    var gsmRssi: Number? = null
    var gsmAsu: Int? = null
    var gsmBitErrorRate: Int? = null
    var hasBgLocationPermission: String = ""
    var hasCellularService: String = ""
    var hasIccCard: String = ""
    var isAccessNetworkTechnologyNr: String = ""
    var isAirplaneMode: String = ""
    var isConcurrentVoiceDataSupported: String = ""
    var isDataCapable: String = ""
    var isDataConnectionAllowed: String = ""
    var isDataEnabled: String = ""
    var isDataRoamingEnabled: String = ""
    var isDevice5gCapable: String = ""
    var isInternationalRoaming: String = ""
    var isMultiSimSupported: Int? = null
    var isNetworkRoaming: String = ""
    var isNrAvailable: String = ""
    var isNrTelephonySourced: String = ""
    var isUsingCarrierAggregation: String = ""
    var isWorldPhone: String = ""
    var locality: String = ""
    var locationAccuracy: Number? = null
    var locationAge: Number? = null
    var locationCheck: String = ""
    /**
     * Speed, accuracy and age readings are Number? and stay null when no location fix supplied
     * them.
     */
    var locationSpeedMps: Number? = null
    var locationType: Int? = null
    var lteAdditionalPlmns: String = ""
    var lteBands: String = ""
    var lteAsu: Int? = null
    var networkOperatorMccCode: String = ""
    var networkOperatorMncCode: String = ""
    var networkOperatorName: String = ""
    var nrAdditionalPlmns: String = ""
    var nrArfcn: Int? = null
    var nrAsu: Int? = null
    var nrBands: String = ""
    var nrCsiRsrp: Number? = null
    var nrCsiRsrq: Number? = null
    var nrCsiSinr: Number? = null
    var nrFrequencyRange: Int? = null
    var nrLevel: Int? = null
    var nrMcc: String = ""
    var nrMnc: String = ""
    /**
     * As with cellIdentifier, Number? lets an NR cell identity wider than Int be kept as a Long.
     */
    var nrNci: Number? = null
    var nrPci: Int? = null
    var nrSsRsrp: Number? = null
    var nrSsRsrq: Number? = null
    var nrSsSinr: Number? = null
    var nrState: Int? = null
    var nrTac: Int? = null
    /**
     * Both network counts default to null, so a record where no scan ran can be told apart from
     * one that found zero networks.
     */
    var numberRegisteredNetworks: Int? = null
    var numberUnregisteredNetworks: Int? = null
    var osVersion: String = ""
    var overrideNetworkType: Int? = null
    var pci: Int? = null
    var placeType: String = ""
    var postalCode: String = ""
    var powerInteractive: String = ""
    var powerSaveMode: String = ""
    var psc: Int? = null
    var radio: String = ""
    var rawSimOperatorName: String = ""
    /**
     * Defaults to the moment this object is constructed, not the moment of measurement, so a
     * record whose caller never sets it carries its creation time. resultDate behaves the same
     * way, and the two defaults may differ by a few milliseconds because each initialiser calls
     * Date() separately.
     */
    var receivedDate: Date = Date()
    /**
     * A text form kept apart from receivedDate. Nothing here derives one from the other, so they
     * can disagree if only one is assigned.
     */
    var receivedDateLocal: String = ""
    var region: String = ""
    var resultDate: Date = Date()
    var rncId: Int? = null
    var rsrp: Int? = null
    var rsrq: Int? = null
    var rssi: Number? = null
    var rssnr: Int? = null
    var serviceState: String = ""
    /**
     * simCount is text while activeModemCount and supportedModemCount are Int?, so comparing them
     * requires parsing simCount first.
     */
    var simCount: String = ""
    var simOperatorMccCode: String = ""
    var simOperatorMncCode: String = ""
    var simOperatorName: String = ""
    var simState: String = ""
    var subregion: String = ""
    var supportedModemCount: Int? = null
    /**
     * Passed to CsClickHouseClass under the parameter name cstac, the only property whose target
     * name differs from its own. A rename on either side must keep that pairing intact.
     */
    var tac: Int? = null
    var timeZoneName: String = ""
    var timingAdvance: Number? = null
    /**
     * Free text naming what caused the record to be collected. It is forwarded as written, empty
     * when unset.
     */
    var triggerName: String = ""
    var uarFcn: Int? = null
    var upstreamBandwidthKbps: Int? = null
    var validDeviceCheck: String = ""
    var verticalAccuracy: Number? = null
    var wcdmaAdditionalPlmns: String = ""
    var wcdmaAsuLevel: Number? = null
    var wcdmaCid: Number? = null
    var wcdmaDbm: Number? = null
    var wcdmaEcno: Number? = null
    var wcdmaLac: Number? = null
    var wcdmaLevel: Number? = null
    var wcdmaPsc: Number? = null
    var wifiCarrierName: String = ""
    var wifiChannel: Int? = null
    var wifiChannelWidth: Int? = null
    var wifiEnabled: String = ""
    var wifiFrequency: Int? = null
    /**
     * Band-support flags are text like the other Wi-Fi capability flags. An empty value means the
     * capability was never queried, not that it is absent.
     */
    var wifiIs2_4GhzBandSupported: String = ""
    var wifiIs60GhzBandSupported: String = ""
    var wifiIs6GhzBandSupported: String = ""
    /**
     * Link speed readings use Number?, so integer and fractional speeds can both be stored without
     * conversion.
     */
    var wifiMaxSupportedRxLinkSpeed: Number? = null
    var wifiMaxSupportedTxLinkSpeed: Number? = null
    var wifiPasspointFqdn: String = ""
    var wifiPasspointProviderName: String = ""
    var wifiRssi: Number? = null
    var wifiRxLinkSpeed: Number? = null
    var wifiState: Int? = null
    var wifiStandard: Int? = null

    /**
     * MCC and MNC codes are kept as strings, which preserves leading zeros that an integer would
     * drop, for example an MNC written as 01.
     */
    var wcdmaMcc: String = ""
    var wcdmaMnc: String = ""
    /**
     * The lte-prefixed readings are forwarded under their own names alongside the generic rsrp,
     * rssi, cqi and tac properties. A consumer must pick which source it reads.
     */
    var lteCi: Number? = null
    var lteTac: Number? = null
    var lteMcc: String = ""
    var lteMnc: String = ""
    var lteNWOperator: String = ""
    var nrCsiCqiTableIndex: Number? = null
    var nrDbm: Number? = null
    var nrTimingAdvance: Number? = null
    /**
     * Wi-Fi identity values are text and start empty, so a record taken without a Wi-Fi connection
     * carries empty strings here rather than null.
     */
    var wifiBssId: String = ""
    var wifiHiddenSSID: String = ""
    var wifiLinkSpeed: Number? = null
    var wifiNetworkId: Number? = null
    var wifiTxLinkSpeedMbps: Number? = null
    var wifiCurrentSecurityType: Number? = null
    /**
     * These five properties are declared nullable yet start at the empty string, so each can hold
     * three states: null only when a caller assigns it, empty when never set, or actual text.
     */
    var batteryOptPermStatus: String? = ""
    var fromData: String? = ""
    /**
     * Text of a failure captured while collecting the record. It stays empty when collection
     * raised nothing or nothing was recorded.
     */
    var exceptionMessage: String? = ""
    /**
     * Unlike the nullable strings around it, appId starts at null, so an unset id is null rather
     * than zero.
     */
    var appId: Int? = null
    var sdkVersion: String? = ""

    /**
     * Status text with an empty default, forwarded as is.
     */
    var cellConnectionStatus: String = ""

    /**
     * Byte counts use Long? because a value above 2,147,483,647 bytes (about 2 GiB) would overflow
     * Int. Phone storage and data usage routinely pass that.
     */
    var networkStatsDataUsageInByte: Long? = null
    var wifiIpAddress: String = ""
    /**
     * nrCsiCqi is text while nrCsiCqiTableIndex is Number?, so the CQI value can hold a
     * multi-value or formatted form that a single number could not.
     */
    var nrCsiCqi: String = ""
    var gsmLevel: Number? = null
    var gsmDbm: Number? = null
    var gsmTimingAdvance: Number? = null
    var gsmBsic: Number? = null
    var gsmCid: Number? = null
    var gsmLac: Number? = null
    /**
     * The supplicant state is kept as its text form rather than a numeric code.
     */
    var wifiSupplicantState: String = ""
    var wifiIs5ghzBandSupported: String = ""

    /**
     * LTE signal readings are Number? and default to null, so any subset may be filled depending
     * on what the radio reported.
     */
    var lteCqi: Number? = null
    var lteDbm: Number? = null
    var lteLevel: Number? = null
    var lteRssi: Number? = null
    var lteBandwidth: Number? = null

    /**
     * eSIM flags follow the same text convention as the other is-flags, with empty meaning not
     * checked.
     */
    var esimIsEnabled: String = ""
    var esimIsSimPortAvailable: String = ""
    var deviceHasNfc: String = ""
    /**
     * A single string holding the device feature list. Its format is set by the assigning code.
     */
    var deviceFeatures: String = ""
    /**
     * deviceTotalBytes and deviceAvailableBytes are both Long? for the same overflow reason as the
     * data usage count. Either may be null when storage was not read.
     */
    var deviceTotalBytes: Long? = null
    var deviceAvailableBytes: Long? = null
    var emergencyCallRouting: String = ""

    /**
     * Channel lists are stored as text, so their element separator is decided by the code that
     * fills them.
     */
    var wifiAllowedChannels: String = ""
    /**
     * One of the few numeric Wi-Fi capability fields; it stays null when the capability was not
     * queried.
     */
    var wifiMaxConcurrentTdlsSessions: Int? = null
    var wifiUsableChannels: String = ""
    var wifiIsAutoWakeupEnabled: String = ""
    var wifiIsBridgedApConcurrencySupported: String = ""
    var wifiIsDecoratedIdentitySupported: String = ""
    var wifiIsDualBandSimultaneousSupported: String = ""
    var wifiIsEasyConnectDppAkmSupported: String = ""
    var wifiIsEasyConnectEnrolleeResponderModeSupported: String = ""
    var wifiIsEasyConnectSupported: String = ""
    var wifiIsEnhancedOpenSupported: String = ""
    var wifiIsEnhancedPowerReportingSupported: String = ""
    var wifiIsMakeBeforeBreakSwitchingSupported: String = ""
    /**
     * This name's casing must match the CsClickHouseClass parameter exactly, because the
     * conversion passes it by name.
     */
    var wifiisP2pSupported: String = ""
    var wifiIsPasspointTermsAndConditionsSupported: String = ""
    var wifiIsPreferredNetworkOffloadSupported: String = ""
    var wifiIsScanThrottleEnabled: String = ""
    var wifiIsStaApConcurrencySupported: String = ""
    var wifiIsStaBridgedApConcurrencySupported: String = ""
    var wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String = ""
    var wifiIsPasspointEnabled: String = ""

    /**
     * Builds a new CsClickHouseClass on each call from the current property values. It can be
     * called again after further changes, and each result reflects the state at the moment of the
     * call. Nulls and empty strings pass straight through, so the target receives the same unset
     * markers described on the properties.
     */
    fun toCsClickHouseClass(): CsClickHouseClass {
        // Every argument is named, so the order here need not follow either class's declaration
        // order, and a renamed parameter in CsClickHouseClass turns into a compile error here. The
        // two Date values are handed over as references and this method makes no copy of them, so
        // later changes to those Date instances reach every holder of the same reference.
        return CsClickHouseClass(
            activeModemCount = activeModemCount,
            altRawSimOperatorName = altRawSimOperatorName,
            altSimOperatorMccCode = altSimOperatorMccCode,
            altSimOperatorMncCode = altSimOperatorMncCode,
            altSimOperatorName = altSimOperatorName,
            arfcn = arfcn,
            appVersion = appVersion,
            batteryLevel = batteryLevel,
            batteryLevelMax = batteryLevelMax,
            batteryPlugged = batteryPlugged,
            batteryPresent = batteryPresent,
            batteryStatus = batteryStatus,
            batteryTechnology = batteryTechnology,
            batteryTemperature = batteryTemperature,
            batteryVoltage = batteryVoltage,
            batteryChargeMode = batteryChargeMode,
            batteryHealth = batteryHealth,
            cellBandwidth = cellBandwidth,
            cellBandwidths = cellBandwidths,
            cellIdentifier = cellIdentifier,
            computedCellularGeneration = computedCellularGeneration,
            connectionType = connectionType,
            country = country,
            cqi = cqi,
            dataActivity = dataActivity,
            dataState = dataState,
            deviceBrandRaw = deviceBrandRaw,
            deviceIdleMode = deviceIdleMode,
            deviceLanguage = deviceLanguage,
            deviceManufacturer = deviceManufacturer,
            deviceManufacturerRaw = deviceManufacturerRaw,
            deviceModel = deviceModel,
            deviceModelRaw = deviceModelRaw,
            displayState = displayState,
            downstreamBandwidthKbps = downstreamBandwidthKbps,
            earFcn = earFcn,
            grantBackgroundLocation = grantBackgroundLocation,
            grantBootCompleted = grantBootCompleted,
            grantCoarseLocation = grantCoarseLocation,
            grantFineLocation = grantFineLocation,
            grantInternet = grantInternet,
            grantNetworkState = grantNetworkState,
            grantPhoneState = grantPhoneState,
            grantWifiState = grantWifiState,
            gsmAdditionalPlmns = gsmAdditionalPlmns,
            gsmRssi = gsmRssi,
            gsmAsu = gsmAsu,
            gsmBitErrorRate = gsmBitErrorRate,
            hasBgLocationPermission = hasBgLocationPermission,
            hasCellularService = hasCellularService,
            hasIccCard = hasIccCard,
            isAccessNetworkTechnologyNr = isAccessNetworkTechnologyNr,
            isAirplaneMode = isAirplaneMode,
            isConcurrentVoiceDataSupported = isConcurrentVoiceDataSupported,
            isDataCapable = isDataCapable,
            isDataConnectionAllowed = isDataConnectionAllowed,
            isDataEnabled = isDataEnabled,
            isDataRoamingEnabled = isDataRoamingEnabled,
            isDevice5gCapable = isDevice5gCapable,
            isInternationalRoaming = isInternationalRoaming,
            isMultiSimSupported = isMultiSimSupported,
            isNetworkRoaming = isNetworkRoaming,
            isNrAvailable = isNrAvailable,
            isNrTelephonySourced = isNrTelephonySourced,
            isUsingCarrierAggregation = isUsingCarrierAggregation,
            isWorldPhone = isWorldPhone,
            locality = locality,
            locationAccuracy = locationAccuracy,
            locationAge = locationAge,
            locationCheck = locationCheck,
            locationSpeedMps = locationSpeedMps,
            locationType = locationType,
            lteAdditionalPlmns = lteAdditionalPlmns,
            lteBands = lteBands,
            lteAsu = lteAsu,
            networkOperatorMccCode = networkOperatorMccCode,
            networkOperatorMncCode = networkOperatorMncCode,
            networkOperatorName = networkOperatorName,
            nrAdditionalPlmns = nrAdditionalPlmns,
            nrArfcn = nrArfcn,
            nrAsu = nrAsu,
            nrBands = nrBands,
            nrCsiRsrp = nrCsiRsrp,
            nrCsiRsrq = nrCsiRsrq,
            nrCsiSinr = nrCsiSinr,
            nrFrequencyRange = nrFrequencyRange,
            nrLevel = nrLevel,
            nrMcc = nrMcc,
            nrMnc = nrMnc,
            nrNci = nrNci,
            nrPci = nrPci,
            nrSsRsrp = nrSsRsrp,
            nrSsRsrq = nrSsRsrq,
            nrSsSinr =nrSsSinr,
            nrState =nrState,
            nrTac =nrTac,
            numberRegisteredNetworks =numberRegisteredNetworks,
            numberUnregisteredNetworks =numberUnregisteredNetworks,
            osVersion =osVersion,
            overrideNetworkType =overrideNetworkType,
            pci =pci,
            placeType =placeType,
            postalCode =postalCode,
            powerInteractive =powerInteractive,
            powerSaveMode =powerSaveMode,
            psc =psc,
            radio = radio,
            rawSimOperatorName =rawSimOperatorName,
            receivedDate =receivedDate,
            receivedDateLocal =receivedDateLocal,
            region =region,
            resultDate =resultDate,
            rncId =rncId,
            rsrp =rsrp,
            rsrq =rsrq,
            rssi =rssi,
            rssnr =rssnr,
            serviceState =serviceState,
            simCount = simCount,
            simOperatorMccCode = simOperatorMccCode,
            simOperatorMncCode = simOperatorMncCode,
            simOperatorName = simOperatorName,
            simState = simState,
            subregion = subregion,
            supportedModemCount = supportedModemCount,
            cstac = tac,
            timeZoneName = timeZoneName,
            timingAdvance = timingAdvance,
            triggerName = triggerName,
            uarFcn = uarFcn,
            upstreamBandwidthKbps = upstreamBandwidthKbps,
            validDeviceCheck = validDeviceCheck,
            verticalAccuracy = verticalAccuracy,
            wcdmaAdditionalPlmns = wcdmaAdditionalPlmns,
            wcdmaEcno = wcdmaEcno,
            wifiCarrierName = wifiCarrierName,
            wifiChannel = wifiChannel,
            wifiChannelWidth = wifiChannelWidth,
            wifiEnabled = wifiEnabled,
            wifiFrequency = wifiFrequency,
            wifiIs2_4GhzBandSupported = wifiIs2_4GhzBandSupported,
            wifiIs60GhzBandSupported = wifiIs60GhzBandSupported,
            wifiIs6GhzBandSupported = wifiIs6GhzBandSupported,
            wifiMaxSupportedRxLinkSpeed = wifiMaxSupportedRxLinkSpeed,
            wifiMaxSupportedTxLinkSpeed = wifiMaxSupportedTxLinkSpeed,
            wifiPasspointFqdn = wifiPasspointFqdn,
            wifiPasspointProviderName = wifiPasspointProviderName,
            wifiRssi = wifiRssi,
            wifiRxLinkSpeed = wifiRxLinkSpeed,
            wifiState = wifiState,
            wifiStandard = wifiStandard,
            gsmDbm = gsmDbm,
            gsmLevel = gsmLevel,
            gsmTimingAdvance = gsmTimingAdvance,
            gsmBsic = gsmBsic,
            gsmCid = gsmCid,
            gsmLac = gsmLac,
            wcdmaDbm = wcdmaDbm,
            wcdmaLevel = wcdmaLevel,
            wcdmaAsuLevel = wcdmaAsuLevel,
            wcdmaCid = wcdmaCid,
            wcdmaLac = wcdmaLac,
            wcdmaPsc = wcdmaPsc,
            wcdmaMcc = wcdmaMcc,
            wcdmaMnc = wcdmaMnc,
            lteCqi = lteCqi,
            lteDbm = lteDbm,
            lteLevel = lteLevel,
            lteRssi = lteRssi,
            lteBandwidth = lteBandwidth,
            lteCi = lteCi,
            lteTac = lteTac,
            lteMcc = lteMcc,
            lteMnc = lteMnc,
            lteNWOperator = lteNWOperator,
            nrCsiCqi =nrCsiCqi,
            nrCsiCqiTableIndex = nrCsiCqiTableIndex,
            nrDbm = nrDbm,
            nrTimingAdvance = nrTimingAdvance,
            wifiBssId = wifiBssId,
            wifiHiddenSSID = wifiHiddenSSID,
            wifiLinkSpeed = wifiLinkSpeed,
            wifiNetworkId = wifiNetworkId,
            wifiTxLinkSpeedMbps = wifiTxLinkSpeedMbps,
            wifiCurrentSecurityType = wifiCurrentSecurityType,
            batteryOptPermStatus = batteryOptPermStatus,
            fromData = fromData,
            exceptionMessage = exceptionMessage,
            appId = appId,
            sdkVersion = sdkVersion,
            cellConnectionStatus = cellConnectionStatus,
            wifiIpAddress = wifiIpAddress,
            wifiSupplicantState = wifiSupplicantState,
            wifiIs5ghzBandSupported = wifiIs5ghzBandSupported,
            esimIsEnabled = esimIsEnabled,
            esimIsSimPortAvailable = esimIsSimPortAvailable,
            networkStatsDataUsageInByte = networkStatsDataUsageInByte,
            deviceHasNfc = deviceHasNfc,
            deviceFeatures = deviceFeatures,
            deviceTotalBytes = deviceTotalBytes,
            deviceAvailableBytes = deviceAvailableBytes,
            emergencyCallRouting = emergencyCallRouting,
            wifiAllowedChannels = wifiAllowedChannels,
            wifiMaxConcurrentTdlsSessions = wifiMaxConcurrentTdlsSessions,
            wifiUsableChannels = wifiUsableChannels,
            wifiIsAutoWakeupEnabled = wifiIsAutoWakeupEnabled,
            wifiIsBridgedApConcurrencySupported = wifiIsBridgedApConcurrencySupported,
            wifiIsDecoratedIdentitySupported = wifiIsDecoratedIdentitySupported,
            wifiIsDualBandSimultaneousSupported = wifiIsDualBandSimultaneousSupported,
            wifiIsEasyConnectDppAkmSupported = wifiIsEasyConnectDppAkmSupported,
            wifiIsEasyConnectEnrolleeResponderModeSupported = wifiIsEasyConnectEnrolleeResponderModeSupported,
            wifiIsEasyConnectSupported = wifiIsEasyConnectSupported,
            wifiIsEnhancedOpenSupported = wifiIsEnhancedOpenSupported,
            wifiIsEnhancedPowerReportingSupported = wifiIsEnhancedPowerReportingSupported,
            wifiIsMakeBeforeBreakSwitchingSupported = wifiIsMakeBeforeBreakSwitchingSupported,
            wifiisP2pSupported = wifiisP2pSupported,
            wifiIsPasspointTermsAndConditionsSupported = wifiIsPasspointTermsAndConditionsSupported,
            wifiIsPreferredNetworkOffloadSupported = wifiIsPreferredNetworkOffloadSupported,
            wifiIsScanThrottleEnabled = wifiIsScanThrottleEnabled,
            wifiIsStaApConcurrencySupported = wifiIsStaApConcurrencySupported,
            wifiIsStaBridgedApConcurrencySupported = wifiIsStaBridgedApConcurrencySupported,
            wifiIsStaConcurrencyForLocalOnlyConnectionsSupported = wifiIsStaConcurrencyForLocalOnlyConnectionsSupported,
            wifiIsPasspointEnabled = wifiIsPasspointEnabled

        )
    }
}
