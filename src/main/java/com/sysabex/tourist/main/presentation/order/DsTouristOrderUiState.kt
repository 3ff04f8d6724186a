/*
 * Holds, as one immutable value, every text, order detail, picker and dialog flag, error field and
 * flow status that the order UI reads. A new state is made by calling copy() with only the changed
 * properties, so each update yields a fresh object and leaves the old one untouched. Data-class
 * equality compares every property, so two states are equal only when all of these fields match.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.tourist.main.data.remote.dto.model.FlowStatus
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A default instance starts with isLoading true, every text empty and every show flag false. All
 * nullable fields start as null except infoCardsData, which starts as an empty persistent list, so
 * a null card list appears only when set explicitly. activeIndexForChangeDate starts at 0. The
 * cards use ImmutableList, while flowStatus is a plain read-only List whose contents the type does
 * not keep from changing.
 */
data class DsTouristOrderUiState(
    // General Content
    val isLoading: Boolean = true,
    val topBarTitle: String = "",
    val topInfoText: String = "",
    val topInfoTextVisibilitySwitch: Boolean = false,
    val gsmNoText: String = "",
    val nextStepText: String = "",
    val continueButtonText: String = "",
    val changeDateText: String = "",
    val nonOrderDescriptionText: String = "",
    val nonOrderInfoText: String = "",
    val nonOrderInfoHighlightedText: String = "",
    val goToHomePageButtonText: String = "",
    val goToComTrButtonText: String = "",
    val goToComTrButtonLink: String = "",

    // Info Cards
    val infoCardsData: ImmutableList<TouristOrderCard>? = persistentListOf(),

    // Dynamic Order States
    val orderFullName: String = "",
    val orderPassportNo: String = "",
    val orderRequestDate: String = "",
    val orderEntryDate: String = "",
    val refreshOrderTitle: String = "",
    val showDatePicker: Boolean = false,
    val datePickerDoneButtonText: String = "",
    val orderLastActivationDate: String = "",

    // Date Change States
    val activeIndexForChangeDate: Int = 0,

    // Process States
    val processKey: String? = null,

    // Date Change Warning Popup
    val egmControlChangeDatePopupWarningTitle: String = "",
    val egmControlChangeDatePopupWarningDescription: String = "",
    val egmControlChangeDatePopupWarningCancelButtonTitle: String = "",
    val egmControlChangeDatePopupWarningApproveButtonTitle: String = "",

    // Error States
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val generalErrorMessage: String? = null,
    val showErrorDialog: Boolean = false,

    // Flow States
    val flowStatus : List<FlowStatus>? = null,
    val selectedFlowStatus : FlowStatusEnum? = null,
    val activateServiceButtonText : String = "",
    val writePermissionFlowType : String = "",
    val eSimInProgressFlowType : String = "",
    val saveAddressFlowType : String = "",
    val unknownFlowType : String = "",
    val closeDialogTitle : String = "",
    val closeDialogDesc : String = "",
    val closeDialogPositiveButtonText: String = "",
    val closeDialogNegativeButtonText: String = "",
    val isShowCloseDialog : Boolean = false
)
