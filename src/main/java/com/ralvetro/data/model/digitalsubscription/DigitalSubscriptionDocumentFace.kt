/*
 * Wraps one mutable documentFace string, empty until set.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionDocumentFace(
    var documentFace: String = ""
)
