/*
 * Holds the values a digital subscription flow collects and reads across its steps: order and
 * customer details, addresses, confirmation and status results, the session, NFC and document
 * data, activation choices, and offer and delivery state. It has no logic. Every property is a
 * public var with no validation or change notification, so a reader sees only what some caller
 * last assigned, and nothing is reset except by assigning again.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.AddressArg
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.DSSourceScreenEnum
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.NfcInformationType
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationMethodDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderConfirmationDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.LoginResponseDto as Session
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DigitalSubscriptionSharedParamsViewModel @Inject constructor(
) : BaseViewModel() {
    var orderNumber: String? = null
    var customerName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var deliveryAddress: AddressArg? = null
    var installationAddress: AddressArg? = null
    var canProceed: Boolean = false
    var orderConfirmation: DigitalSubscriptionOrderConfirmationDto? = null
    var orderStatus: DigitalSubscriptionOrderStatusDto? = null
    var session: Session? = null
    var nfcInformation: NfcInformationType? = null
    /**
     * Assignment stores the array reference, so later changes to the caller's array show up here.
     */
    var documentBytes: ByteArray? = null
    var activationMethod: DigitalSubscriptionActivationMethodDto? = null
    var activationEnabled: Boolean = false
    var reference: String = ""
    var subscriptionType: SubscriptionType =
        SubscriptionType.NEW_LINE
    var sourceScreen: DSSourceScreenEnum = DSSourceScreenEnum.NORMAL_FLOW
    var deliveryType: DeliveryType = DeliveryType.EMPTY
    /**
     * Both offer flags are nullable even though they start at false, so readers must treat null as
     * a third state.
     */
    var hasActiveOffer: Boolean? = false
    var hasPendingOffer: Boolean? = false
    var pendingDeliveryType: DeliveryType = DeliveryType.EMPTY
}
