package com.sysabex.turacsdk.Database

/**
 * Flat holder of device telemetry values. Most text fields are lateinit, so reading one before it
 * is assigned throws UninitializedPropertyAccessException; nullable numeric fields read null
 * instead.
 */
class CsClickHouseClass {
    // region Telephony & Multi-SIM
    var isMultiSimSupported: Int? = null
        private set

    /**
     * Boolean-like facts are stored as String, not Boolean, so any text can be held here, not only
     * "true" or "false".
     */
    lateinit var isNrAvailable: String
        private set

    lateinit var isUsingCarrierAggregation: String
        private set

    lateinit var isNetworkRoaming: String
        private set

    lateinit var isDataRoamingEnabled: String
        private set

    lateinit var isAccessNetworkTechnologyNr: String
        private set

    lateinit var isDevice5gCapable: String
        private set

    lateinit var isInternationalRoaming: String
        private set

    lateinit var isWorldPhone: String
        private set

    lateinit var isNrTelephonySourced: String
        private set

    lateinit var isDataCapable: String
        private set

    lateinit var isDataEnabled: String
        private set

    lateinit var isDataConnectionAllowed: String
        private set

    lateinit var isConcurrentVoiceDataSupported: String
        private set

    lateinit var isAirplaneMode: String
        private set

    /**
     * Unlike the fields above, these three have public setters, so code outside this class can
     * overwrite them.
     */
    var gsmAsu: Int? = null
    var lteAsu: Int? = null
    var gsmBitErrorRate: Int? = null
    // endregion

    // region Wi-Fi information
    var wifiState: Int? = null
        private set

    /**
     * Declared as Number, so any Number subtype fits; lateinit works here because Number is a
     * non-null, non-primitive type.
     */
    lateinit var wifiTxLinkSpeedMbps: Number
        private set

    var wifiStandard: Int? = null
        private set

    lateinit var wifiRssi: Number
        private set

    lateinit var wifiMaxSupportedRxLinkSpeed: Number
        private set

    lateinit var wifiNetworkId: Number
        private set

    lateinit var wifiMaxSupportedTxLinkSpeed: Number
        private set

    lateinit var wifiRxLinkSpeed: Number
        private set

    lateinit var wifiLinkSpeed: Number
        private set


    /**
     * Public setter, unlike the Wi-Fi numeric fields above it.
     */
    lateinit var wifiIpAddress: String

    lateinit var wifiSupplicantState: String

    lateinit var wifiIs5ghzBandSupported: String

    lateinit var wifiIsPasspointEnabled: String
    /**
     * Only these two Passpoint text fields have private setters among the String Wi-Fi fields.
     */
    lateinit var wifiPasspointFqdn: String
        private set

    lateinit var wifiPasspointProviderName: String
        private set

    lateinit var wifiIsBridgedApConcurrencySupported: String

    lateinit var wifiIsEnhancedPowerReportingSupported: String

    lateinit var wifiIsStaApConcurrencySupported: String

    lateinit var wifiIsDecoratedIdentitySupported: String

    lateinit var wifiIsEasyConnectSupported: String

    lateinit var wifiIsStaBridgedApConcurrencySupported: String

    lateinit var wifiIsPreferredNetworkOffloadSupported: String

    lateinit var wifiIsEnhancedOpenSupported: String

    lateinit var wifiIsEasyConnectEnrolleeResponderModeSupported: String

    lateinit var wifiAllowedChannels: String

    /**
     * Null until assigned; unlike the lateinit String fields, reading it early does not throw.
     */
    var wifiMaxConcurrentTdlsSessions: Int? = null

    lateinit var wifiUsableChannels: String

    lateinit var wifiIsEasyConnectDppAkmSupported: String

    lateinit var wifiisP2pSupported: String

    lateinit var wifiIsDualBandSimultaneousSupported: String

    lateinit var wifiIsAutoWakeupEnabled: String

    lateinit var wifiIsMakeBeforeBreakSwitchingSupported: String

    lateinit var wifiIsStaConcurrencyForLocalOnlyConnectionsSupported: String

    lateinit var wifiIsPasspointTermsAndConditionsSupported: String

    lateinit var wifiIsScanThrottleEnabled: String
// endregion

    // region Battery, eSIM & network usage
    lateinit var batteryHealth: String

    lateinit var batteryChargeMode: String

    lateinit var esimIsEnabled: String

    lateinit var esimIsSimPortAvailable: String
    /**
     * Long keeps byte totals beyond Int's 2147483647 limit, such as 3 GB = 3221225472 bytes.
     */
    var networkStatsDataUsageInByte: Long? = null
    // endregion

    // region Device features & storage
    lateinit var deviceHasNfc: String

    lateinit var deviceFeatures: String
    /**
     * Long for the same reason; a 128 GB total is 137438953472 bytes, too large for Int.
     */
    var deviceTotalBytes: Long? = null

    var deviceAvailableBytes: Long? = null
    // endregion

    lateinit var emergencyCallRouting: String

}
