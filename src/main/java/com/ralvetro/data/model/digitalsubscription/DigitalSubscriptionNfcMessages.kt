/*
 * Holds a group of mutable text values, each starting as an empty string, so an instance can be
 * created with no arguments and filled in field by field.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Because every property is a var, equality and hashCode change whenever a field is reassigned, so
 * an instance kept in a hash-based collection should not be mutated.
 */
data class DigitalSubscriptionNfcMessages(
    var continueWithTheCommands: String = "",
    var identityFrontFaceShow: String = "",
    var identityFrontFaceScan: String = "",
    var identityBackFaceShow: String = "",
    var identityBackFaceScan: String = "",
    var nfcProceedToStep: String = "",
    var identityFrontFaceShowAndBackFaceContact: String = "",
    var screeningProcess: String = "",
    var ocrScanSdkError: String = "",
    var ocrScanDocumentTypeUndefined: String = "",
    var ocrScanDocumentNotSupported: String = "",
    var ocrScanNotAccessible: String = "",
    var nfcScanRfidReadData: String = "",
    var nfcScanRfidReadDataCompleted: String = "",
    var failedNfcScan: String = "",
    var documentScanSuccesful: String = "",
    var buttonVerifyInformation: String = "",
    var youMustAllowCameraAcces: String = "",
    var youMustAllowMicrophoneAcces: String = "",
    var youMustAllowScreenRecordingAcces: String = "",
    var giveUp: String = "",
    var goToSettings: String = "",
    var cancel: String = "",
    var accept: String = ""
)
