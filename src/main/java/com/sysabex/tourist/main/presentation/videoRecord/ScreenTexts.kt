/*
 * Groups the strings one screen shows (titles, status descriptions, button labels), each mutable
 * and empty by default.
 */
package com.sysabex.tourist.main.presentation.videoRecord

data class ScreenTexts(
    var pageTitle: String = "",
    var infoTitle: String = "",
    var infoKey: String = "",
    var descProcessing: String = "",
    var descCompleted: String = "",
    var descRecordAgain: String = "",

    var buttonRecordAgain: String = "",
    val buttonContinue: String = "Continue",
    var buttonStartRecording: String = "",
)
