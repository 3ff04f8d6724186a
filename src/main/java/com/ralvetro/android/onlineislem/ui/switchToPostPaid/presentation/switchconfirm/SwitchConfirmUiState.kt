/*
 * Holds every value one confirmation screen shows or reacts to as a single snapshot: display texts
 * and labels, loading and dialog flags, checkbox states, address input data and a list of terms of
 * use. As a Kotlin data class it gets generated equals, hashCode and copy, so an update is made by
 * copying the current snapshot with a few fields changed. The three otpPopup text fields are var
 * and can also be reassigned on an existing instance, while all other fields change only through
 * copy.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.AddressDetailDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

/**
 * Every parameter has a default (empty strings, false flags, null route, dialog and address
 * detail, IDLE input state, empty terms list), so the no-argument constructor yields a blank,
 * non-loading state. The class itself does not link related flags such as isConfirmButtonEnable
 * and the two confirmation checkboxes, so whoever builds the copies must keep them consistent.
 */
data class SwitchConfirmUiState(
    val isLoading: Boolean = false,
    val route: Route? = null,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val topBarTitle: String = "",
    val packageNameText: String = "",
    val packageNameLabel: String = "",
    val packageContentText: String = "",
    val packageContentLabel: String = "",
    val priceText: String = "",
    val priceSubText: String = "",
    val gradualPriceApplied: Boolean = false,
    val firstPriceText: String = "",
    val thirdPriceText: String = "",
    val priceUnit: String = "",
    val priceTimeUnit: String = "",
    val billingDateText: String = "",
    val billingDateLabel: String = "",
    val selectedBillMethod: String = "",
    val selectedBillMethodText: String = "",
    val selectedBillMethodLabel: String = "",
    val addressInput: String = "",
    val addressInputLabel: String = "",
    val addressInputState: TInputContainerState = TInputContainerState.IDLE,
    val detailLineUserInfoDescriptionLabel: String = "",
    val isFirstConfirmationChecked: Boolean = false,
    val isSecondConfirmationChecked: Boolean = false,
    val isSecondConfirmationVisible: Boolean = false,
    val isConfirmButtonEnable: Boolean = false,
    val addressDetailDto: AddressDetailDto? = null,
    val isNeedRefreshAddress : Boolean = false,
    var otpPopupDescription : String = "",
    var otpPopupPositiveButtonText : String = "",
    var otpPopupTitleText : String = "",
    val showOtpDialog : Boolean = false,
    val completeButtonText : String = "",
    val totalPriceLabel : String = "",
    val showSwithOnFailInfoDialog : Boolean = false,
    val switchOnFailMessage : String = "",
    val showMissingAddressFieldDialog : Boolean = false,
    val missingAddressFieldMessage : String = "",
    val shouldShowAddressInput : Boolean = false,
    val isValidAddress : Boolean = false,
    val dialogDescription : String = "",
    val dialogButtonText : String = "",
    val dialogTitle : String = "",
    val agreementText1 : String = "",
    val tagAnnotation1 : String = "",
    val tagAnnotation2 : String = "",
    val tagAnnotation3 : String = "",
    val termsOfUse : List<TermOfUseDto> = emptyList(),
    val agreementText2 : String = "",
    val tagAnnotation4 : String = "",
    val tagAnnotation5 : String = ""
)
