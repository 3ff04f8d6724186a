/*
 * Bundles the state of one screen into a single immutable value: progress and result flags,
 * display texts for dialogs and popups, order details, lists of string pairs and an optional file.
 * Every property has a default, so a no-argument instance gives a complete starting state.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.presentation

import java.io.File
import kotlinx.collections.immutable.ImmutableList

/**
 * Every property is a val, so any change means building a new instance, for example through the
 * generated copy(). The generated equals compares every property, so two states with identical
 * values count as equal. Texts default to empty strings, flags to false, nullable order fields and
 * pair lists to null, and mainReasonId to 536.
 */
data class DisasterVictimUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isFlowSuccess: Boolean = false,
    val successFlowPopupTitle: String = "",
    val successFlowPopupDescription: String = "",
    val successFlowPopupButtonText: String = "",
    val mainReasonId: Int = 536,
    val errorDialogTitle: String = "",
    val errorDialogMessage: String = "",
    val errorDialogButtonText: String = "",
    val orderId: String? = null,
    val recordNo: String? = null,
    val createTime: String? = null,
    val orderStatus: String? = null,
    val showErrorDialog: Boolean = false,
    val topBarTitle: String = "",
    val descriptionText: String = "",
    val demandTitle: String = "",
    val demandDescription: String = "",
    val orderDateTitle: String = "",
    val orderNumberTitle: String = "",
    val orderStatusTitle: String = "",
    val orderStatusDescription: String = "",
    val continueButtonText: String = "",
    val demandValueList: ImmutableList<Pair<String, String>>? = null,
    val identityFrontBackFace: File? = null,
    val ticketId: String = "",
    val documentType: Int? = null,
    val errorDialogButtonTitle: String = "",
    val ongoingTitle: String = "",
    val ongoingDescription: String = "",
    val ongoingButtonTitle: String = "",
    val successFlowPopupButtonTitle: String = "",
    val demandCardValueList: ImmutableList<Pair<String, String>>? = null,
    val isVccFailStatus: Boolean = false,
    val errorDialogVisibility: Boolean = false,
    val errorDialogDescription: String = "",
    val successFlowPopupVisibility: Boolean = false
)
