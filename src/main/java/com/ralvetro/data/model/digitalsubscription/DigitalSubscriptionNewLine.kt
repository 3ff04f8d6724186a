/*
 * Bundles text values and a list of search entries into one mutable record with no behaviour of
 * its own.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * All defaults are empty, so an instance can be built without arguments and filled in later.
 */
data class DigitalSubscriptionNewLine(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var newLineSearchList: MutableList<DigitalSubscriptionNewLineSearch> = mutableListOf(),
    var searchResultLast4Ok: String = "",
    var searchResultLast4NotOk: String = "",
    var searchResultFullOk: String = "",
    var searchResultFullNotOk: String = "",
    var searchResultRandom: String = "",
    var nextButtonTitle: String = "",
    var retryButtonTitle: String = ""
)
