/*
 * Groups eight prompt strings into one data class value that can be passed around together.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property has a default, so it can be built with no arguments and filled in later through
 * its var setters.
 */
data class DigitalSubscriptionNeuroSdkCommandMessages(
    var pleaseWinking: String = "",
    var pleaseTurnHeadScreen: String = "",
    var pleaseMotionlessWait: String = "",
    var pleaseYourHeadUp: String = "",
    var pleaseYourHeadDown: String = "",
    var pleaseYourHeadTurnLeft: String = "",
    var pleaseYourHeadTurnRight: String = "",
    var pleaseLookAtTheScreen: String = "",
)
