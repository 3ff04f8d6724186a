/*
 * Holds eight mutable text values as a plain data container, each defaulting to an empty string so
 * an instance can be built with no arguments.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * As a data class, equality, hashCode, toString and copy cover all eight fields.
 */
data class DigitalSubscriptionBiometricConfirmationMessages(
    var bioConfirmationVideoProcessing: String = "",
    var bioConfirmationRecordCompleted: String = "",
    var bioConfirmationSaveAgain: String = "",
    var bioConfirmationContactConfirmationGoOn: String = "",
    var bioConfirmationDontUnderstanPleaseRepeat: String = "",
    var bioConfirmationStartRecording: String = "",
    var bioConfirmationPressRecordKey: String = "",
    var bioConfirmationCommandToContinueProcessing: String = ""
)
