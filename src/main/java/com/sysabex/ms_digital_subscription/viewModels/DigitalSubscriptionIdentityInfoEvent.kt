/*
 * A sealed event type for the identity info screen, with two parallel sets for the line user and
 * the child line user. Each Update...Input event carries typed text for one field, and each
 * ...State event carries a TInputContainerState for that field. The two data objects carry no
 * value and only signal that a TCKN entry is finished. Because the class is sealed, a when
 * expression over it must cover every subtype, so adding an event makes each such when fail to
 * compile until it is handled.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * What the identity info screen reports to MsDigitalSubscriptionIdentityInfoViewModel.onEvent: a typed
 * value or an input state of the parent's or the child's fields, or the end of a TCKN entry.
 */
sealed class DigitalSubscriptionIdentityInfoEvent {
    /**
     * Carries the raw text as typed; nothing here checks its length or characters.
     */
    data class UpdateLineUserTCKNInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserTCKNInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserSurnameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserSurnameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserFatherNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserFatherNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    /**
     * Having no state, one shared instance serves every report. As a data object it also has
     * equality by type and a readable toString.
     */
    data object CheckLineUserTCKNInputDone : DigitalSubscriptionIdentityInfoEvent()
    /**
     * From here the child set repeats the eight line-user events and the done signal, field for
     * field.
     */
    data class UpdateChildLineUserTCKNInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserTCKNInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserSurnameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserSurnameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserFatherNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserFatherNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data object CheckChildLineUserTCKNInputDone : DigitalSubscriptionIdentityInfoEvent()
}
