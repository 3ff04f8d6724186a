/*
 * Wraps the list of activation options, which defaults to an empty list.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionSimcardReadyActivationDto(
    var activationOptionList : List<DigitalSubscriptionSimReadyActivationItemDto> = arrayListOf()
)
