/*
 * Closed set of UI events for the identity information form, covering four fields (TCKN, name,
 * surname, father name) for the line user and the same four for the child line user. Each field
 * has a text event carrying the raw String and a state event carrying a TInputContainerState, and
 * each TCKN field also has a payload-free done event. Because the class is sealed, the compiler
 * can check a when over these events for exhaustiveness.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * What the identity information screen reports to [DigitalSubscriptionIdentityInfoViewModel.onEvent]:
 * a field's new text, its new input state, or that the identity number field is done.
 */
sealed class DigitalSubscriptionIdentityInfoEvent {
    /**
     * Text events hold the value as typed; as data classes, two events with equal text compare
     * equal.
     */
    data class UpdateLineUserTCKNInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserTCKNInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserSurnameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserSurnameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserFatherNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateLineUserFatherNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserTCKNInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserTCKNInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserSurnameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserSurnameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserFatherNameInput(val value: String) : DigitalSubscriptionIdentityInfoEvent()
    data class UpdateChildLineUserFatherNameInputState(val state: TInputContainerState) : DigitalSubscriptionIdentityInfoEvent()
    /**
     * Data objects are singletons, so these signals carry no field value and print as their bare
     * names.
     */
    data object CheckLineUserTCKNInputDone : DigitalSubscriptionIdentityInfoEvent()
    data object CheckChildLineUserTCKNInputDone : DigitalSubscriptionIdentityInfoEvent()
}
