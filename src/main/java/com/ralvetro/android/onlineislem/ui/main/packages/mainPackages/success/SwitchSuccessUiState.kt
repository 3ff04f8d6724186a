/*
 * Holds the whole state of a success screen as one immutable value: loading flag, optional error
 * dialog, texts for titles, descriptions and buttons, the e-mail input with its container state,
 * button URLs and a list of step models.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessInformationUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every property has a default, so the class can be built with no arguments: false for flags,
 * empty text, null dialog and information model, and an empty persistent step list. Updates go
 * through the generated copy, which keeps every property not named. The nullable Booleans can hold
 * null as well as true or false, so readers must handle all three values. The private URL still
 * takes part in equals, hashCode and copy.
 */
data class SwitchSuccessUiState(
    val isLoading: Boolean = false,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val isRouteNavigate: Boolean? = false,
    val campaignSwitchState: Boolean = false,
    val emailInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val emailInput: String = "",
    val title: String = "",
    val description: String = "",
    val titleAdditionalPackages: String = "",
    val descriptionAdditionalPackages: String = "",
    val campaignText: String = "",
    val emailDesc: String = "",
    val saveText: String = "",
    val savedText: String = "",
    val saveButtonText: String = "",
    val isSaveButtonEnable: Boolean = false,
    val primaryButtonTitle: String = "",
    val secondaryButtonTitle: String = "",
    private val autoPaymentButtonUrl: String? = "",
    val mainPageButtonUrl: String? = "",
    val isAutoPaymentAvailableState: Boolean? = false,
    val superBoxFiveGSuccessTitle: String = "",
    val superBoxFiveGSuccessDescList: ImmutableList<SuccessStepUiModel> = persistentListOf(),
    val superBoxFiveGInfoTextList: SuccessInformationUiModel? = null,
    val fiveGButtonText: String = "",
    val fiveGSuccessHeaderImage: String = ""
)
