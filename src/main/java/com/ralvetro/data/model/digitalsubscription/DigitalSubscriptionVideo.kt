/*
 * Wraps one mutable string; as a plain class, equality is by reference.
 */
package com.ralvetro.data.model.digitalsubscription

class DigitalSubscriptionVideo(
    var biometricReadText: String = ""
)
