/*
 * Holds, as one immutable value, everything an application status screen shows: loading and error
 * dialog flags with their texts, the order's details, button visibility and labels, courier and
 * flow flags, and the labels for the information card, order fields and cancelled dialog.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus

import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails

/**
 * Every field has a default, so ApplicationStatusUiState() is a blank state: not loading, no
 * dialog, both buttons hidden, all texts empty and orderDetails null.
 */
data class ApplicationStatusUiState(
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val topBarTitle: String = "",
    val orderDetails: OrderDetails? = null,
    val description: String = "",
    val primaryButtonVisible: Boolean = false,
    val secondaryButtonVisible: Boolean = false,
    val primaryButtonText: String = "",
    val secondaryButtonText: String = "",
    val isUpdateSuccessful: Boolean = false,
    val atTheCourier: Boolean = false,
    val isInterruptedFlow: Boolean = false,
    val hasCourierDeliveryCompleted: Boolean = false,
    val revocableStatus: String = "",
    val informationCardTitle: String = "",
    val informationCardDescription: String = "",
    val orderDemandTitle: String = "",
    val orderDemandDesc: String = "",
    val orderDateTitle: String = "",
    val orderIdTitle: String = "",
    val orderStateTitle: String = "",
    val informationCardVideoUrl: String = "",
    val cancelButtonText: String = "",
    val continueButtonText: String = "",
    val continueEDevletButtonText: String = "",
    val cancelledDialogTitle: String = "",
    val cancelledDialogMessage: String = "",
    val cancelledDialogButtonText: String = ""
)
