/*
 * Mutable how-to content whose two texts default to empty strings and whose step list defaults to
 * an empty list.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionActivateYourselfHowToInfo(
    var title: String = "",
    var description: String = "",
    var stepList: List<DigitalSubscriptionActivateYourselfHowToStep> = arrayListOf()
)
